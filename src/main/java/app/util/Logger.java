package app.util;

import android.util.Log;

/**
 * Debug log: the values are written in one line, separated by spaces; a Throwable with its stack.
 */
public class Logger {

    private static final String TAG = "App";

    public static void d(Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(value instanceof Throwable ? Log.getStackTraceString((Throwable) value) : String.valueOf(value));
        }
        Log.d(TAG, sb.toString());
    }
}
