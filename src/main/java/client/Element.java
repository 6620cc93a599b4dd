package client;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class Element {
    public float x, y, width, height;

    public abstract void render(MatrixStack stack, int mouseX, int mouseY);

    public abstract void mouseClicked(int mouseX, int mouseY, int button);

    public abstract void mouseReleased(int mouseX, int mouseY, int button);

    public abstract void keyPressed(int pKeyCode, int pScanCode, int pModifiers);

    public abstract void charTyped(char pCodePoint, int pModifiers);
}
