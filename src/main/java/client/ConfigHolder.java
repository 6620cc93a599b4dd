package client;

public class ConfigHolder {
    // File name of the config loaded last, with its extension
    public static String currentName;
}
