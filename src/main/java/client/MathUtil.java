package client;

public class MathUtil {
    // Eases from towards to by a share of the gap that grows with speed, for a frame of 1/60 s
    public static float lerp(float from, float to, float speed) {
        return from + (to - from) * Math.min(1f, speed / 60f);
    }
}
