/*
 * Shows a data-bound tip dialog and keeps its binding in a public field, so callers can change the
 * text after creation. The static show call creates and displays it in one step, and tapping
 * textView3 or outside the dialog closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.R;
import com.module.common.databinding.DialogGuideTipsBinding;

public class GuideTipsDialog extends Dialog {

    public DialogGuideTipsBinding binding;

    public GuideTipsDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guide_tips, null, false);
        // The layout is inflated without a parent, so its root becomes the window content
        // directly. The next line makes the window span the full width while its height follows
        // the content.
        getWindow().setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        binding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public static GuideTipsDialog show(Context context) {
        GuideTipsDialog dialog = new GuideTipsDialog(context);
        dialog.show();
        return dialog;
    }

    public void setTipText(String text) {
        binding.textView.setText(text);
    }
}
