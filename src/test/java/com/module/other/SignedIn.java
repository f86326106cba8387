package com.module.other;

import android.app.Application;

import com.module.common.user.UserInfoManager;

import stubserver.GameServer;

/** Test support of the settings and old-module tests: a seed user's saved session. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Stores the session of seed user uid as the app keeps it and makes the app read it again. */
    public static void as(Application app, GameServer server, String uid) {
        UserInfoManager.getInstance().logout();
        app.getSharedPreferences("sp_app_common", 0).edit()
                .putString("sp_user_info", server.loginInfo(server.user(uid)).toString()).commit();
        UserInfoManager.getInstance().getUserInfo();
    }
}
