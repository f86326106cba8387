/*
 * Shows one switch for push-related data collection, kept under the preference key "privacy_push",
 * and a row that opens the system app-details page for this package. onCreate inflates the layout
 * and then calls init, which fills the label and wires the switch, while onCollectClick routes
 * clicks by view id.
 */
package com.module.other.privacy;

import app.util.Logger;
import core.lib.base.util.PrefsHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityUserInfoCollectSettingBinding;

/**
 * 第三方信息收集设置页面
 */
public class InfoCollectSettingActivity extends BaseActivity {

    private ActivityUserInfoCollectSettingBinding binding;

    private void init() {
        binding.textView9.setText("允许\""+getString(R.string.app_name)+"\"");
        // The switch defaults to on when nothing is stored. Its state is set before the listener
        // is attached, so loading it does not write the value back.
        binding.collectPushSwitch.setChecked(PrefsHelper.getBoolean("privacy_push", true));

        binding.collectPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.putValue("privacy_push", isChecked);
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InfoCollectSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_collect_setting);
        init();
    }

    private void openAppSettings() {
        Logger.d(getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI has the form package:<this package name>, which selects the app the details
        // screen shows.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    public void onCollectClick(View v) {
        // Any view other than collect_back opens the app settings.
        if (v.getId() == R.id.collect_back) {
            finish();
        } else {
            openAppSettings();
        }
    }
}
