package client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

// Draws text of a size in frame pixels into the window's frame; x, y is the top left corner of the text
public class StyledFont {
    private final int size;

    public StyledFont(int size) {
        this.size = size;
    }

    // DejaVu Sans carries Cyrillic; the graphics is scaled, so the font is given in scaled units
    private Font font() {
        return new Font("DejaVu Sans", Font.PLAIN, 1).deriveFont((float) size / ClientContext.getInstance().getMainWindow().getGuiScaleFactor());
    }

    public void drawString(MatrixStack stack, String text, float x, float y, int color) {
        Graphics2D graphics = RenderUtil.frameGraphics();
        graphics.setFont(font());
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent());
        graphics.dispose();
    }

    public void drawText(MatrixStack stack, String text, float x, float y, int color) {
        drawString(stack, text, x, y, color);
    }

    public void drawCenteredString(MatrixStack stack, String text, float x, float y, int color) {
        Graphics2D graphics = RenderUtil.frameGraphics();
        float width = graphics.getFontMetrics(font()).stringWidth(text);
        graphics.dispose();
        drawString(stack, text, x - width / 2, y, color);
    }
}
