package client;

// Stand-in for the game client: the player's position and rotation sent to the server.
public class PlayerMovePacket implements Packet {
    public double x, y, z;
    public float yaw, pitch;
    public boolean onGround, moving, rotating;
}
