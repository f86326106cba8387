/*
 * Opens a screen that shows the build config's version name with a V prefix, plus a back button
 * that finishes it.
 */
package com.module.other;

import app.buildinfo.AppBuildConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.module.common.base.BaseActivity;

/**
 * About: app name and version.
 */
public class AboutAppActivity extends BaseActivity {

    /**
     * Takes any Context, and the Intent carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutAppActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_activity_about);
        findViewById(R.id.about_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.about_version)).setText("V" + AppBuildConfig.VERSION_NAME);
    }
}
