/*
 * Outgoing chat topic for one user id whose topic string comes from SystemTopic, so ChatTopic(42)
 * yields "machine/server/unicast/sys/42/receive/0"; buildPacket wraps text as a QoS 2 packet.
 */
package app.mqtt.message.outgoing;

import app.mqtt.Qos;
import app.mqtt.topic.SystemTopic;

import org.eclipse.paho.client.mqttv3.MqttMessage;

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

    /**
     * getBytes uses the platform default charset, and a null message throws before any packet is
     * returned.
     */
    public MqttMessage buildPacket(String message) {
        MqttMessage packet = new MqttMessage();

        packet.setQos(Qos.EXACTLY_ONCE.value);
        packet.setPayload(message.getBytes());

        return packet;
    }
}
