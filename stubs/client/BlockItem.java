package client;

// Stand-in for the game client: an item that places a block.
public class BlockItem extends Item {
}
