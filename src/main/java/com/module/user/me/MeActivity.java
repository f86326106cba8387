package com.module.user.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.module.common.base.BaseActivity;
import com.module.user.R;

public class MeActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_me);
        // The fragment is added on the first onCreate; after recreation the restored one stays.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.setting_container, new MeFragment()).commitAllowingStateLoss();
    }

    public void onNewSettingClick(View view) {
        if (view.getId() == R.id.new_setting_back) {
            finish();
        }
    }
}
