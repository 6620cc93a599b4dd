package client;

import java.io.File;

// Stand-in for the game client: the one game instance with its folder, world, player, settings and window.
public class ClientContext {
    /**
     * Unlike the game, nothing here stops a second instance from replacing the first.
     */
    private static ClientContext instance;

    public World world = new World();
    public PlayerEntity player = new PlayerEntity(1);
    public GameSettings gameSettings = new GameSettings();
    private final GamePaths paths;
    private final MainWindow mainWindow = new MainWindow(480, 270);
    private Entity renderViewEntity;

    public ClientContext(File dataDir) {
        paths = new GamePaths(dataDir);
        world.addEntity(player.getEntityId(), player);
        instance = this;
    }

    public static ClientContext getInstance() {
        return instance;
    }

    public static GamePaths getPaths() {
        return instance.paths;
    }

    public void setRenderViewEntity(Entity entity) {
        renderViewEntity = entity;
    }

    public Entity getRenderViewEntity() {
        return renderViewEntity;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }
}
