package app.mqtt;

/**
 * An MQTT operation refused before it reached the client.
 */
public class MqttException extends Exception {

    public MqttException(String message) {
        super(message);
    }
}
