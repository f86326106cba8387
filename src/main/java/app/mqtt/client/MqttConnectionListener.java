/*
 * Receives every callback of a Paho client. Reconnects, lost connections and deliveries go to
 * MqttManager.broadcast under fixed action names. Each arriving payload is read as JSON to choose
 * its event: type 50 builds a SystemMessage with a fresh id and its body, and any other type is
 * mapped by Gson onto ImMsg. Both kinds of event are posted on the default EventBus.
 */
package app.mqtt.client;

import android.content.Context;

import com.google.gson.Gson;
import com.module.im.message.ImMsg;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.common.message.SystemMessage;
import app.util.Logger;
import app.util.StringUtils;

/**
 * The client's callback: connection changes go out as MqttStateEvent (through
 * MqttManager.broadcast), messages as the events the screens subscribe to: a system message (type
 * 50) as SystemMessage, any other as ImMsg.
 */
public class MqttConnectionListener implements MqttCallbackExtended {

    private final Context context;
    private final MqttManager manager;
    private final Gson gson = new Gson();

    public MqttConnectionListener(Context context, MqttManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // The first connection is not broadcast; only reconnects are.
        if (reconnect) {
            manager.broadcast("com.xiehou360.im.mei.mqtt.reconnect", serverURI);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // A null cause is sent as an empty message.
        manager.broadcast("com.xiehou360.im.mei.mqtt.disconnect", cause == null ? "" : cause.getMessage());
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // The payload bytes are decoded with the platform's default charset.
        String payload = new String(message.getPayload());
        Logger.d("mqtt", topic, payload);
        try {
            JSONObject json = new JSONObject(payload);
            // A missing or non-numeric type reads as 0, so the message takes the ImMsg path.
            int type = json.optInt("type", 0);
            if (type == 50) {
                SystemMessage systemMessage = new SystemMessage();
                systemMessage.setId(StringUtils.generateId());
                systemMessage.setBody(json.optString("body", ""));
                systemMessage.parseMessage(json.optString("body", ""), type);
                EventBus.getDefault().post(systemMessage);
                return;
            }
            ImMsg msg = gson.fromJson(payload, ImMsg.class);
            EventBus.getDefault().post(msg);
        } catch (Exception e) {
            // Malformed JSON or a failed Gson mapping is logged, and the message is dropped.
            Logger.d("mqtt", "unreadable message", e.getMessage());
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // The token is not inspected, so every delivery is reported with an empty message.
        manager.broadcast("com.xiehou360.im.mei.mqtt.deliveryComplete", "");
    }
}
