/*
 * Shows a bottom sheet of five share targets and, on a tap, passes the chosen target and the
 * stored share data to CommShareActivity. A show method must run first: it saves content, image,
 * link and share title into fields that shareTo later copies into the Intent, and it shows or
 * hides a heading. The dialog is its own click listener and maps each target view id to a share
 * type from 1 to 5. roomId and fromRed stay on the instance across shows until they are set again.
 */
package app.ui.dialog;

import app.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.CommShareActivity;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ViewGroup contentView = null;
    private TextView titleText;
    private TextView wxButton;
    private TextView pyqButton;
    private TextView weiboButton;
    private TextView qqButton;
    private TextView qzoneButton;
    private String content;
    private String image;
    private String link;
    private String title;
    /**
     * Stays 0 unless setRoomId is called, and only positive values are sent.
     */
    private int roomId;

    /**
     * Only showShareWithFromRed writes this, so a later showShare on the same instance keeps the
     * previous value.
     */
    private boolean fromRed;

    public ShareDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        contentView = (ViewGroup) (LayoutInflater.from(context).inflate(R.layout.include_share_pop, null));
        titleText = contentView.findViewById(R.id.title_tv);
        wxButton = contentView.findViewById(R.id.shareWx);
        pyqButton = contentView.findViewById(R.id.sharePyq);
        weiboButton = contentView.findViewById(R.id.shareWeiBo);
        qqButton = contentView.findViewById(R.id.shareQQ);
        qzoneButton = contentView.findViewById(R.id.shareQzone);
        wxButton.setOnClickListener(this);
        pyqButton.setOnClickListener(this);
        weiboButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        qzoneButton.setOnClickListener(this);
        this.setCanceledOnTouchOutside(true);
    }

    public void setRoomId(int id) {
        roomId = id;
    }

    /**
     * shareTitle goes into the share data, while title is the heading above the buttons; a null or
     * empty title hides the heading.
     */
    public void showShare(String content, String image, String link, String shareTitle, String title) {
        if (!StringUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        this.content = content;
        this.image = image;
        this.link = link;
        this.title = shareTitle;
        Window window = getWindow();
        window.setContentView(contentView);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        this.show();
    }

    /**
     * Identical to showShare apart from storing fromRed first.
     */
    public void showShareWithFromRed(String content, String image, String link, String shareTitle, String title, boolean fromRed) {
        this.fromRed = fromRed;
        if (!StringUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        this.content = content;
        this.image = image;
        this.link = link;
        this.title = shareTitle;
        Window window = getWindow();
        window.setContentView(contentView);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        this.show();
    }

    /**
     * Dismisses before starting the activity, so the sheet is already closed when the share screen
     * opens.
     */
    private void shareTo(int shareType) {
        ShareDialog.this.dismiss();
        // context should be an Activity, since starting an activity from another kind of context
        // without FLAG_ACTIVITY_NEW_TASK throws.
        Intent intent = new Intent(context, CommShareActivity.class);
        intent.putExtra("share_type", shareType);
        intent.putExtra("share_content", content);
        intent.putExtra("share_image", image);
        intent.putExtra("share_link", link);
        intent.putExtra("share_title", title);
        intent.putExtra("fromRed", fromRed);
        // Example: after setRoomId(12) the intent carries fromRoom 12; with the default 0 or a
        // negative id the extra is left out.
        if (roomId > 0) {
            intent.putExtra("fromRoom", roomId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the five views registered in the constructor reach here, and shareWx through
        // shareQzone map to types 1 to 5 in that order; any other id does nothing.
        int id = view.getId();
        if (id == R.id.shareWx) {
            shareTo(1);
        } else if (id == R.id.sharePyq) {
            shareTo(2);
        } else if (id == R.id.shareWeiBo) {
            shareTo(3);
        } else if (id == R.id.shareQQ) {
            shareTo(4);
        } else if (id == R.id.shareQzone) {
            shareTo(5);
        }
    }

}
