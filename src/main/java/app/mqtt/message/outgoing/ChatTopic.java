package app.mqtt.message.outgoing;

import app.mqtt.Qos;
import app.mqtt.topic.SystemTopic;

import qw.jYYj.jYYj.qjY.jYYj.qw_2;

public class ChatTopic extends SystemTopic {
    public ChatTopic(long userId) {
        super(userId);
    }

    @Override
    public String getAction() {
        return "send";
    }

    public static final String CHAT_TYPE = "chat";

    @Override
    public String getSubPath() {
        return null;
    }

    public qw_2 buildPacket(String message) {
        qw_2 packet = new qw_2();

        packet.YYZ(Qos.EXACTLY_ONCE.value);
        packet.YqZ(message.getBytes());

        return packet;
    }
}
