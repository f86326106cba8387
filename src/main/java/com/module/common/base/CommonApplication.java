package com.module.common.base;

import app.channel.CrashInit;
import app.common.locale.LocaleUtils;
import app.util.SpHelper;

import com.facebook.drawee.backends.pipeline.Fresco;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The app's Application: runs the start-up init (channel settings, ARouter, crash report, the
 * saved language) and keeps the activity that is currently resumed.
 */
public class CommonApplication extends Application {

    private static CommonApplication instance;

    private Activity resumeActivity;

    public static CommonApplication getInstance() {
        return instance;
    }

    /**
     * null when no activity is resumed.
     */
    public Activity getResumeActivity() {
        return resumeActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumeActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumeActivity == activity) {
                    resumeActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        new CrashInit().init(this);
        LocaleUtils.setLocale(this, SpHelper.getString(SpHelper.KEY_LANGUAGE));
        // the room float animation shows its pictures in Fresco views
        Fresco.initialize(this);
    }
}
