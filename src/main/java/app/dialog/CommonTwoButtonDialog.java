/*
 * Builds a dialog from one inflated layout that holds a title, a content line and two text
 * buttons, and shows it in either a two-button or a one-button form. The constructor looks up all
 * views once. Each show method then resets both button texts to the cancel and sure strings,
 * applies the caller's texts and listeners to those same views, installs the root view as the
 * window content at full width and wrapped height, and shows the dialog. When no listener is given
 * for the button that closes, dismissListener is used, so a click only dismisses.
 */
package app.dialog;

import app.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.module.common.R;

public class CommonTwoButtonDialog extends Dialog {

    private TextView contentText;
    private TextView leftButton;
    private TextView rightButton;
    private TextView titleText;
    private ViewGroup rootView = null;
    private Context context;

    /**
     * Views are found here once and reused by every later show call, so the texts and visibility
     * left by an earlier call are overwritten there rather than rebuilt.
     */
    public CommonTwoButtonDialog( Context context) {
        super(context, R.style.Common_MyDialogStyle);
        this.context=context;
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_comm_dialog, null);
        leftButton = rootView.findViewById(R.id.btn_dialog1);
        rightButton = rootView.findViewById(R.id.btn_dialog2);
        this.titleText = rootView.findViewById(R.id.dialog_text);
        this.contentText = rootView.findViewById(R.id.content_text);
        setCanceledOnTouchOutside(true);
    }


    /**
     * title是标题  content是内容
     */
    public void showTwoButtons(View.OnClickListener rightButtonListen, String content, View.OnClickListener leftButtonListen, String leftButtonText, String rightButtonText, String title) {
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(getContext().getString(R.string.cancel));
        rightButton.setText(getContext().getString(R.string.sure));
        this.setCancelable(true);
        // With no title, the content string moves into the title view and the separate content
        // view is hidden, so a one-line message uses the title slot; a null content becomes empty
        // text.
        if (title == null) {
            contentText.setVisibility(View.GONE);
            titleText.setText(content == null ? "" : content);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content == null ? "" : content);
            titleText.setText(title);
        }
        // A null right listener leaves the right button with no click listener; unlike the left
        // button, it gets no dismiss fallback here.
        rightButton.setOnClickListener(rightButtonListen);

        if (leftButtonListen != null) {
            leftButton.setOnClickListener(leftButtonListen);
        } else {
            leftButton.setOnClickListener(this.dismissListener);
        }
        // Null texts keep the cancel and sure defaults set at the start of this method.
        if (leftButtonText != null) {
            leftButton.setText(leftButtonText);
        }
        if (rightButtonText != null) {
            rightButton.setText(rightButtonText);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT , WindowManager.LayoutParams.WRAP_CONTENT);
        show();
    }


    /**
     * title是标题  content是内容
     */
    public void showOneButton(String content, String rightButtonText, String title, View.OnClickListener rightButtonListen) {
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(getContext().getString(R.string.cancel));
        rightButton.setText(getContext().getString(R.string.sure));
        // Here the sure default stays whenever StringUtils.isEmpty reports the text empty, not
        // only when it is null as in showTwoButtons.
        if (!StringUtils.isEmpty(rightButtonText)) {
            rightButton.setText(rightButtonText);
        }
        this.setCancelable(true);
        if (title == null) {
            contentText.setVisibility(View.GONE);
            titleText.setText(content == null ? "" : content);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content == null ? "" : content);
            titleText.setText(title);
        }
        if (rightButtonListen != null) {
            rightButton.setOnClickListener(rightButtonListen);
        } else {
            rightButton.setOnClickListener(this.dismissListener);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        show();
    }
    /**
     * dismiss dialog doing nothing
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
}
