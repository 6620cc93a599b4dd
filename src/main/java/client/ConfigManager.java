package client;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

// Keeps each config as <name>.cfg in <game folder>/NewCode/configs: every module's state and settings
public class ConfigManager {
    private final File directory = new File(ClientContext.getPaths().dataDir, "NewCode/configs");

    public ConfigManager() {
        directory.mkdirs();
    }

    public void saveConfig(String name) {
        Properties properties = new Properties();
        for (Module module : Client.getInstance().getModuleManager().getModules()) {
            properties.setProperty(module.getName() + ".active", String.valueOf(module.isActive()));
            for (NumberSetting setting : module.getSettings()) {
                properties.setProperty(module.getName() + "." + setting.getName(), String.valueOf(setting.getValue()));
            }
        }
        try (Writer writer = Files.newBufferedWriter(findConfig(name).getFile().toPath())) {
            properties.store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The flag is ConfigEntry's; it asks for nothing more than a plain load
    public void loadConfig(String name, boolean start) {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(findConfig(name).getFile().toPath())) {
            properties.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Module module : Client.getInstance().getModuleManager().getModules()) {
            String active = properties.getProperty(module.getName() + ".active");
            if (active != null) {
                module.setActive(Boolean.parseBoolean(active));
            }
            for (NumberSetting setting : module.getSettings()) {
                String value = properties.getProperty(module.getName() + "." + setting.getName());
                if (value != null) {
                    setting.setValue(Float.parseFloat(value));
                }
            }
        }
    }

    public void deleteConfig(String name) {
        findConfig(name).getFile().delete();
    }

    public List<String> getConfigNames() {
        List<String> names = new ArrayList<>();
        for (String file : directory.list()) {
            if (file.endsWith(".cfg")) {
                names.add(file.substring(0, file.length() - ".cfg".length()));
            }
        }
        names.sort(null);
        return names;
    }

    public Config findConfig(String name) {
        return new Config(new File(directory, name + ".cfg"));
    }
}
