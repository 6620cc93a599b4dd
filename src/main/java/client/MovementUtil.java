package client;

public class MovementUtil {
    // Horizontal motion of the given speed along the held movement keys, turned by the entity's yaw.
    public static void setSpeed(float speed, Entity entity) {
        GameSettings settings = ClientContext.getInstance().gameSettings;
        int forward = (settings.keyBindForward.isKeyDown() ? 1 : 0) - (settings.keyBindBack.isKeyDown() ? 1 : 0);
        int strafe = (settings.keyBindLeft.isKeyDown() ? 1 : 0) - (settings.keyBindRight.isKeyDown() ? 1 : 0);
        double x = 0;
        double z = 0;
        if (forward != 0 || strafe != 0) {
            double yaw = Math.toRadians(entity.rotationYaw);
            double sin = Math.sin(yaw);
            double cos = Math.cos(yaw);
            double length = Math.hypot(forward, strafe);
            x = (strafe * cos - forward * sin) / length * speed;
            z = (forward * cos + strafe * sin) / length * speed;
        }
        entity.motion = new Vector3d(x, entity.motion.y, z);
    }
}
