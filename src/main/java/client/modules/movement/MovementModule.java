package client.modules.movement;

import client.*;
import client.Module;

@ModuleInfo(
        name = "Movement",
        category = Category.Movement
)
public class MovementModule extends Module {
    public boolean isMoving() {
        return isActive() && (clientContext.player.moveForward != 0 || clientContext.player.moveStrafing != 0);
    }
}
