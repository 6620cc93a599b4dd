package client;

// Stand-in for the game: how a mirror turns a structure's axes.
public enum Orientation {
    IDENTITY,
    INVERT_X,
    INVERT_Z
}
