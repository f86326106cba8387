/*
 * Shows invite rules as HTML. The constructor builds the view once, and showRule sets the text and
 * shows the dialog, so one instance can be shown again with new rules.
 */
package lib.core.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.module.old.R;

/**
 * Shows the invite rules (HTML) in reward_describe_dialog; a tap outside closes it.
 */
public class RuleDialog extends Dialog {

    private final TextView describeText;

    public RuleDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.reward_describe_dialog);
        describeText = findViewById(R.id.describeTv);
        setCanceledOnTouchOutside(true);
    }

    public void showRule(String html) {
        // Null is shown as empty text instead of being passed to Html.fromHtml.
        describeText.setText(Html.fromHtml(html == null ? "" : html));
        show();
    }
}
