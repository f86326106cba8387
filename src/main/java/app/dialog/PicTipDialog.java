/*
 * Shows an image-topped dialog with content text, a description line and sure and cancel buttons,
 * in a two-button or a single-button form. The constructor inflates the layout and looks up its
 * views once. Each show method resets the button defaults, fills the texts and image, sets the
 * listeners and the cancelable state, installs the root view at full width and wrapped height, and
 * shows the dialog. Content containing a '<' is rendered as HTML. The two countdown setters write
 * a seconds message into the description view, which each show method overwrites from its decText
 * argument, so they take effect only when called after showing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.R;

/**
 * 游戏窗体dialog
 */
public class PicTipDialog extends Dialog {

    private TextView contentText;
    private TextView cancelButton;
    private TextView sureButton;
    private TextView descText;
    private ViewGroup rootView = null;
    private Context context;
    private ImageView logoImage;

    public PicTipDialog(Context context) {
        super(context, R.style.GameMyDialogStyle);
        this.context = context;
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_comm_dialog_pic, null);
        cancelButton = rootView.findViewById(R.id.btn_dialog1);
        sureButton = rootView.findViewById(R.id.btn_dialog2);
        contentText=rootView.findViewById(R.id.content_text);
        descText=rootView.findViewById(R.id.dec_text);
        logoImage=rootView.findViewById(R.id.logo_img);
        setCanceledOnTouchOutside(true);
    }

    public void setCountdown(int time){
        // For example, 10 gives the text 10 followed by the fixed suffix; the value is not
        // checked, so 0 or a negative number appears as written.
        descText.setText(time+"秒后自动放弃抓娃娃");
    }

    /**
     * @param cancelable true:可取消，false：不可取消
     */
    public void showWithButtons(View.OnClickListener sureListener, String dialogText, View.OnClickListener cancelListener, String cancelText, String sureText
            , String decText, int logoImgId,boolean cancelable) {
        // Both buttons are shown and reset to the cancel and sure strings, so a null cancelText or
        // sureText keeps those defaults.
        cancelButton.setVisibility(View.VISIBLE);
        sureButton.setVisibility(View.VISIBLE);
        cancelButton.setText(R.string.cancel);
        sureButton.setText(R.string.sure);
        descText.setText(decText == null ? "" : decText);
        if (dialogText != null) {
            // A '<' anywhere switches to Html.fromHtml, so a<b>x</b> shows x in bold; text without
            // '<' is set as it is, and null becomes empty.
            if (dialogText.contains("<")) {
                contentText.setText(Html.fromHtml(dialogText));
            } else {
                contentText.setText(dialogText);
            }
        } else {
            contentText.setText("");
        }

        setCancelable(cancelable);
        logoImage.setImageResource(logoImgId);
        // The cancel button falls back to dismissListener.
        sureButton.setOnClickListener(sureListener);

        if (cancelListener != null) {
            cancelButton.setOnClickListener(cancelListener);
        } else {
            cancelButton.setOnClickListener(dismissListener);
        }
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
        if (sureText != null) {
            sureButton.setText(sureText);
        }

        // rootView is reused across calls, and detaching it from the parent it got on an earlier
        // show keeps setContentView from failing on a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        getWindow().setContentView(rootView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        show();
    }

    public void setArcadeCountdown(int time){
        descText.setText(time+"秒后自动放弃弹珠机");
    }
    /**
     * Single-button variant: the cancel button is hidden, back press does not close the dialog,
     * and sureListener and sureText go to the sure button.
     */
    public void showSingleButton(final View.OnClickListener sureListener, String dialogText, String sureText, String decText, int logoImgId) {
        // The hidden cancel button still gets its default text. setCancelable(false) keeps the
        // dialog open on back press and outside touches, so only code such as the sure listener
        // can close it.
        cancelButton.setVisibility(View.GONE);
        sureButton.setVisibility(View.VISIBLE);
        cancelButton.setText(R.string.cancel);
        sureButton.setText(R.string.sure);
        descText.setText(decText == null ? "" : decText);
        if (dialogText != null) {
            if (dialogText.contains("<")) {
                contentText.setText(Html.fromHtml(dialogText));
            } else {
                contentText.setText(dialogText);
            }
        } else {
            contentText.setText("");
        }
        setCancelable(false);
        logoImage.setImageResource(logoImgId);
        sureButton.setOnClickListener(sureListener);

        if (sureText != null) {
            sureButton.setText(sureText);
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
