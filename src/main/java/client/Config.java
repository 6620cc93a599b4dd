package client;

import java.io.File;

public class Config {
    private final File file;

    public Config(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
