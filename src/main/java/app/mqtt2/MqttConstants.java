/*
 * Intent action names and preference keys for the MQTT client, with all actions built on one
 * package prefix; for example ACTION_CONNECT_SUCCESS is APP_PACKAGE followed by
 * ".mqtt.connectSuccess".
 */
package app.mqtt2;

public class MqttConstants {

    private static final String APP_PACKAGE = "com.example.messenger";

    /**
     * These two spell out the ".mqtt." part because ACTION_PREFIX is declared below them, and Java
     * rejects a forward reference to it in these initializers.
     */
    public static final String ACTION_RECONNECT = APP_PACKAGE + ".mqtt.reconnect";
    public static final String ACTION_DISCONNECT = APP_PACKAGE + ".mqtt.disconnect";
    private static final String ACTION_PREFIX = APP_PACKAGE + ".mqtt.";

    public static final String ACTION_CONNECT_SUCCESS = ACTION_PREFIX + "connectSuccess";
    public static final String ACTION_CONNECT_FAIL = ACTION_PREFIX + "connectFail";
    public static final String ACTION_DELIVERY_COMPLETE = ACTION_PREFIX + "deliveryComplete";

    public static final String PREFS_NAME = "client_preferences";

    public static final String KEY_CLIENT_ID = "mqtt_clientid";
    public static final String KEY_HOST = "mqtt_host";
    public static final String KEY_PORT_TCP = "mqtt_port_tcp";
    public static final String KEY_PORT_SSL = "mqtt_port_ssl";
    public static final String KEY_USERNAME = "mqtt_username";
    public static final String KEY_PWD = "mqtt_pwd";
    public static final String KEY_ERROR="error";

}
