/*
 * Outgoing status topic for one user id that shares SystemTopic's path, so StatusTopic(7) yields
 * "machine/server/unicast/sys/7/receive/0"; buildPacket wraps text as a QoS 2 packet of
 * default-charset bytes.
 */
package app.mqtt.message.outgoing;

import app.mqtt.Qos;
import app.mqtt.topic.SystemTopic;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class StatusTopic extends SystemTopic {
    public StatusTopic(long userId) {
        super(userId);
    }

    public MqttMessage buildPacket(String message) {
        MqttMessage packet = new MqttMessage();

        packet.setQos(Qos.EXACTLY_ONCE.value);
        packet.setPayload(message.getBytes());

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
