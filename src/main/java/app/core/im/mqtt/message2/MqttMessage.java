/*
 * Serializable message holder: an action string that starts empty rather than null, a numeric
 * message time, and a JSON payload kept as a Gson element so its shape is left to whoever reads
 * it.
 */
package app.core.im.mqtt.message2;

import com.google.gson.JsonElement;

import java.io.Serializable;

public class MqttMessage implements Serializable {
    private String action = "";
    private long messageTime;
    private JsonElement data;

    public void setData(JsonElement data) {
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public JsonElement getData() {
        return data;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }
}
