/*
 * Shows an update prompt filled from a VersionInfo, with an update button and a later button whose
 * visibility, label and cancel behaviour depend on whether the update is forced. The constructor
 * remembers the later button's label from the layout so showVersion can restore it after an
 * earlier call replaced it. showVersion fills the title and notes, picks forced or optional mode,
 * wires both listeners and then shows the full-width window.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.bean.VersionInfo;

public class VersionDialog extends Dialog {
    private Context context;
    private Button updateButton;
    private TextView laterButton;
    private CharSequence laterText;
    private ViewGroup contentView = null;
    private TextView titleText;
    private TextView contentText;

    public VersionDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        contentView = (ViewGroup) (LayoutInflater.from(context).inflate(R.layout.include_version_dialog, null));
        laterButton = contentView.findViewById(R.id.later_tv);
        // Read once before any show, so a call with isUpdate true can put back the original label
        // after one with isUpdate false.
        laterText = laterButton.getText();
        updateButton = contentView.findViewById(R.id.btn_dialog2);
        titleText = contentView.findViewById(R.id.dialog_text);
        contentText = contentView.findViewById(R.id.content_text);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * The update is forced only when getRequired() is 1 and isUpdate is true. Then back press and
     * outside touch cannot close the dialog, and the later button is hidden so only the update
     * button remains. A null laterListener makes the later button dismiss.
     */
    public void showVersion(View.OnClickListener updateListener, VersionInfo version, View.OnClickListener laterListener, boolean isUpdate) {
        // version must not be null; a null version name falls back to a fixed heading and null
        // update notes to empty text.
        titleText.setText(version.getVersionName() != null ? version.getVersionName() : "噔噔噔！娃娃多新版本出炉啦~");
        contentText.setText(version.getUpdateInfo() != null ? version.getUpdateInfo() : "");

        // Example: getRequired() 1 with isUpdate false still leaves the dialog cancelable, with
        // the later button visible and set to a fixed label.
        if (version.getRequired() == 1 && isUpdate) {
            this.setCancelable(false);
            laterButton.setVisibility(View.GONE);
        } else {
            this.setCancelable(true);
            laterButton.setVisibility(View.VISIBLE);
        }
        if (laterListener != null) {
            laterButton.setOnClickListener(laterListener);
        } else {
            laterButton.setOnClickListener(dismissListener);
        }
        if (!isUpdate) {
            laterButton.setText("关闭");
        } else {
            laterButton.setText(laterText);
        }

        // Applied as given with no dismiss fallback; in forced mode this is the only control left.
        updateButton.setOnClickListener(updateListener);

        getWindow().setContentView(contentView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.show();
    }

    /**
     * 默认的点击事件，只用来关闭窗口
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VersionDialog.this.dismiss();
        }
    };
}
