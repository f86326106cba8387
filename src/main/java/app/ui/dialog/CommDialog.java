/*
 * Builds a reusable confirm dialog from one inflated layout whose two buttons, title line and
 * content line are looked up once in the constructor and kept in fields. Each show method resets
 * visibility, labels and listeners on those shared views before calling show, so one instance can
 * be shown again with different text, and the last show call decides what the views hold. The
 * window gets the same content view on every show and is stretched to full width, with its height
 * wrapping the content.
 */
package app.ui.dialog;

import app.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.module.old.R;

public class CommDialog extends Dialog {
    private Context context;
    private Button rightButton;
    private Button leftButton;
    private ViewGroup contentView = null;
    private TextView titleText;
    private TextView contentText;

    /**
     * Inflating with a null parent means the root layout params of the layout are not applied,
     * which is why each show method sets the window size itself.
     */
    public CommDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        contentView = (ViewGroup) (LayoutInflater.from(context).inflate(R.layout.old_include_comm_dialog, null));
        leftButton = contentView.findViewById(R.id.btn_dialog1);
        rightButton = contentView.findViewById(R.id.btn_dialog2);
        titleText = contentView.findViewById(R.id.dialog_text);
        contentText = contentView.findViewById(R.id.content_text);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * A null leftListener makes the left button only dismiss. When title is null the message
     * becomes the title and the content line is hidden; otherwise message is the content.
     */
    public void showWithButtons(View.OnClickListener rightListener, String message, View.OnClickListener leftListener, String msgBtnLeft, String msgBtnRight, String title) {
        // Defaults are restored first so a hidden left button or custom labels left by an earlier
        // call, such as showSingleButton, do not carry over.
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        this.setCancelable(true);
        // Example: a null title with message "Delete?" puts "Delete?" in the title view and hides
        // the content view; a null message becomes an empty string instead of reaching setText.
        if (title == null) {
            contentText.setVisibility(View.GONE);
            titleText.setText(message != null ? message : "");
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(message != null ? message : "");
            titleText.setText(title);
        }
        // The right listener is applied as given, with no dismiss fallback, so a null
        // rightListener leaves the right button without a click handler.
        rightButton.setOnClickListener(rightListener);
        if (leftListener != null) {
            leftButton.setOnClickListener(leftListener);
        } else {
            leftButton.setOnClickListener(dismissListener);
        }
        // Only a null label keeps the default here, so an empty string is applied and leaves a
        // blank button, unlike showSingleButton, which also keeps the default for empty text.
        if (msgBtnLeft != null) {
            leftButton.setText(msgBtnLeft);
        }
        if (msgBtnRight != null) {
            rightButton.setText(msgBtnRight);
        }
        // The content view is set on each show, and the size is applied after it so the window
        // fills its parent's width.
        getWindow().setContentView(contentView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.show();
    }

    /**
     * Same title and content rule as showWithButtons, but only the right button shows. An empty
     * msgBtn keeps the default label, and a null rightListener makes the button dismiss.
     */
    public void showSingleButton(String message, String msgBtn, String title, View.OnClickListener rightListener) {
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        if (!StringUtils.isEmpty(msgBtn)) {
            rightButton.setText(msgBtn);
        }
        this.setCancelable(true);
        if (title == null) {
            contentText.setVisibility(View.GONE);
            titleText.setText(message != null ? message : "");
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(message != null ? message : "");
            titleText.setText(title);
        }
        if (rightListener != null) {
            rightButton.setOnClickListener(rightListener);
        } else {
            rightButton.setOnClickListener(dismissListener);
        }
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
            CommDialog.this.dismiss();
        }
    };

}
