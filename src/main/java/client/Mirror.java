/*
 * Three mirror modes map rotation indices and directions onto their mirrored values, each carrying
 * an Orientation. FRONT_BACK flips facings on the X axis, LEFT_RIGHT flips facings on the Z axis,
 * and NONE leaves input unchanged.
 */
package client;

public enum Mirror {
    NONE(Orientation.IDENTITY),
    LEFT_RIGHT(Orientation.INVERT_Z),
    FRONT_BACK(Orientation.INVERT_X);

    private final Orientation orientation;

    private Mirror(Orientation orientation) {
        this.orientation = orientation;
    }

    public int mirrorRotation(int rotationIn, int rotationCount) {
        // Expects rotationCount above zero and rotationIn from 0 to rotationCount-1. With count 16
        // and input 12, signed is -4, so FRONT_BACK gives 4 and LEFT_RIGHT gives 12.
        int half = rotationCount / 2;
        int signedRotation = rotationIn > half ? rotationIn - rotationCount : rotationIn;
        switch (this) {
            case FRONT_BACK:
                return (rotationCount - signedRotation) % rotationCount;
            case LEFT_RIGHT:
                return (half - signedRotation + rotationCount) % rotationCount;
            default:
                return rotationIn;
        }
    }

    public Rotation getRotation(Direction pFacing) {
        Direction.Axis axis = pFacing.getAxis();
        // Gives a half turn only when the facing lies on the axis this mode flips.
        return (this != LEFT_RIGHT || axis != Direction.Axis.Z) && (this != FRONT_BACK || axis != Direction.Axis.X) ? Rotation.NONE : Rotation.CLOCKWISE_180;
    }

    public Direction mirror(Direction pFacing) {
        return this == FRONT_BACK && pFacing.getAxis() == Direction.Axis.X ? pFacing.getOpposite() : (this == LEFT_RIGHT && pFacing.getAxis() == Direction.Axis.Z ? pFacing.getOpposite() : pFacing);
    }

    public Orientation getOrientation() {
        return this.orientation;
    }
}
