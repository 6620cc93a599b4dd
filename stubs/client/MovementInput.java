package client;

// Stand-in for the game client: a player's movement input that reads no keys.
public class MovementInput {
}
