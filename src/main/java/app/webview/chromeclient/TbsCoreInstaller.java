package app.webview.chromeclient;

import android.content.Context;

import java.io.File;

import app.webview.core.loader.TbsCoreDex;

/**
 * Finds the engine core in the app's private core folder. No core is bundled with the app, so until
 * one is placed there {@link #getCoreWrapper()} answers null.
 */
public class TbsCoreInstaller {
    private static TbsCoreInstaller instance;
    private TbsCoreWrapper coreWrapper;

    public static synchronized TbsCoreInstaller getInstance(boolean create) {
        if (instance == null && create) {
            instance = new TbsCoreInstaller();
        }
        return instance;
    }

    public synchronized void install(Context context, boolean force, boolean silent) {
        if (coreWrapper != null && !force) {
            return;
        }
        File dex = new File(context.getDir("tbs_core", Context.MODE_PRIVATE), "core.dex");
        coreWrapper = dex.isFile() ? new TbsCoreWrapper(new TbsCoreDex(dex)) : null;
    }

    public synchronized TbsCoreWrapper getCoreWrapper() {
        return coreWrapper;
    }
}
