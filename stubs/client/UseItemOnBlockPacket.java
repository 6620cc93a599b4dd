package client;

// Stand-in for the game client: the packet sent when the held item is used on a block.
public class UseItemOnBlockPacket implements Packet {
}
