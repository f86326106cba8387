package com.module.old.activity.act;

import android.os.Bundle;

import com.module.common.base.BaseActivity;

/**
 * Daily activity page opened from the home screens: the daily activity tab on its own.
 */
public class DailyActActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DailyActFragment())
                    .commit();
        }
    }
}
