/*
 * Shows a bottom-anchored dialog that pages through a fixed list of permission notices, one
 * message per click. Each static show method reads an int from SpHelper under its own key and
 * continues only when that value is 0. It then builds the dialog, sets spKey, fills the message
 * list and shows the dialog, and it returns whether the dialog was shown. Both buttons write 1
 * under spKey, which is the value the show methods compare with 0, and then move to the next
 * message.
 */
package permission;

import app.util.SpHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.other.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionDialog extends Dialog {
    private Context context;
    /**
     * Index into messages of the text being shown; the init methods reset it to 0.
     */
    private int pageIndex;
    private TextView contentText;
    private List<String> messages;
    private TextView cancelText;
    private TextView titleText;
    /**
     * Set by the show method to the key that was checked, so the clicks write their mark back
     * under the same key.
     */
    private String spKey = "";

    public PermissionDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_permission_ask, null);
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(parent);
        dialogWindow.setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touching outside does not close the dialog, so it closes only after the last message has
        // been clicked through.
        setCanceledOnTouchOutside(false);
        this.contentText = parent.findViewById(R.id.content);
        this.titleText = parent.findViewById(R.id.textView);
        this.cancelText = parent.findViewById(R.id.textView4);
        // The title asks whether the app, named by its app_name string, may have the permissions
        // listed below.
        this.titleText.setText("是否允许“" + context.getString(R.string.app_name) + "”获取以下权限：");
        parent.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm and cancel buttons run the same two steps, so the order they run in
                // changes nothing.
                PermissionDialog.this.advance(context);
                SpHelper.putValue(PermissionDialog.this.spKey, 1);
            }
        });
        this.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.putValue(PermissionDialog.this.spKey, 1);
                PermissionDialog.this.advance(context);
            }
        });
    }

    // Shows the next message, or closes the dialog after the last one
    private void advance(Context context) {
        // The index is advanced before the size check. With the three login messages, clicks move
        // the index from 0 to 1, then to 2, then to 3, and at 3, which equals the size, the dialog
        // is dismissed, so three clicks close it. The single install message closes after one
        // click.
        int i = this.pageIndex + 1;
        this.pageIndex = i;
        // messages must already be filled by an init method, since the constructor leaves the list
        // unset.
        if (i >= this.messages.size()) {
            dismiss();
        } else {
            this.contentText.setText(this.messages.get(this.pageIndex));
        }
    }

    public static boolean showLoginPermission(Context context) {
        // A stored value of 0, including the default when nothing is stored, means the dialog is
        // shown; any other value skips it and returns false.
        boolean show = SpHelper.getInt("sp_permission_login", 0) == 0;
        if (show) {
            PermissionDialog permissionDialog = new PermissionDialog(context);
            permissionDialog.context = context;
            permissionDialog.spKey = "sp_permission_login";
            permissionDialog.initLoginMessages();
            permissionDialog.show();
        }
        return show;
    }

    public static boolean showRoomPermission(Context context) {
        boolean show = SpHelper.getInt("sp_permission_room", 0) == 0;
        if (show) {
            PermissionDialog permissionDialog = new PermissionDialog(context);
            permissionDialog.spKey = "sp_permission_room";
            permissionDialog.initRoomMessages();
            permissionDialog.show();
        }
        return show;
    }

    public static boolean showInstallPermission(Context context) {
        boolean show = SpHelper.getInt("sp_permission_install", 0) == 0;
        if (show) {
            PermissionDialog permissionDialog = new PermissionDialog(context);
            permissionDialog.spKey = "sp_permission_install";
            permissionDialog.initInstallMessages();
            permissionDialog.show();
        }
        return show;
    }

    /**
     * Each init method replaces the list, resets the index and shows the first entry directly, so
     * its text has to match element 0.
     */
    private void initLoginMessages() {
        ArrayList arrayList = new ArrayList();
        this.messages = arrayList;
        arrayList.add("*网络访问");
        this.messages.add("*查看WIFI连接状态");
        this.messages.add("*读取崩溃日志");
        this.pageIndex = 0;
        this.contentText.setText("*网络访问");
    }

    private void initRoomMessages() {
        ArrayList arrayList = new ArrayList();
        this.messages = arrayList;
        arrayList.add("*更改游戏音频设置");
        this.messages.add("*停用屏幕锁定");
        this.messages.add("*允许手机震动");
        this.pageIndex = 0;
        this.contentText.setText("*更改游戏音频设置");
    }

    private void initInstallMessages() {
        ArrayList arrayList = new ArrayList();
        this.messages = arrayList;
        arrayList.add("*安装文件包");
        this.pageIndex = 0;
        this.contentText.setText("*安装文件包");
    }
}
