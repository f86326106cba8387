/*
 * Shows a loading dialog with one message line. init inflates and binds the view from the
 * constructor, so setMessage works on any instance, including right after create. A null or empty
 * message falls back to a fixed default text, and cancelling, for example by back press, dismisses
 * the dialog through the cancel listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.R;

/**
 * simple loading dialog
 */
public class LoadingDialog extends Dialog {

    private TextView messageView;
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        init(context);
    }

    public static LoadingDialog create(Context context, String msg) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(msg);
        return dialog;
    }

    private void init(Context context) {
        View loadingView = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        messageView = loadingView.findViewById(R.id.dialog_text);
        setContentView(loadingView);
        setCancelable(true);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void setMessage(String message) {
        messageView.setText(TextUtils.isEmpty(message) ? "请稍后。。" : message);
    }


}
