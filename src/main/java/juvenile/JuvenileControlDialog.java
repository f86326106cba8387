/*
 * Shows a full-width dialog with two clickable views. One only dismisses the dialog, and the other
 * dismisses it and then opens JuvenileSettingActivity through its static start method. Touching
 * outside the dialog also cancels it, and showDialog builds and shows a new instance on every
 * call.
 */
package juvenile;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.module.other.R;
import com.module.other.juvenile.JuvenileSettingActivity;

public class JuvenileControlDialog extends Dialog {
    public JuvenileControlDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        // The layout is inflated with no parent, so the window's setLayout call below, not the XML
        // root, decides the dialog's width and height.
        ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_juvenile_control, null);
        getWindow().setContentView(parent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        parent.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JuvenileControlDialog.this.dismiss();
            }
        });
        parent.findViewById(R.id.textView2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, and the activity is then started with the clicked
                // view's context.
                JuvenileControlDialog.this.dismiss();
                JuvenileSettingActivity.start(view.getContext());
            }
        });
    }

    public static void showDialog(Context context) {
        new JuvenileControlDialog(context).show();
    }
}
