package app.core.feature.storage;

import android.content.Context;

import java.io.File;

/**
 * Where the chat keeps media files: the external cache (the internal one when there is none),
 * as a path ending in "/".
 */
public class FileCache {
    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
