package client;

public class FakePlayer extends PlayerEntity {
    public FakePlayer(int entityId) {
        super(entityId);
    }

    public void spawn() {
        ClientContext.getInstance().world.addEntity(getEntityId(), this);
    }
}
