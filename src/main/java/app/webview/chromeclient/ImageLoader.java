package app.webview.chromeclient;

/**
 * The context that the engine's value wrappers share; one per process.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }
}
