package client;

import java.io.File;

// Stand-in for the game client: where the game keeps its files.
public class GamePaths {
    public final File dataDir;

    public GamePaths(File dataDir) {
        this.dataDir = dataDir;
    }
}
