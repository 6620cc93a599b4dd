package client;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the game client: the world's entities by id.
public class World {
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public void addEntity(int id, Entity entity) {
        entities.put(id, entity);
    }

    public void removeEntityFromWorld(int id) {
        entities.remove(id);
    }

    public Entity getEntityByID(int id) {
        return entities.get(id);
    }

    // One game tick: every entity moves by its motion.
    public void tick() {
        for (Entity entity : entities.values()) {
            entity.setPosition(entity.getPosX() + entity.motion.x, entity.getPosY() + entity.motion.y, entity.getPosZ() + entity.motion.z);
        }
    }
}
