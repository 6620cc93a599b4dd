package client;

import java.util.Arrays;

// Stand-in for the game client: the hotbar and the slot in hand.
public class PlayerInventory {
    public final ItemStack[] hotbar = new ItemStack[9];
    public int currentItem;

    public PlayerInventory() {
        // All nine slots share one stack, unlike the game's inventory.
        Arrays.fill(hotbar, new ItemStack(new Item()));
    }

    public ItemStack getCurrentItem() {
        return hotbar[currentItem];
    }
}
