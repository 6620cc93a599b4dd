package client;

// Stand-in for the game client: a player's abilities.
public class PlayerAbilities {
    public boolean isFlying;
}
