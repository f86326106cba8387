/*
 * MQTT quality-of-service levels, each carrying its protocol integer 0, 1 or 2.
 */
package app.mqtt;

public enum Qos {
    AT_MOST_ONCE(0),
    AT_LEAST_ONCE(1),
    EXACTLY_ONCE(2);

    public int value;

    private Qos(int value) {
        this.value = value;
    }
}
