package client;

// Stand-in for the game client: a mutable vector.
public class Vector3d {
    /**
     * Unlike the game's immutable vector, this one is mutable, so ZERO can be changed.
     */
    public static final Vector3d ZERO = new Vector3d(0, 0, 0);
    public double x, y, z;

    public Vector3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
