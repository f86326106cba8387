package app.core.im.mqtt.event;

/**
 * MQTT connection state posted on the EventBus: the action name and its message.
 */
public class MqttStateEvent {

    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
