package client;

// Stand-in for the game client: the movement key bindings.
public class GameSettings {
    public final KeyBinding keyBindForward = new KeyBinding();
    public final KeyBinding keyBindBack = new KeyBinding();
    public final KeyBinding keyBindLeft = new KeyBinding();
    public final KeyBinding keyBindRight = new KeyBinding();
    public final KeyBinding keyBindJump = new KeyBinding();
    public final KeyBinding keyBindSneak = new KeyBinding();
}
