package com.module.other;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.module.common.user.UserInfoManager;

import org.junit.Assume;

import java.util.function.BooleanSupplier;

import stubserver.GameServer;

/** Test support of the settings and old-module tests: a seed user's saved session, and waiting. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Stores the session of seed user uid as the app keeps it and makes the app read it again. */
    public static void as(Application app, GameServer server, String uid) {
        UserInfoManager.getInstance().logout();
        app.getSharedPreferences("sp_app_common", 0).edit()
                .putString("sp_user_info", server.loginInfo(server.user(uid)).toString()).commit();
        app.getSharedPreferences("user", 0).edit().putLong("uid", Long.parseLong(uid))
                .putString("loginKey", server.user(uid).get("loginKey").getAsString()).commit();
        UserInfoManager.getInstance().getUserInfo();
    }

    /** The screen class of this name; the test is skipped while it is not compiled in this build. */
    public static Class<? extends Activity> screenClass(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("not compiled in this build: " + name, e);
            return null;
        }
    }

    /** Skips the test while the app's data binding mapper is not compiled in this build. */
    public static void assumeDataBinding() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("data binding mapper not compiled in this build", e);
        }
    }

    /** Idles the main looper until the condition holds (answers come on other threads); false after 10 s. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
