package client;

// Stand-in for the game client: the server's respawn packet.
public class RespawnPacket implements Packet {
}
