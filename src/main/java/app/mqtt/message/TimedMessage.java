/*
 * Wraps any payload and records when it was wrapped, as milliseconds since the epoch read from the
 * system clock at construction.
 */
package app.mqtt.message;

public class TimedMessage {
    private final Object payload;
    private final long timestamp;

    public TimedMessage(Object payload) {
        this.payload = payload;
        this.timestamp = System.currentTimeMillis();
    }

    public Object getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
