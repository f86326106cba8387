package app.mqtt.client;

/**
 * Outcome of a subscribe or unsubscribe through MqttManager.
 */
public final class MqttOperation {

    public enum Type {
        SUBSCRIBE, UNSUBSCRIBE
    }

    public interface Callback {
        void onSuccess(Type type);

        void onFailure(Type type, Exception e);
    }
}
