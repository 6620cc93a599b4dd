package client;

// Stand-in for the game: the six facings and their axes.
public enum Direction {
    DOWN(Axis.Y),
    UP(Axis.Y),
    NORTH(Axis.Z),
    SOUTH(Axis.Z),
    WEST(Axis.X),
    EAST(Axis.X);

    private final Axis axis;

    Direction(Axis axis) {
        this.axis = axis;
    }

    public Axis getAxis() {
        return axis;
    }

    // The facings are declared in opposite pairs.
    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public enum Axis {
        X,
        Y,
        Z
    }
}
