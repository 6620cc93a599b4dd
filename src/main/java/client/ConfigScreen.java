package client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

// The screen that lists the configs, one entry under another
public class ConfigScreen {
    public static final List<ConfigEntry> configEntries = new ArrayList<>();

    public void init() {
        configEntries.clear();
        for (String name : Client.configManager.getConfigNames()) {
            configEntries.add(new ConfigEntry(Client.configManager.findConfig(name)));
        }
    }

    public void render(MatrixStack stack, int mouseX, int mouseY) {
        MainWindow window = ClientContext.getInstance().getMainWindow();
        float y = 20;
        for (ConfigEntry entry : configEntries) {
            entry.width = 220;
            entry.height = 20;
            entry.x = (window.getScaledWidth() - entry.width) / 2;
            entry.y = y;
            entry.saved = entry.config.getFile().getName().equals(ConfigHolder.currentName);
            entry.render(stack, mouseX, mouseY);
            y += entry.height + 2;
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        // A delete rebuilds the list, so the click goes over a copy
        for (ConfigEntry entry : new ArrayList<>(configEntries)) {
            entry.mouseClicked(mouseX, mouseY, button);
        }
    }
}
