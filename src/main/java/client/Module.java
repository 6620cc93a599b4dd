package client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Module {
    protected final ClientContext clientContext = ClientContext.getInstance();
    private final String name = getClass().getAnnotation(ModuleInfo.class).name();
    private final List<NumberSetting> settings = new ArrayList<>();
    private boolean active;

    public void addSettings(NumberSetting... settings) {
        this.settings.addAll(Arrays.asList(settings));
    }

    public List<NumberSetting> getSettings() {
        return settings;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (active) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void toggle() {
        setActive(!active);
    }

    public void onEvent(Event event) {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
