/*
 * Shows the user agreement notice, with two highlighted, clickable titles in its text and agree
 * and disagree buttons. The constructor builds the text and handlers on an inflated view.
 * setupAndShow, reached through showProtocol, stores the exit listener, installs that view at a
 * fixed 340 by 400 dp size and shows the dialog. Agree records consent in preferences under
 * user_privacy and closes. Disagree works in two steps driven by exitPending: the first press
 * opens PrivacyControlDialog and relabels the button, and the second runs the exit listener and
 * closes.
 */
package app.dialog;

import app.channel.ChannelConfig;
import app.util.DensityUtil;
import core.lib.base.util.PrefsHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.R;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;

/**
 * 用户协议弹窗
 */
public class ProtocolDialog extends Dialog {

    private View rootView;

    // 阻断退出
    private boolean exitPending = true;

    /**
     * Set by setupAndShow and run on the second disagree press before dismissing; when it is null,
     * that press only dismisses.
     */
    private View.OnClickListener exitListener;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_protocol, null);

        TextView content = rootView.findViewById(R.id.content);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String detail = "      尊敬的用户，欢迎您注册成为本应用用户，在注册前请您仔细阅读《用户协议》和《隐私政策》，了解我们对您使用我们APP制定的规则，您个人信息的处理以及申请权限的目的和使用范围。\n" +
                "　　经您确认后，本用户协议和隐私权政策即在您和本应用之间产生法律效力。请您务必在注册之前认真阅读全部服务协议内容，如有任何疑问，可向本应用客服咨询。";

        builder.append(detail);

        // Each span starts at the indexOf of a bracketed title and runs 6 chars, the length of
        // 《用户协议》 or 《隐私政策》 including both brackets, so editing either title in detail means
        // adjusting the 6.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both links share the same page path; the privacy link differs only by the
                // privacy=1 query, while the agreement link ends with a bare ?.
                String url =  UserInfoManager.getInstance().getAppCnf().getWebBaseUrl() + ChannelConfig.protocolPath + "?";
                WebViewActivity.openWebPage(getContext(), "用户协议", url);
            }
        }, detail.indexOf("《用户协议》"), detail.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url =  UserInfoManager.getInstance().getAppCnf().getWebBaseUrl() + ChannelConfig.protocolPath + "?privacy=1";
                WebViewActivity.openWebPage(getContext(), "隐私政策", url);
            }
        }, detail.indexOf("《隐私政策》"), detail.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5280")), detail.indexOf("《用户协议》"), detail.indexOf("《用户协议》") + 6 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5280")), detail.indexOf("《隐私政策》"), detail.indexOf("《隐私政策》") + 6 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(builder);

        rootView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsHelper.putValue("user_privacy", 1);
                dismiss();
            }
        });
        rootView.findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press only flips exitPending and, 1200 ms later, renames this button
                // to the exit label; the dialog stays open, so only a second press reaches the
                // exit listener.
                if (exitPending) {
                    PrivacyControlDialog.showPrivacy(v.getContext());
                    exitPending = false;
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView)v).setText("退出");
                        }
                    }, 1200);
                } else {
                    if (exitListener != null) {
                        exitListener.onClick(v);
                    }

                    dismiss();
                }

            }
        });
    }

    public static void showProtocol(Context context,  View.OnClickListener exitListener) {
        new ProtocolDialog(context).setupAndShow(exitListener);
    }

    public void setupAndShow(View.OnClickListener exitListener) {
        // Dismissing first does nothing on a dialog that is not showing and hides it if it is,
        // before the content and size are set again.
        super.dismiss();
        this.exitListener = exitListener;
        Window window = getWindow();
        if (window != null) {
            window.setContentView(rootView);
            getWindow().setLayout(DensityUtil.dp2px(getContext(),340f), DensityUtil.dp2px(getContext(),400f));
            WindowManager.LayoutParams params = window.getAttributes();
            // Removes the decor view's padding so the content fills the whole fixed-size window.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
            super.show();
        }
    }
}
