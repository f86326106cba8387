/*
 * Gates actions behind runtime permissions. When the needed permissions are missing, an
 * explanation dialog is shown first, and only its confirm button passes the permission list and
 * the action listener to the activity's checkPermission.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.dialog.NormalTipsDialog;
import com.module.common.base.BaseActivity;

public class PermissionUtils {

    private static String[] photoPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
    private static String[] recordPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    public interface PermissionCallback {
        void onResult(int state);
    }

    public static void showPermissionDialog(BaseActivity activity, String[] permissions, View.OnClickListener onClickListener, String message, String text) {
        // An empty or null title falls back to the default heading. The request starts only from
        // the confirm button, so dismissing the dialog requests nothing.
        NormalTipsDialog.create(activity).setTitle(TextUtils.isEmpty(text) ? "权限说明" : text).setContent(message).setSureText("申请").setSureListener(view -> {
            activity.checkPermission(permissions, onClickListener);
        }).show();
    }

    /**
     * 照相 系统权限
     */
    public static void requestPhotoPermission(BaseActivity activity, View.OnClickListener onClickListener) {
        // Grant state is checked for the two storage permissions. When both are granted, the
        // action runs at once with a null view, so listeners must not depend on their view
        // argument.
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            onClickListener.onClick(null);
        } else {
            showPermissionDialog(activity, photoPermissions, onClickListener, "获取照片或拍照，用于用户头像设置，发送图片信息，发布动态等", "本地存储，相机");
        }
    }


}
