package app.media;

import android.os.Environment;

import com.module.common.base.CommonApplication;

/**
 * Folders the app keeps its caches in.
 */
public class PathUtils {
    /** The app's folder on external storage. */
    public static String getExternalPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /** The app's private files folder. */
    public static String getRootPath() {
        return CommonApplication.getInstance().getFilesDir().getPath();
    }
}
