package lib.core.chat.helper;

/**
 * Settings of the voice recorder: where the next recording is written.
 */
public class AudioConfig {
    private static final AudioConfig DEFAULT = new AudioConfig();
    private String path;

    public static AudioConfig getDefault() {
        return DEFAULT;
    }

    public String getPath() {
        return path;
    }

    void setPath(String path) {
        this.path = path;
    }
}
