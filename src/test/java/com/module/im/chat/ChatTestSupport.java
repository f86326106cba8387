package com.module.im.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import java.util.function.BooleanSupplier;

import stubserver.GameServer;

/** Shared steps of the chat and feed tests. */
public class ChatTestSupport {

    /** Puts the stand-in's chat and feed back as seeded, then saves the seed user's session as a log-in does. */
    public static void signIn(GameServer server, String uid) throws java.io.IOException {
        com.google.gson.JsonObject seed = new Gson().fromJson(
                java.nio.file.Files.readString(java.nio.file.Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"))),
                com.google.gson.JsonObject.class);
        server.state.add("chat", seed.get("chat"));
        server.state.add("feed", seed.get("feed"));
        org.robolectric.RuntimeEnvironment.getApplication();
        UserInfoManager.getInstance().saveInfo(new Gson().fromJson(server.loginInfo(server.user(uid)), LoginInfoBean.class));
    }

    /** Screens inflated through data binding need the app's binding mapper, compiled once every module's is. */
    public static void assumeBindings() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeNoException("the app's binding mapper is not compiled yet", e);
        }
    }

    /** Runs the main looper (its clock moving on) until done, at most 20 s; false if it never was. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }
}
