package client.modules.movement;

import client.*;
import client.Module;

@ModuleInfo(
        name = "Motion",
        category = Category.Movement
)
public class MotionModule extends Module {
}
