package client;

import java.awt.image.BufferedImage;

// Stand-in for the game client: the window, whose frame is an image the client draws into.
// The GUI is scaled by 2: a scaled unit is two pixels of the frame.
public class MainWindow {
    private final int scaledWidth;
    private final int scaledHeight;
    private final BufferedImage frame;

    public MainWindow(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
        // The scale is fixed at 2 here, while the game derives it from the window size and
        // settings.
        frame = new BufferedImage(scaledWidth * getGuiScaleFactor(), scaledHeight * getGuiScaleFactor(), BufferedImage.TYPE_INT_ARGB);
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    public int getGuiScaleFactor() {
        return 2;
    }

    public BufferedImage getFrame() {
        return frame;
    }
}
