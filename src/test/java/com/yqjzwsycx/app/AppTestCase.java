package com.yqjzwsycx.app;

import android.app.Application;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;

import stubserver.GameServer;

/**
 * Base of the app's tests: the stand-in server runs on a free port of 127.0.0.1 and the app points at
 * it (app.baseUrl) before the Application is created.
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

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
