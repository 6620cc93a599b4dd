package client;

public class ColorUtil {
    // Blends each ARGB channel: amount 0 gives color1, 1 gives color2
    public static int interpolate(int color1, int color2, float amount) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = color1 >>> shift & 255;
            int to = color2 >>> shift & 255;
            result |= Math.round(from + (to - from) * amount) << shift;
        }
        return result;
    }
}
