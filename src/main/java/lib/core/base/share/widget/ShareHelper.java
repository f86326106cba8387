package lib.core.base.share.widget;

import android.app.Activity;

import app.ui.dialog.ShareDialog;

/**
 * Keeps one share card (description, image, link, title) for a screen and shows the share sheet
 * for it: at once when the card is set, again on show().
 */
public class ShareHelper {

    private final ShareDialog dialog;
    private String content;
    private String image;
    private String link;
    private String title;

    public ShareHelper(Activity activity) {
        dialog = new ShareDialog(activity);
    }

    public void shareContent(String content, String image, String link, String title) {
        this.content = content;
        this.image = image;
        this.link = link;
        this.title = title;
        show();
    }

    public void show() {
        dialog.showShare(content, image, link, title, "");
    }
}
