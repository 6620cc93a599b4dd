package client;

public class Fonts {
    // Indexed by pixel size
    public static final StyledFont[] fonts = new StyledFont[33];

    static {
        for (int size = 0; size < fonts.length; size++) {
            fonts[size] = new StyledFont(size);
        }
    }
}
