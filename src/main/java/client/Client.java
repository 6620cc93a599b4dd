package client;

import client.staff.CustomStaffs;

// The start of the client: the game calls init once, after it has made its ClientContext
public class Client {
    private static final Client instance = new Client();
    public static ConfigManager configManager;
    private ModuleManager moduleManager;

    public static Client getInstance() {
        return instance;
    }

    public void init() throws Exception {
        moduleManager = new ModuleManager();
        configManager = new ConfigManager();
        new CustomStaffs().init();
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }
}
