package com.yqjzwsycx.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import stubserver.GameServer;

/**
 * The start command (README "Start the app"), not a test: starts the stand-in server, creates the
 * Application from the manifest, launches the launcher activity and plays the system's part
 * (starts the activities the app asks for, pauses, resumes and destroys them), printing each
 * screen it reaches: the activity and its visible texts, with the dialogs and toasts shown.
 * Options (-D): app.tap=a,b (view id names or texts tapped in turn once shown), app.user=UID (start
 * with that seed user's saved session), app.seconds (longest run, 60), app.idle (seconds without
 * a change before it stops, 8), app.port (server port, 0 = any free).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Boolean> resumed = new ArrayList<>();
    private String lastScreen = "";

    @Test
    public void start() throws Exception {
        GameServer server = GameServer.start(Integer.getInteger("app.port", 0));
        server.log = true;
        System.setProperty("app.baseUrl", server.baseUrl());
        System.out.println("[start] stand-in server at " + server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("[start] application " + app.getClass().getName());
            // MqttAndroidClient (main screen) binds to the library's MqttService, as on a device
            AppTestCase.bindMqttService(app);
            String uid = System.getProperty("app.user");
            if (uid != null) {
                // the saved session and privacy choice of an earlier run (SpHelper keys)
                app.getSharedPreferences("sp_app_common", 0).edit()
                        .putString("sp_user_info", server.loginInfo(server.user(uid)).toString())
                        .putInt("user_privacy", 1).commit();
            }
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            try {
                Class.forName(launcher.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("[start] the launcher activity is not compiled in this build (pom not-compiled list)");
                Assume.assumeNoException(e);
            }
            run(app, launcher);
        } finally {
            server.stop();
        }
    }

    private void run(Application app, Intent launcher) throws Exception {
        LinkedList<String> taps = new LinkedList<>();
        for (String t : System.getProperty("app.tap", "").split(",")) {
            if (!t.trim().isEmpty()) {
                taps.add(t.trim());
            }
        }
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("app.seconds", 60);
        long idle = 1000L * Integer.getInteger("app.idle", 8);
        CharSequence lastToast = null;
        launch(launcher);
        long lastChange = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastChange < idle) {
            while (launchStarted(app) | closeFinished()) {
                // an activity's start or end can start or finish others
            }
            if (stack.isEmpty()) {
                System.out.println("[start] the app has closed");
                return;
            }
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            if (show()) {
                lastChange = System.currentTimeMillis();
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("   toast: " + toast);
                lastToast = toast;
            }
            if (!taps.isEmpty()) {
                View target = find(taps.peek());
                if (target != null) {
                    System.out.println("[tap] " + taps.poll());
                    target.performClick();
                    lastChange = System.currentTimeMillis();
                }
            }
        }
        System.out.println("[start] no further screen" + (taps.isEmpty() ? "" : "; not found to tap: " + taps));
    }

    private boolean launchStarted(Application app) throws Exception {
        // Robolectric hands out the started intents last first
        LinkedList<Intent> started = new LinkedList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.addFirst(next);
        }
        for (Intent intent : started) {
            launch(intent);
        }
        return !started.isEmpty();
    }

    private void launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("[start] intent for outside the app: " + intent);
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        int below = stack.size() - 1;
        if (below >= 0 && resumed.get(below)) {
            stack.get(below).pause();
            resumed.set(below, false);
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        resumed.add(true);
        if (!stack.get(stack.size() - 1).get().isFinishing()) {
            show();
        }
        if (below >= 0 && !stack.get(below).get().isDestroyed()) {
            stack.get(below).stop();
        }
    }

    /** Destroys finished activities; the one that comes back on top is restarted and resumed. */
    private boolean closeFinished() {
        boolean closed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) {
                continue;
            }
            if (resumed.get(i)) {
                c.pause();
            }
            if (i == stack.size() - 1 || resumed.get(i)) {
                c.stop();
            }
            c.destroy();
            stack.remove(i);
            resumed.remove(i);
            closed = true;
        }
        int top = stack.size() - 1;
        if (closed && top >= 0 && !resumed.get(top)) {
            stack.get(top).restart().resume();
            resumed.set(top, true);
        }
        return closed;
    }

    /** Prints the screen if it has changed since last shown. */
    private boolean show() {
        String screen = describe();
        if (screen.equals(lastScreen)) {
            return false;
        }
        System.out.println(screen);
        lastScreen = screen;
        return true;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        roots.add(stack.get(stack.size() - 1).get().getWindow().getDecorView());
        return roots;
    }

    private String describe() {
        Activity top = stack.get(stack.size() - 1).get();
        StringBuilder sb = new StringBuilder("[screen] " + top.getClass().getName());
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            List<String> texts = new ArrayList<>();
            texts(roots.get(i), texts);
            sb.append(i == roots.size() - 1 ? "\n   texts: " : "\n   dialog: ").append(texts);
        }
        return sb.toString();
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private View find(String target) {
        for (View root : roots()) {
            View v = find(root, target);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View v, String target) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() > 0 && target.equals(name(v))
                || v instanceof TextView && target.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
