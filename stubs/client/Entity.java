package client;

// Stand-in for the game client: an entity's id, place, motion and angles.
public class Entity {
    private final int entityId;
    private double posX, posY, posZ;
    private boolean onGround;
    public Vector3d motion = Vector3d.ZERO;
    public float rotationYaw, rotationPitch, rotationYawHead;
    public boolean noClip;

    public Entity(int entityId) {
        this.entityId = entityId;
    }

    public int getEntityId() {
        return entityId;
    }

    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }

    public double getPosZ() {
        return posZ;
    }

    /**
     * Unlike the game, this sets only the coordinates and moves no bounding box.
     */
    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public Vector3d getPositionVec() {
        return new Vector3d(posX, posY, posZ);
    }

    public void copyLocationAndAnglesFrom(Entity entity) {
        setPosition(entity.posX, entity.posY, entity.posZ);
        rotationYaw = entity.rotationYaw;
        rotationPitch = entity.rotationPitch;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }
}
