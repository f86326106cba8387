/*
 * Static helpers with no state: a stack trace as text, whether external storage is mounted,
 * whether an active connection exists, and showing or hiding the soft keyboard for an EditText.
 */
package app.media;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Small helpers for logging, storage, the network and the soft keyboard.
 */
public class AppUtils {
    /** The stack trace as text, cut to maxLength characters when maxLength is not negative. */
    public static String getStackTraceText(Exception e, int maxLength) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String text = writer.toString();
        // A maxLength of 0 gives an empty text and -1 keeps the whole trace. For example, a
        // 900-character trace with 200 gives its first 200 characters.
        return maxLength >= 0 && text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first so that the input method attaches to this field.
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    /**
     * Hiding works through the field's window token, so the field must be attached to a window.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
