package client;

import com.mojang.blaze3d.matrix.MatrixStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ConfigEntryTest {
    @TempDir
    static File folder;
    final ConfigScreen screen = new ConfigScreen();
    NumberSetting speedXZ;

    @BeforeEach
    void start() throws Exception {
        new ClientContext(folder);
        Client.getInstance().init();
        speedXZ = Client.getInstance().getModuleManager().getModules().get(0).getSettings().get(0);
        speedXZ.setValue(2);
        Client.configManager.saveConfig("pvp");
        speedXZ.setValue(3);
        Client.configManager.saveConfig("build");
        ConfigHolder.currentName = null;
        screen.init();
        screen.render(new MatrixStack(), 0, 0);
    }

    ConfigEntry entry(String name) {
        return ConfigScreen.configEntries.stream().filter(e -> e.config.getFile().getName().equals(name)).findFirst().orElseThrow();
    }

    void click(ConfigEntry entry, float fromRight, float down) {
        screen.mouseClicked((int) (entry.x + entry.width - fromRight), (int) (entry.y + down), 0);
        screen.render(new MatrixStack(), 0, 0);
    }

    @Test
    void loadThenSaveThroughTheScreen() {
        assertEquals(2, ConfigScreen.configEntries.size());
        ConfigEntry pvp = entry("pvp.cfg");
        click(pvp, 45, 10);
        assertEquals(2, speedXZ.getValue());
        assertEquals("pvp.cfg", ConfigHolder.currentName);
        assertTrue(pvp.saved);
        assertFalse(entry("build.cfg").saved);

        speedXZ.setValue(4);
        click(pvp, 10, 10);
        speedXZ.setValue(1);
        Client.configManager.loadConfig("pvp", false);
        assertEquals(4, speedXZ.getValue());
        assertEquals(List.of("build", "pvp"), Client.configManager.getConfigNames());
    }

    @Test
    void deleteButtonRemovesTheConfigAndRebuildsTheList() {
        ConfigEntry build = entry("build.cfg");
        click(build, 80, 4);
        assertFalse(new File(folder, "NewCode/configs/build.cfg").exists());
        assertEquals(List.of("pvp"), Client.configManager.getConfigNames());
        assertEquals(1, ConfigScreen.configEntries.size());
        assertEquals("pvp.cfg", ConfigScreen.configEntries.get(0).config.getFile().getName());
    }

    @Test
    void clicksBesideTheButtonsDoNothing() {
        ConfigEntry build = entry("build.cfg");
        click(build, 48, 10);
        click(build, 88, 10);
        click(build, 3, 10);
        click(build, 20, 18);
        click(build, 60, 2);
        assertNull(ConfigHolder.currentName);
        assertEquals(3, speedXZ.getValue());
        assertEquals(2, ConfigScreen.configEntries.size());
    }
}
