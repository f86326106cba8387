/*
 * Shows a small full-width dialog from a fixed layout with two clickable views: one only
 * dismisses, and the other opens the privacy policy page through WebViewActivity and then
 * dismisses. The dialog also closes on outside touches. showPrivacy builds a new instance on each
 * call, so nothing carries over between displays.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.module.common.R;
import com.module.common.web.WebViewActivity;

/**
 * app内隐私开关
 */
public class PrivacyControlDialog extends Dialog {


    public PrivacyControlDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_privacy_control, null);
        getWindow().setContentView(rootView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        rootView.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.textView2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is opened from the clicked view's context, which is the one hosting the
                // dialog, before the dialog is dismissed.
                WebViewActivity.openPrivacyPolicy(v.getContext());
                dismiss();
            }
        });
    }

    /**
     * Each call creates and shows a separate dialog instance.
     */
    public static void showPrivacy(Context context) {
        new PrivacyControlDialog(context).show();
    }

}
