package client;

// Stand-in for the game: a turn about the vertical axis.
public enum Rotation {
    NONE,
    CLOCKWISE_180
}
