package client;

// Stand-in for the game client: a key that the game presses and releases.
public class KeyBinding {
    private boolean pressed;

    public boolean isKeyDown() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
