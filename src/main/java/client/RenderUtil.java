package client;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

public class RenderUtil {
    // True when the mouse is inside the rectangle, edges included
    public static boolean isInRegion(double mouseX, double mouseY, float x, float y, float width, float height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    // A graphics on the window's frame that takes scaled coordinates; the caller disposes it
    public static Graphics2D frameGraphics() {
        MainWindow window = ClientContext.getInstance().getMainWindow();
        Graphics2D graphics = window.getFrame().createGraphics();
        graphics.scale(window.getGuiScaleFactor(), window.getGuiScaleFactor());
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return graphics;
    }

    public static class Render2D {
        // Faint layers of the color, each a pixel wider, so the shadow fades out over radius
        public static void drawShadow(float x, float y, float width, float height, float radius, int color) {
            Color base = new Color(color, true);
            Color layer = new Color(base.getRed(), base.getGreen(), base.getBlue(), Math.round(base.getAlpha() / radius));
            for (int i = 1; i <= radius; i++) {
                fill(x - i, y - i, width + 2 * i, height + 2 * i, i, layer);
            }
        }

        public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
            fill(x, y, width, height, radius, new Color(color, true));
        }

        private static void fill(float x, float y, float width, float height, float radius, Color color) {
            Graphics2D graphics = frameGraphics();
            graphics.setColor(color);
            graphics.fill(new RoundRectangle2D.Float(x, y, width, height, radius * 2, radius * 2));
            graphics.dispose();
        }
    }

    public static class Colors {
        public static int rgba(int r, int g, int b, int a) {
            return a << 24 | r << 16 | g << 8 | b;
        }
    }
}
