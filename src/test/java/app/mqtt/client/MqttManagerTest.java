/*
 * Checks that MQTT traffic reaches the app as EventBus events. The test itself is the subscriber,
 * and its handlers append connection states, system messages and room messages to one list in
 * arrival order. After connecting with an activity as owner, each topic set is subscribed through
 * a helper that waits for the callback. Then the server publishes JSON on that topic, and the
 * matching event is found in the list and its fields are checked.
 */
package app.mqtt.client;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.module.common.user.UserInfoManager;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.module.old.activity.act.DailyActActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.common.message.SystemMessage;
import app.core.im.mqtt.event.MqttStateEvent;

/** MQTT: connect with the log-in answer's connector to the broker, subscribe, get the server's messages as events. */
public class MqttManagerTest extends AppTestCase {

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onState(MqttStateEvent event) {
        events.add(event.getState());
    }

    @Subscribe
    public void onSystem(SystemMessage message) {
        events.add(message);
    }

    @Subscribe
    public void onRoom(ImMsg message) {
        events.add(message);
    }

    private void subscribe(String[] topics, int[] qos) throws Exception {
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda can
        // read.
        boolean[] done = new boolean[1];
        MqttManager.getInstance().subscribe(topics, qos, new MqttOperation.Callback() {
            @Override
            public void onSuccess(MqttOperation.Type type) {
                done[0] = true;
            }

            @Override
            public void onFailure(MqttOperation.Type type, Exception e) {
                // A failed subscribe raises an AssertionError from inside the callback.
                throw new AssertionError(e);
            }
        });
        waitFor(() -> done[0]);
    }

    @Test
    public void serverMessagesArriveAsEvents() throws Exception {
        storeSession("10001");
        bindMqttService(app());
        EventBus.getDefault().register(this);
        DailyActActivity owner = Robolectric.buildActivity(DailyActActivity.class).setup().get();
        MqttManager.getInstance().connect(owner, UserInfoManager.getInstance().getUid(), false);
        // Waits for the connect-success state string before subscribing, since subscribe needs a
        // live connection.
        waitFor(() -> events.contains("com.xiehou360.im.mei.mqtt.connectSuccess"));

        subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps());
        JsonObject system = new JsonObject();
        system.addProperty("type", 50);
        // The body is itself a JSON string. Its title and content fields surface as getSystemTitle
        // and getSystemContent.
        system.addProperty("body", "{\"target\":0,\"title\":\"活动\",\"content\":\"签到送币\"}");
        server.publish(server.systemTopic(10001), system);
        waitFor(() -> events.stream().anyMatch(e -> e instanceof SystemMessage));
        SystemMessage got = (SystemMessage) events.stream().filter(e -> e instanceof SystemMessage).findFirst().get();
        assertEquals("活动", got.getSystemTitle());
        assertEquals("签到送币", got.getSystemContent());

        subscribe(IMTopic.roomMsgTopic(7), IMTopic.roomMsgOps());
        JsonObject room = new JsonObject();
        // The type 3000 set here is expected back unchanged on ImMsg.type, together with the
        // content text.
        room.addProperty("type", 3000);
        room.addProperty("subType", 1);
        room.addProperty("content", "玩家10002 抓中了娃娃");
        server.publish(server.roomTopic(7), room);
        waitFor(() -> events.stream().anyMatch(e -> e instanceof ImMsg));
        ImMsg msg = (ImMsg) events.stream().filter(e -> e instanceof ImMsg).findFirst().get();
        assertEquals(3000, msg.type);
        assertEquals("玩家10002 抓中了娃娃", msg.content);
    }
}
