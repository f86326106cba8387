/*
 * Holder of MQTT constants that cannot be instantiated; its only public value is the error topic
 * name.
 */
package app.mqtt;

public class MqttConstants {
    private static final String PACKAGE_NAME = "com.example.chat.app";
    private static final String MQTT_PACKAGE_PREFIX = PACKAGE_NAME + ".mqtt.";

    private MqttConstants() {
    }

    public static final String ERROR_TOPIC = "error";
}
