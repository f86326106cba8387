/*
 * Shows a dialog with an image, a message that may contain HTML, a countdown line and one or two
 * buttons, all found once in the constructor from one inflated layout and reused on each show. The
 * two show methods reset button visibility and labels, fill the countdown and message, set the
 * image, wire the listeners and then show. The two countdown setters only rewrite the countdown
 * line, so they can be called again while the dialog is showing. The last show call decides the
 * cancel behaviour and which buttons are visible.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.old.R;

public class PicDialog extends Dialog {
    private Context context;
    private Button rightButton;
    private Button leftButton;
    private ImageView logoImage;
    private ViewGroup contentView = null;
    private TextView contentText;
    private TextView countdownText;

    public PicDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        contentView = (ViewGroup) (LayoutInflater.from(context).inflate(R.layout.old_include_comm_dialog_pic, null));
        leftButton = contentView.findViewById(R.id.btn_dialog1);
        rightButton = contentView.findViewById(R.id.btn_dialog2);
        contentText = contentView.findViewById(R.id.content_text);
        countdownText = contentView.findViewById(R.id.dec_text);
        logoImage = contentView.findViewById(R.id.logo_img);
        // showWithImage later turns cancelling off, and because the dialog checks its cancelable
        // flag before closing on an outside touch, that also stops this setting from taking
        // effect.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Writes the number followed by a fixed message; for example 10 becomes "10" plus that text.
     * It changes only the text, so the caller must call it again for each new value.
     */
    public void setCountdownText(int time) {
        countdownText.setText(time + "秒后自动放弃抓娃娃");
    }

    /**
     * A null leftListener makes the left button dismiss. isCancel decides whether back press and outside touch can close the
     * dialog. imgId is used directly as an image resource id.
     */
    public void showWithButtonsAndImage(View.OnClickListener rightListener, String message, View.OnClickListener leftListener, String msgBtnLeft, String msgBtnRight, String countdownTime, int imgId, boolean isCancel) {
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        // A null countdownTime clears any text left by a setter or an earlier show.
        countdownText.setText(countdownTime == null ? "" : countdownTime);
        if (message != null) {
            contentText.setText(message.contains("<") ? Html.fromHtml(message) : message);
        } else {
            contentText.setText("");
        }
        // Every non-null message ends up parsed by Html.fromHtml, so tags render and entities
        // decode, while null gives empty text.
        contentText.setText(message != null ? Html.fromHtml(message) : "");
        // With isCancel false, neither back press nor an outside touch closes the dialog; only a
        // listener that dismisses can.
        this.setCancelable(isCancel);
        logoImage.setImageResource(imgId);
        rightButton.setOnClickListener(rightListener);
        if (leftListener != null) {
            leftButton.setOnClickListener(leftListener);
        } else {
            leftButton.setOnClickListener(dismissListener);
        }
        if (msgBtnLeft != null) {
            leftButton.setText(msgBtnLeft);
        }
        if (msgBtnRight != null) {
            rightButton.setText(msgBtnRight);
        }
        getWindow().setContentView(contentView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.show();
    }

    /**
     * Same as setCountdownText, but a different fixed message follows the number.
     */
    public void setPrizeCountdownText(int time) {
        countdownText.setText(time + "秒后自动放弃弹珠机");
    }

    /**
     * Single-button variant: the left button is hidden and the dialog is never cancelable. There
     * is no dismiss fallback here, so the listener passed in must close the dialog itself.
     */
    public void showWithImage(View.OnClickListener listener, String message, String msgBtnRight, String countdownTime, int imgId) {
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.sure);
        countdownText.setText(countdownTime == null ? "" : countdownTime);
        if (message != null) {
            contentText.setText(message.contains("<") ? Html.fromHtml(message) : message);
        } else {
            contentText.setText("");
        }
        contentText.setText(message != null ? Html.fromHtml(message) : "");
        this.setCancelable(false);
        logoImage.setImageResource(imgId);
        rightButton.setOnClickListener(listener);
        if (msgBtnRight != null) {
            rightButton.setText(msgBtnRight);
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
            PicDialog.this.dismiss();
        }
    };

}
