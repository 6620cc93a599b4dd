package client;

// Stand-in for the game client: an item.
public class Item {
}
