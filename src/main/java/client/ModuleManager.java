package client;

import client.modules.movement.MotionModule;
import client.modules.movement.MovementModule;
import client.modules.player.FreeCam;

import java.util.List;

public class ModuleManager {
    private final MovementModule movementModule = new MovementModule();
    private final MotionModule motionModule = new MotionModule();
    private final List<Module> modules = List.of(new FreeCam(), movementModule, motionModule);

    public List<Module> getModules() {
        return modules;
    }

    public MovementModule getMovementModule() {
        return movementModule;
    }

    public MotionModule getMotionModule() {
        return motionModule;
    }

    public void onEvent(Event event) {
        for (Module module : modules) {
            if (module.isActive()) {
                module.onEvent(event);
            }
        }
    }
}
