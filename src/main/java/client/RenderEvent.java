package client;

import com.mojang.blaze3d.matrix.MatrixStack;

public class RenderEvent extends Event {
    public final MatrixStack matrixStack;
    private final boolean render2D;

    public RenderEvent(MatrixStack matrixStack, boolean render2D) {
        this.matrixStack = matrixStack;
        this.render2D = render2D;
    }

    public boolean isRender2D() {
        return render2D;
    }
}
