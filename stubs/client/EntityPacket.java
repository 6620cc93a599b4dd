package client;

// Stand-in for the game client: a packet about one entity.
public class EntityPacket implements Packet {
    private final int entityId;

    public EntityPacket(int entityId) {
        this.entityId = entityId;
    }

    public Entity getEntity(World world) {
        return world.getEntityByID(entityId);
    }
}
