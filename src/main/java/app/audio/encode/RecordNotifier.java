package app.audio.encode;

import app.util.Logger;

/**
 * Told when an encoder has written its file completely.
 */
public class RecordNotifier {
    public static void notifyFinished(String path) {
        Logger.d("record finished", path);
    }
}
