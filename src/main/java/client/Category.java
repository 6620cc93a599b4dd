package client;

public enum Category {
    Player,
    Movement
}
