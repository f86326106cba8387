/*
 * Shows a non-cancelable two-button confirmation AlertDialog for an Activity, building it on the
 * UI thread so callers on any thread can use it.
 */
package app.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtil {
    public static void showConfirmDialog(final Activity activity,
                                  final String title,
                                  final String message,
                                  final String positiveText,
                                  final String negativeText,
                                  final DialogInterface.OnClickListener positiveListener,
                                  final DialogInterface.OnClickListener negativeListener) {
        // runOnUiThread runs the Runnable at once when already on the UI thread and posts it
        // otherwise, since dialogs must be built there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Back presses and outside taps are ignored, so only the two buttons close the
                // dialog, and each still dismisses it when its listener is null.
                builder.setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(positiveText, positiveListener)
                        .setNegativeButton(negativeText,negativeListener);
                builder.show();
            }
        });
    }
}
