package client;

public class NumberSetting {
    private final String name;
    private final float min;
    private final float max;
    private float value;

    public NumberSetting(String name, float value, float min, float max, float increment) {
        this.name = name;
        this.min = min;
        this.max = max;
        setValue(value);
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = Math.max(min, Math.min(max, value));
    }
}
