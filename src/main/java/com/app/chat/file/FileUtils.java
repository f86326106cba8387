package com.app.chat.file;

import app.core.feature.storage.FileCache;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the chat uploads: the media cache (the same directory the downloads use) and a
 * plain copy.
 */
public class FileUtils {
    public static String getCachePath(Context context) {
        return FileCache.getCacheDir(context);
    }

    /** false when the copy failed. */
    public static boolean copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
