/*
 * Privacy menu screen. onCreate inflates the layout and caches the app code and channel from
 * DeviceUtils. onPrivacyClick then sends each click, by view id, to finishing, the
 * collection-settings screen, the agreement and policy pages, or one of three web pages. Each of
 * those three page URLs is built from the configured web base URL, a path segment, the app code
 * and the channel.
 */
package com.module.other.privacy;

import app.util.DeviceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityPrivacySettingBinding;

public class PrivacySettingActivity extends BaseActivity {

    private ActivityPrivacySettingBinding binding;

    /**
     * Filled once in init and reused for every URL built in onPrivacyClick; an id matching no
     * branch there does nothing.
     */
    private String appId,channel;

    private void init() {
        appId = DeviceUtils.getAppCode(this);
        channel = DeviceUtils.getChannel(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_setting);
        init();
    }

    public void onPrivacyClick(View v) {
        if (v.getId() == R.id.privacy_back) {
            finish();
        } else if (v.getId() == R.id.third_perssion) {
            InfoCollectSettingActivity.start(this);
        } else if (v.getId() == R.id.userAgreement2) {
            WebViewActivity.openUserAgreement(this);
        } else if (v.getId() == R.id.userAgreement) {
            WebViewActivity.openPrivacyPolicy(this);
        } else if (v.getId() == R.id.permission_desc) {
            // No separator is added after the base URL, so it must end with a slash. With app code
            // a1 and channel c2, the path ends in api/html/perm/a1/c2, and the other two pages
            // differ only in the psdk or phow segment.
            WebViewActivity.openWebPage(this,"应用权限说明",
                    UserInfoManager.getInstance().getAppCnf().getWebBaseUrl()+"api/html/perm/"+appId+"/"+channel);
        } else if (v.getId() == R.id.third_desc) {
            WebViewActivity.openWebPage(this,"接入合作方目录",
                    UserInfoManager.getInstance().getAppCnf().getWebBaseUrl()+"api/html/psdk/"+appId+"/"+channel);
        } else if (v.getId() == R.id.guide_desc) {
            WebViewActivity.openWebPage(this,"指引说明",
                    UserInfoManager.getInstance().getAppCnf().getWebBaseUrl()+"api/html/phow/"+appId+"/"+channel);
        }
    }
}
