package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.module.old.activity.GeneralWebViewActivity;

/**
 * Opens what a banner, a system message or a web page points at: a target with an id, a link, a
 * title and a share code. A link opens in GeneralWebViewActivity (extras url, name, shareCode);
 * without a link there is nothing to open.
 */
public class JumpHelper {

    /** The intent that opens the target, or null when there is nothing to open. */
    public Intent createIntent(int target, String id, String url, String name, String shareCode, Context context) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("shareCode", shareCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void jump(int target, String id, String url, String name, String shareCode, Context context) {
        Intent intent = createIntent(target, id, url, name, shareCode, context);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
