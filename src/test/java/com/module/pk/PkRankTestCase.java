package com.module.pk;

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

/**
 * PK and ranking tests: the seed's PK, card and rank state is restored before each test, and a seed
 * user is signed in through UserInfoManager.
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
}
