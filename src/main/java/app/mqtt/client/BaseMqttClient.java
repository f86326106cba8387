package app.mqtt.client;

/**
 * Base of the MQTT client holders: the account the broker is asked with.
 */
public abstract class BaseMqttClient {

    public abstract String getUserName();

    public abstract char[] getPassword();
}
