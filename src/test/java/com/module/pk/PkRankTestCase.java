package com.module.pk;

import static org.junit.Assume.assumeNoException;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * PK and ranking tests: the seed's PK, card and rank state is restored before each test, a seed
 * user is signed in through UserInfoManager, and answers are awaited on the main looper.
 */
public abstract class PkRankTestCase extends AppTestCase {

    @Before
    public void restoreState() throws Exception {
        try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
            for (String k : new String[]{"pkCards", "pkRooms", "rankClaims", "users"}) {
                server.state.add(k, seed.get(k));
            }
        }
    }

    protected static void signIn(String uid) {
        app();
        UserInfoManager.getInstance().saveInfo(new Gson().fromJson(server.loginInfo(server.user(uid)), LoginInfoBean.class));
    }

    protected static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return true;
    }

    /**
     * Skips the test while the build leaves a class out (pom not-compiled list): the app's binding
     * mapper, which needs every module mapper, and the named screens.
     */
    protected static void assumeCompiled(String... names) {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            for (String name : names) {
                Class.forName(name);
            }
        } catch (ClassNotFoundException e) {
            assumeNoException("not compiled yet", e);
        }
    }

    /** A screen of this area by name (see assumeCompiled). */
    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> screen(String name) {
        assumeCompiled(name);
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
