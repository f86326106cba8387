package com.module.im.message;

import com.module.common.user.UserInfoManager;

import app.mqtt.Qos;
import app.mqtt.topic.BroadcastTopic;
import app.mqtt.topic.GameBroadcastTopic;
import app.mqtt.topic.SystemTopic;
import app.mqtt.topic.UnicastTopic;

/**
 * MQTT topics of the app, built on the topic tree of app.mqtt.topic: the global broadcast and the
 * user's own system topic, a room's broadcast, and the customer-service topic messages are sent on.
 */
public class IMTopic {

    /** machine/server/broadcast/global and machine/server/unicast/sys/UID/receive/0 */
    public static String[] globalMsgTopic() {
        return new String[]{
                new BroadcastTopic() {
                    public String getAction() { return "global"; }
                    public String getSubPath() { return ""; }
                }.getFullTopic(),
                new SystemTopic(UserInfoManager.getInstance().getUid()) {
                    public String getAction() { return "sys"; }
                    public String getSubPath() { return ""; }
                }.getFullTopic()};
    }

    public static int[] globalMsgOps() {
        return new int[]{Qos.AT_LEAST_ONCE.value, Qos.AT_LEAST_ONCE.value};
    }

    /** machine/client/broadcast/game/0/BUSID/msg */
    public static String[] roomMsgTopic(int busId) {
        return new String[]{new GameBroadcastTopic(busId, 0) {
            public String getAction() { return "msg"; }
            public String getSubPath() { return ""; }
        }.getFullTopic()};
    }

    public static int[] roomMsgOps() {
        return new int[]{Qos.AT_MOST_ONCE.value};
    }

    /** machine/server/unicast/cts/UID */
    public static String getTopicMsgCustomerService() {
        return new UnicastTopic(UserInfoManager.getInstance().getUid()) {
            public String getAction() { return "cts"; }
            public String getSubPath() { return "" + unicastId; }
        }.getFullTopic();
    }
}
