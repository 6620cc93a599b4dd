package client;

// Stand-in for the game client: a network packet.
public interface Packet {
}
