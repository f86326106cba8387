/*
 * Runs ChatManager's socket client against the test server's chat feed. In the first test, the
 * signed-in user's config points at the server's TCP port. An EventBus subscriber then gets the
 * stored system message on connect, followed by a chat message pushed through chatFeed. The second
 * test starts the client on a port nobody listens on, then puts the real port back and expects a
 * later attempt to get a session.
 */
package app.chat.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.base.common.data.AppHolder;
import app.channel.AppConfig;
import app.chat.manager.message.ChatMessage;
import app.common.message.SystemMessage;
import app.util.SpHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.module.common.user.UserInfoManager;
import com.yqjzwsycx.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManagerTest extends AppTestCase {

    /**
     * Collects every SystemMessage posted on EventBus. The list is copy-on-write because delivery
     * can come from the client's thread while the test polls it.
     */
    public static class Events {
        final List<SystemMessage> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void received(SystemMessage message) {
            got.add(message);
        }
    }

    @Test
    public void socketDeliversStoredSystemMessagesAndNewChatMessages() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10001");
        // what the config answer gives the app at start: the stand-in's TCP port
        UserInfoManager.getInstance().setAppCnf(new Gson().fromJson(server.state.get("config"), AppConfig.class));
        Events events = new Events();
        EventBus.getDefault().register(events);

        // The heartbeat carries the uid and key of user 10001, who is signed in above.
        ChatManager.getInstance().setHeartbeatMessage(new ChatMessage(10001L, "key10001", 0, 223, "Test", "app"));
        ChatManager.getInstance().connect();
        assertTrue(waitFor(() -> events.got.size() == 1));
        SystemMessage system = events.got.get(0);
        assertEquals(50, system.getMsgType());
        assertEquals("欢迎加入，祝您游戏愉快", system.getSystemContent());
        // The system message count kept in shared preferences goes from 0 to 1 on this one
        // delivery.
        assertEquals(1, SpHelper.getInt("system_message_count", 0));
        List<SystemMessage> stored = AppHolder.getInstance().getMessageDao().queryMessages(0);
        assertEquals(1, stored.size());
        assertEquals("系统通知", stored.get(0).getSystemTitle());

        // The seeded user at index 2 sends to the user at index 1. The message should reach this
        // client as a second event with msgType 1.
        JsonObject from = server.state.getAsJsonObject("chat").getAsJsonArray("users").get(2).getAsJsonObject();
        JsonObject to = server.state.getAsJsonObject("chat").getAsJsonArray("users").get(1).getAsJsonObject();
        server.chatFeed.addMessage(from, to, 0, "在吗");
        assertTrue(waitFor(() -> events.got.size() == 2));
        EventBus.getDefault().unregister(events);
        assertEquals(1, events.got.get(1).getMsgType());
        assertTrue(events.got.get(1).getBody().contains("在吗"));
    }

    @Test
    public void aFailedFirstConnectIsTriedAgain() throws Exception {
        // a user with no system message waiting, so that no later test sees one from here
        signIn("10002");
        AppConfig config = new Gson().fromJson(server.state.get("config"), AppConfig.class);
        int port = config.getSocketPort();
        // Port 0 asks the OS for a free port. The socket closes at the end of the try, so the port
        // is known to have nothing listening.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            config.setSocketPort(free.getLocalPort());
        }
        // the chat server can't be reached at first
        UserInfoManager.getInstance().setAppCnf(config);
        ChatManager.getInstance().setHeartbeatMessage(new ChatMessage(10002L, "key10002", 0, 223, "Test", "app"));
        ChatManager.getInstance().connect();
        // A client exists but has no session, so the first connect was made and failed.
        assertTrue(waitFor(() -> ChatManager.client != null && ChatManager.client.getSession() == null));
        // The test relies on the retry reading its port from this same config object, which was
        // handed to setAppCnf.
        config.setSocketPort(port);
        // the next attempt reaches the server
        assertTrue(waitFor(() -> ChatManager.client.getSession() != null && server.chatFeed.online(10002)));
    }
}
