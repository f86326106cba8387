package app.mqtt.message.outgoing;

import app.mqtt.Qos;
import app.mqtt.topic.SystemTopic;

import qw.jYYj.jYYj.qjY.jYYj.qw_2;

public class StatusTopic extends SystemTopic {
    public StatusTopic(long userId) {
        super(userId);
    }

    public qw_2 buildPacket(String message) {
        qw_2 packet = new qw_2();

        packet.YYZ(Qos.EXACTLY_ONCE.value);
        packet.YqZ(message.getBytes());

        return packet;
    }

    @Override
    public String getAction() {
        return "status";
    }

    @Override
    public String getSubPath() {
        return null;
    }
}
