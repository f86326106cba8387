package com.yqjzwsycx.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.JobSchedulerImpl;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import stubserver.GameServer;

/**
 * The start command (README "Start the app"), not a test: starts the stand-in server, creates the
 * Application from the manifest, launches the launcher activity and plays the system's part
 * (starts the activities the app asks for, pauses, resumes and destroys them), printing each
 * screen it reaches: the activity and its visible texts, with the dialogs and toasts shown. As the
 * system it also hands an activity's result to the one that started it for that result, answers
 * permission requests, runs the services the app starts (JobIntentService work too) and fetches the
 * page a shown web view loads.
 * Options (-D): app.tap=a,b (steps in turn, each once its view is shown: a view id name or text is
 * tapped, hold:NAME:MS presses it for MS milliseconds, id=text types into a field, back, waitN lets
 * the app run N seconds), app.user=UID (start with that seed user's saved session),
 * app.permissions=deny (deny what the app asks for), app.media=true (a picture and a short video in
 * the media store), app.seconds (longest run, 60), app.idle (seconds without a change before it
 * stops, 8), app.port (server port, 0 = any free).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Boolean> resumed = new ArrayList<>();
    /** Activities started for a result: the one that started each, and the request. */
    private final Map<Activity, Activity> starters = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Work handed to the job scheduler (JobIntentService.enqueueWork), with the service to do it. */
    private final Queue<Intent> jobs = new ConcurrentLinkedQueue<>();
    private String lastScreen = "";
    private final Set<String> pages = new HashSet<>();
    private View held;
    private long heldSince;
    /** The looper's time until which a hold or a wait lasts. */
    private long busyUntil;

    @Test
    public void start() throws Exception {
        GameServer server = GameServer.start(Integer.getInteger("app.port", 0));
        server.log = true;
        System.setProperty("app.baseUrl", server.baseUrl());
        System.out.println("[start] stand-in server at " + server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("[start] application " + app.getClass().getName());
            // MqttAndroidClient (main screen) starts and binds the library's MqttService, as on a device
            ServiceController<MqttService> mqtt = Robolectric.buildService(MqttService.class).create();
            services.put(MqttService.class.getName(), mqtt);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                    mqtt.get().onBind(new Intent()));
            // the system's job scheduler: work that a JobIntentService is given is kept for runServices
            shadowOf(app).setSystemService(Context.JOB_SCHEDULER_SERVICE, new JobSchedulerImpl(app, null) {
                @Override
                public int enqueue(JobInfo job, JobWorkItem work) {
                    jobs.add(new Intent(work.getIntent()).setComponent(job.getService()));
                    return RESULT_SUCCESS;
                }
            });
            if (Boolean.getBoolean("app.media")) {
                addMedia(app.getContentResolver());
            }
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
        launch(launcher, -1);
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
            runServices(app);
            if (show()) {
                lastChange = System.currentTimeMillis();
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("   toast: " + toast);
                lastToast = toast;
            }
            if (SystemClock.uptimeMillis() < busyUntil) {
                lastChange = System.currentTimeMillis();
                continue;
            }
            if (held != null) {
                System.out.println("[release]");
                touch(held, MotionEvent.ACTION_UP);
                held = null;
            }
            if (!taps.isEmpty() && step(taps.peek())) {
                taps.poll();
                lastChange = System.currentTimeMillis();
            }
        }
        System.out.println("[start] no further screen" + (taps.isEmpty() ? "" : "; not found to tap: " + taps));
    }

    /** Does one step of app.tap; false while its view is not shown yet. */
    private boolean step(String step) {
        if (step.equals("back")) {
            System.out.println("[back]");
            List<Dialog> dialogs = dialogs();
            if (dialogs.isEmpty()) {
                stack.get(stack.size() - 1).get().onBackPressed();
            } else {
                dialogs.get(dialogs.size() - 1).onBackPressed();
            }
            return true;
        }
        if (step.matches("wait\\d+")) {
            System.out.println("[" + step + "]");
            busyUntil = SystemClock.uptimeMillis() + 1000L * Integer.parseInt(step.substring(4));
            return true;
        }
        String[] hold = step.split(":");
        if (hold.length == 3 && hold[0].equals("hold")) {
            held = find(hold[1]);
            if (held == null) {
                return false;
            }
            System.out.println("[hold] " + step);
            touch(held, MotionEvent.ACTION_DOWN);
            busyUntil = SystemClock.uptimeMillis() + Long.parseLong(hold[2]);
            return true;
        }
        int eq = step.indexOf('=');
        View target = find(eq > 0 ? step.substring(0, eq) : step);
        if (target == null || eq > 0 && !(target instanceof TextView)) {
            return false;
        }
        if (eq > 0) {
            System.out.println("[type] " + step);
            ((TextView) target).setText(step.substring(eq + 1));
            return true;
        }
        // as a finger: the view or its nearest clickable parent is clicked, a list's row is chosen
        for (View v = target; ; v = (View) v.getParent()) {
            if (v.isClickable()) {
                System.out.println("[tap] " + step + (v.isEnabled() ? "" : ": disabled, not tapped"));
                if (v.isEnabled()) {
                    v.performClick();
                }
                return true;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                System.out.println("[tap] " + step + " (row " + position + ")");
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return true;
            }
            if (!(v.getParent() instanceof View)) {
                System.out.println("[tap] " + step + ": nothing clickable there");
                return true;
            }
        }
    }

    /** A finger on the middle of the view (ACTION_DOWN) or lifted (ACTION_UP). */
    private void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        heldSince = action == MotionEvent.ACTION_DOWN ? now : heldSince;
        MotionEvent event = MotionEvent.obtain(heldSince, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Answers the top activity's permission request as the system's dialog would. */
    private void answerPermissions(Application app, Intent request) {
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        boolean grant = !"deny".equals(System.getProperty("app.permissions"));
        System.out.println("[permission] " + (grant ? "granted " : "denied ") + Arrays.toString(asked));
        if (grant) {
            shadowOf(app).grantPermissions(asked);
        } else {
            shadowOf(app).denyPermissions(asked);
        }
        int[] results = new int[asked.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(stack.get(stack.size() - 1).get()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Creates the services the app starts (once) and hands each its start; job work runs off the main thread. */
    private void runServices(Application app) throws Exception {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("[service] " + next.getComponent().getClassName());
            service(next).withIntent(next).startCommand(0, 1);
        }
        while ((next = jobs.poll()) != null) {
            System.out.println("[job] " + next.getComponent().getClassName());
            Service service = service(next).get();
            Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            Intent intent = next;
            new Thread(() -> {
                try {
                    work.invoke(service, intent);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    private ServiceController<? extends Service> service(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        if (!services.containsKey(name)) {
            services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
        }
        return services.get(name);
    }

    /** Puts a picture and a short video of its own into the device's media store (app.media). */
    private static void addMedia(ContentResolver resolver) throws IOException {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // blue, each pixel a little lighter or darker, so that its PNG passes the picker's 1 KB minimum
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Random grain = new Random(1);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                bitmap.setPixel(x, y, 0xFF3F7FBF + grain.nextInt(16) * 0x010101);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.MediaColumns.DISPLAY_NAME, "start.png");
        picture.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        picture.put(MediaStore.MediaColumns.WIDTH, 64);
        picture.put(MediaStore.MediaColumns.HEIGHT, 48);
        addMedia(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                picture, png.toByteArray());
        // an MP4's file type box and free space (the picker lists files of 1 KB and more); the
        // stand-ins' player hands a video to the system's player unread
        ByteBuffer mp4 = ByteBuffer.allocate(2048).putInt(24).put("ftypisom".getBytes()).putInt(0x200)
                .put("isommp41".getBytes()).putInt(2048 - 24).put("free".getBytes());
        ContentValues video = new ContentValues();
        video.put(MediaStore.MediaColumns.DISPLAY_NAME, "start.mp4");
        video.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        video.put(MediaStore.MediaColumns.WIDTH, 64);
        video.put(MediaStore.MediaColumns.HEIGHT, 48);
        video.put(MediaStore.MediaColumns.DURATION, 3000);
        addMedia(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, video, mp4.array());
    }

    private static void addMedia(ContentResolver resolver, Uri table, int mediaType, ContentValues values, byte[] content) throws IOException {
        values.put(MediaStore.MediaColumns.SIZE, content.length);
        values.put(MediaStore.MediaColumns.BUCKET_ID, mediaType); // its folder (Pictures, Movies)
        Uri uri = resolver.insert(table, values);
        // the type a device's store derives from the file (this store leaves it out on insert)
        ContentValues type = new ContentValues();
        type.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        resolver.update(uri, type, null, null);
        // the file the store gave the entry (its _data)
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), content);
            System.out.println("[media] " + uri + " " + file);
        }
    }

    private boolean launchStarted(Application app) throws Exception {
        // Robolectric hands out the started intents last first
        LinkedList<ShadowActivity.IntentForResult> started = new LinkedList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            started.addFirst(next);
        }
        shadowOf(app).clearNextStartedActivities();
        for (ShadowActivity.IntentForResult start : started) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(start.intent.getAction())) {
                answerPermissions(app, start.intent);
            } else {
                launch(start.intent, start.requestCode);
            }
        }
        return !started.isEmpty();
    }

    private void launch(Intent request, int requestCode) throws Exception {
        Intent intent = new Intent(request);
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
        if (requestCode >= 0 && below >= 0) {
            starters.put(stack.get(below + 1).get(), stack.get(below).get());
            requests.put(stack.get(below + 1).get(), request);
        }
        if (!stack.get(stack.size() - 1).get().isFinishing()) {
            show();
        }
        if (below >= 0 && !stack.get(below).get().isDestroyed()) {
            stack.get(below).stop();
        }
    }

    /**
     * Destroys finished activities; the one that comes back on top is restarted, gets the results
     * meant for it and is resumed.
     */
    private boolean closeFinished() {
        boolean closed = false;
        List<Activity> results = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) {
                continue;
            }
            if (starters.containsKey(c.get())) {
                results.add(c.get());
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
        boolean restart = closed && top >= 0 && !resumed.get(top);
        if (restart) {
            stack.get(top).restart();
        }
        for (Activity done : results) {
            Activity starter = starters.remove(done);
            Intent request = requests.remove(done);
            if (!starter.isDestroyed()) {
                System.out.println("[result] " + shadowOf(done).getResultCode() + " to " + starter.getClass().getSimpleName());
                shadowOf(starter).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
        }
        if (restart) {
            stack.get(top).resume();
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
        for (View root : roots()) {
            loadPages(root);
        }
        lastScreen = screen;
        return true;
    }

    /** As the system's web view: fetches the page a shown web view loads (once each), prints its text. */
    private void loadPages(View v) {
        if (!v.isShown()) {
            return;
        }
        String url = v instanceof WebView ? shadowOf((WebView) v).getLastLoadedUrl() : null;
        if (url != null && url.startsWith("http") && pages.add(url)) {
            try (InputStream in = new URL(url).openStream()) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("   page: " + url + " " + page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            } catch (IOException e) {
                System.out.println("   page: " + url + " " + e);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                loadPages(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The dialogs shown over the top activity, the last on top. */
    private List<Dialog> dialogs() {
        Activity top = stack.get(stack.size() - 1).get();
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context owner = d.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (d.isShowing() && d.getWindow() != null && (owner == top || !(owner instanceof Activity))) {
                dialogs.add(d);
            }
        }
        return dialogs;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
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
