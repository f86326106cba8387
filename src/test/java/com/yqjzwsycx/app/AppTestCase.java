package com.yqjzwsycx.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import app.mqtt.client.MqttManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.GameServer;

/**
 * Base of the app's tests: the stand-in server (with its MQTT broker) runs on a free port of
 * 127.0.0.1 and the app points at it (app.baseUrl) before the Application is created. Between
 * tests the app's process-wide singletons (session, event bus, MQTT client) start afresh, as in a
 * new process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestCase {
    protected static GameServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = GameServer.start(0);
        }
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /** The activities this test has created and not destroyed, oldest first. */
    private final List<Activity> alive = new ArrayList<>();

    @Before
    public void freshProcess() throws Exception {
        // As the JVM does without one (the stack trace printed, the thread ends). The crash reporter
        // that MainActivity starts hands on to the handler it found; one that found none ends the
        // whole process, and it keeps an earlier test's reporter in place, so each test sets this one.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        resetStatic("com.module.common.user.UserInfoManager", "instance");
        resetStatic("org.greenrobot.eventbus.EventBus", "defaultInstance");
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                alive.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                alive.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    /**
     * Ends the test's screens as the process would, so that their requests and timers (bound to
     * their lifecycle) answer no later test.
     */
    @After
    public void endScreens() {
        Instrumentation instrumentation = new Instrumentation();
        for (int i = alive.size() - 1; i >= 0; i--) {
            Activity activity = alive.get(i);
            Lifecycle.State state = activity instanceof LifecycleOwner
                    ? ((LifecycleOwner) activity).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
            try {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity);
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                // a screen that can't end here leaves nothing for the next test to see
            }
        }
        alive.clear();
    }

    @After
    public void endMqtt() throws Exception {
        MqttManager.getInstance().disconnect();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Lets MqttAndroidClient bind to the library's MqttService, as Android would: the service is
     * created and its binder handed to whoever binds to it.
     */
    public static void bindMqttService(Application app) {
        MqttService service = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.onBind(new Intent()));
    }

    /** A seed user signed in, as the log-in answer leaves the app; the server's record of the user. */
    protected static JsonObject signIn(String uid) {
        app();
        JsonObject user = server.user(uid);
        UserInfoManager.getInstance().saveInfo(new Gson().fromJson(server.loginInfo(user), LoginInfoBean.class));
        return user;
    }

    /** Puts these keys of the server's state back as seeded (for tests of an area that changes them). */
    protected static void restoreSeed(String... keys) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(
                Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")))).getAsJsonObject();
        for (String key : keys) {
            server.state.add(key, seed.get(key));
        }
    }

    /** The screen class of this name. */
    protected static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        return Class.forName(name).asSubclass(Activity.class);
    }

    /** The class name of the next activity the app has started (and takes it off the list), or null. */
    protected static String nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A seed user's saved session (the app's sp_app_common prefs), privacy already agreed. */
    protected static void storeSession(String uid) {
        app().getSharedPreferences("sp_app_common", 0).edit()
                .putString("sp_user_info", server.loginInfo(server.user(uid)).toString())
                .putInt("user_privacy", 1).commit();
    }

    /**
     * Runs the main looper, its clock moving on, (and waits for network threads) until the condition
     * holds (true); 20 s at most, then the test fails.
     */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20));
        }
        return true;
    }

    private static void resetStatic(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
