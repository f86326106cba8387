package core.lib.base.cache;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Clears the app's caches: the image disk cache (whose size Settings shows) and the cache folder.
 */
public class CacheCleaner {

    private final Context context;

    private CacheCleaner(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CacheCleaner getInstance(Context context) {
        return new CacheCleaner(context);
    }

    /** Runs on a background thread. */
    public void clearAll() {
        Glide.get(context).clearDiskCache();
        delete(Glide.getPhotoCacheDir(context));
        delete(context.getCacheDir());
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    delete(child);
                }
                child.delete();
            }
        }
    }
}
