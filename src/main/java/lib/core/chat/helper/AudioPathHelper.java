package lib.core.chat.helper;

/**
 * Sets the file the next recording of a config goes to.
 */
public class AudioPathHelper {
    public static void configure(AudioConfig config, String path) {
        config.setPath(path);
    }
}
