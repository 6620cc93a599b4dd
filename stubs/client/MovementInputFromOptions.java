package client;

// Stand-in for the game client: movement input read from the game's key bindings.
public class MovementInputFromOptions extends MovementInput {
    public final GameSettings gameSettings;

    public MovementInputFromOptions(GameSettings gameSettings) {
        this.gameSettings = gameSettings;
    }
}
