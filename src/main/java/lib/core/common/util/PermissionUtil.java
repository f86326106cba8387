/*
 * Static checks and requests for the record-audio permission and for the read and write
 * external-storage pair. Each request goes through ActivityCompat with its own code,
 * REQUEST_RECORD or REQUEST_STORAGE, which the activity's onRequestPermissionsResult receives and
 * can use to tell them apart.
 */
package lib.core.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests the microphone and storage permissions.
 */
public class PermissionUtil {

    public static final int REQUEST_RECORD = 101;
    public static final int REQUEST_STORAGE = 102;

    /**
     * Both storage permissions are requested together in one call.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasRecordPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestRecordPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD);
    }

    public static boolean hasStoragePermission(Context context) {
        // Storage counts as granted only when both are granted; the first denied one returns
        // false.
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE);
    }
}
