/*
 * Shows a fixed list of language names backed by a parallel array of codes. A tap writes the code
 * through SpHelper, sets the locale on the application instance, posts a CommonOpt over EventBus,
 * routes to the splash with ARouter and then finishes.
 */
package com.module.other;

import app.common.locale.LocaleUtils;
import app.route.RoutePaths;
import app.util.SpHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;

import org.greenrobot.eventbus.EventBus;

/**
 * Language choice: saves it, applies it to the app, closes the open screens and restarts the app
 * through its splash.
 */
public class LanguageSelectedActivity extends BaseActivity {
    /**
     * NAMES and CODES are read at the same position, so they must keep the same order and length.
     * A tap on row 1 stores and applies en.
     */
    private static final String[] NAMES = {"简体中文", "English", "ไทย"};
    private static final String[] CODES = {"zh", "en", "th"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageSelectedActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_activity_list);
        findViewById(R.id.list_back).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.list_view);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The code is stored first, so it is already in SpHelper when the route to the splash
            // runs.
            SpHelper.putValue(SpHelper.KEY_LANGUAGE, CODES[position]);
            LocaleUtils.setLocale(CommonApplication.getInstance(), CODES[position]);
            // EventBus delivers this to any subscriber registered for CommonOpt at the time of
            // posting, which is before the splash opens.
            EventBus.getDefault().post(new CommonOpt(CommonOpt.type_change_language));
            ARouter.getInstance().build(RoutePaths.APP_SPLASH).navigation();
            // Finishing this screen as well leaves the splash as the screen now in front.
            finish();
        });
    }
}
