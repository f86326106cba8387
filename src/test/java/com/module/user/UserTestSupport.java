package com.module.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.GameServer;

/** Signs a seed user in as the app stores a log-in, and waits for network answers. */
public class UserTestSupport {

    public static JsonObject signIn(GameServer server, String uid) {
        JsonObject user = server.user(uid);
        UserInfoManager.getInstance().saveInfo(new Gson().fromJson(server.loginInfo(user), LoginInfoBean.class));
        return user;
    }

    /** Screens inflated through data binding need the app's binding mapper, compiled once every module's is. */
    public static void assumeBindings() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeNoException("the app's binding mapper is not compiled yet", e);
        }
    }

    /** Runs the main looper (its clock too, for animations and delays) until done, at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
