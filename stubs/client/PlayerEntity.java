package client;

// Stand-in for the game client: a player with health, food, inventory, abilities and movement input.
public class PlayerEntity extends Entity {
    private float health = 20;
    private float absorption;
    private boolean sprinting;
    private final FoodStats foodStats = new FoodStats();
    public PlayerInventory inventory = new PlayerInventory();
    public PlayerAbilities abilities = new PlayerAbilities();
    public MovementInput movementInput = new MovementInput();
    public float moveForward, moveStrafing;

    public PlayerEntity(int entityId) {
        super(entityId);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float getAbsorptionAmount() {
        return absorption;
    }

    public void setAbsorptionAmount(float absorption) {
        this.absorption = absorption;
    }

    public FoodStats getFoodStats() {
        return foodStats;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }
}
