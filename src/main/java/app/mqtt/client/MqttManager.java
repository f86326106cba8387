/*
 * Single shared MQTT client wrapper: connect builds a Paho Android client from the logged-in
 * user's connector and opens it asynchronously, reporting the outcome as MqttStateEvent posts on
 * the default EventBus. Once connected, subscribe, unsubscribe and publish hand work to that
 * client and report results through caller listeners, failing at once when no client exists or it
 * is not connected. The client field and lastToken are shared by all these methods, and disconnect
 * closes and drops the client so the next connect builds a fresh one.
 */
package app.mqtt.client;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.module.common.user.AppConnector;
import com.module.common.user.UserInfoManager;
import com.module.im.message.IMTopic;

import org.eclipse.paho.android.service.MqttAndroidClient;

import app.mqtt.ConnectionListener;
import app.mqtt.MqttException;
import app.core.im.mqtt.event.MqttStateEvent;
import app.util.Logger;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttManager extends BaseMqttClient {

    private static final String TAG = "MqttManager";

    /**
     * Eagerly created and reached only through getInstance, since the constructor is private.
     */
    private static final MqttManager INSTANCE = new MqttManager();
    private MqttAndroidClient mqttClient;
    /**
     * Overwritten by every connect, disconnect, subscribe and unsubscribe call and by the connect
     * callbacks, so it holds whichever operation's token came last.
     */
    private IMqttToken lastToken;       //成功或失败的token
    private SharedPreferences preferences;


    private static final String clientIdPrefix = "android_";

    private static final String tcpScheme = "tcp://";
    private static final String sslScheme = "ssl://";
    private static final String serverHost = "203.0.113.10";

    private static final String tcpPort = "1883";
    private static final String sslPort = "8883";

    private static final String tcpServerUri = tcpScheme + serverHost + ":" + tcpPort;
    private static final String sslServerUri = sslScheme + serverHost + ":" + sslPort;

    private MqttManager() {

    }

    public static MqttManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public MqttAndroidClient getMqttClient() {
        return mqttClient;
    }

    /**
     * Any exception from the client's own check is reported as not connected, as is a missing
     * client.
     */
    public boolean isConnected() {
        if (mqttClient != null) {
            try {
                return mqttClient.isConnected();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Payload bytes use the platform default charset and go out at QoS 0 to the customer-service
     * topic only. With a null listener, a failed or skipped publish is silent.
     */
    public void publish(String s, final ConnectionListener listener) {
        MqttMessage message = new MqttMessage();

        message.setQos(0);
        message.setPayload(s.getBytes());

        // The topic is read before the connection check, so it is looked up even when nothing is
        // sent.
        String topicMsgCts = IMTopic.getTopicMsgCustomerService();

        if (mqttClient != null && mqttClient.isConnected()) {
            try {
                if (listener != null) {
                    mqttClient.publish(topicMsgCts, message, null, new org.eclipse.paho.client.mqttv3.IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken mqttToken) {
                            listener.onSuccess();
                        }

                        @Override
                        public void onFailure(IMqttToken mqttToken, Throwable throwable) {
                            listener.onFailure(String.valueOf(throwable));
                        }
                    });
                } else {
                    // Without a listener the plain overload is used, so there is no callback to
                    // wait on.
                    mqttClient.publish(topicMsgCts, message);
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFailure(e.toString());
                }
            }
        } else {
            if (listener != null) {
                listener.onFailure("client not connected");
            }
        }
    }

    /*
     *  connects to the server given by the current app connector
     *
     * */
    public void connect(Context context, long timeout, boolean autoReconnect) {
        // A null context or non-positive timeout makes the call do nothing, with no event posted.
        if (context == null || timeout <= 0) {
            return;
        }

        // Missing connector or server info also returns quietly; these credentials, not
        // getUserName or getPassword, are what the connection uses.
        AppConnector connector = UserInfoManager.getInstance().getAppConnector();
        if (connector == null) {
            return;
        }

        AppConnector.ServerInfo serverInfo = connector.server;

        if (serverInfo == null) {
            return;
        }

        String tampClientId = connector.clientId;
        String tampTcpServerUri = serverInfo.url;
        String tampUsername = connector.userName;
        String tampPassword = connector.password;

        Logger.d("connector", connector);

        // An existing disconnected client is reused with the URI and client id it was built with;
        // only the options and callback below are applied anew. An already connected client ends
        // the call here.
        if (this.mqttClient == null) {
            this.mqttClient = new MqttAndroidClient(context, tampTcpServerUri, tampClientId);
        } else {
            if (this.mqttClient.isConnected()) {
                return;
            }
        }

        Logger.d("uri", tampTcpServerUri);

        MqttConnectOptions options = new MqttConnectOptions();
        // Reconnection is switched on here for every call.
        options.setAutomaticReconnect(true);

        // A persistent session lets the broker keep this client id's subscriptions and queued
        // messages across reconnects; keep-alive is 60 seconds and the connect attempt times out
        // after 5 seconds.
        options.setCleanSession(false);
        options.setKeepAliveInterval(60);
        options.setConnectionTimeout(5);

        options.setUserName(tampUsername);
        options.setPassword(tampPassword.toCharArray());

        // The callback is installed before connecting so it is in place as soon as the session
        // opens.
        this.mqttClient.setCallback(new MqttConnectionListener(context, this));
        try {

            org.eclipse.paho.client.mqttv3.IMqttActionListener listener = new org.eclipse.paho.client.mqttv3.IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    Logger.d(TAG, "onSuccess: ", isConnected());
                    lastToken = iMqttToken;

                    // Success posts an empty message; failure posts the throwable's message.
                    // Listeners tell the two apart by the state string.
                    broadcast("com.xiehou360.im.mei.mqtt.connectSuccess", "");
                    Logger.d(TAG, "connect.onSuccess: token = " + lastToken.getMessageId());
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    Logger.d(TAG, "onFailure: ", throwable.getMessage());
                    lastToken = iMqttToken;

                    broadcast("com.xiehou360.im.mei.mqtt.connectFail", throwable.getMessage());
                    Logger.d(TAG, "connect.onFailure: token = " + lastToken.getMessageId());
                }
            };

            // The call returns before the broker answers; the result arrives later through the
            // listener above. A synchronous exception is reported with the same failure event.
            lastToken = this.mqttClient.connect(options, null, listener);
            Logger.d(TAG, "connect: token = " + lastToken.getMessageId());
        } catch (Exception e) {
            broadcast("com.xiehou360.im.mei.mqtt.connectFail", e.getMessage());
        }
    }

    /**
     * The action string becomes the event state, so subscribers match on the exact strings used in
     * connect.
     */
    public void broadcast(String action, String msg) {
        MqttStateEvent message = new MqttStateEvent();
        message.setState(action);
        message.setMsg(msg);
        //发送事件
        org.greenrobot.eventbus.EventBus.getDefault().post(message);

    }

    public void disconnect() {
        if (mqttClient != null) {
            try {
                // Disconnect happens only while connected; the client is always closed.
                if (isConnected()) {
                    lastToken = mqttClient.disconnect();
                    Logger.d(TAG, "disconnect: token = " + lastToken.getMessageId());
                }
                mqttClient.close();
                mqttClient.unregisterResources();
            } catch (Exception e) {
                Logger.d(TAG, "MQTT raises error while disconnecting from broker");
            }

            // Cleared even after an error, so a later connect always builds a new client instead
            // of reusing a closed one.
            mqttClient = null;
        } else {
            Logger.d(TAG, "MQTT client is null");
        }
    }

    /**
     * un-subscribe the topics
     *
     * @param topicFilters the topics to be un-subscribed
     * @param listener     the callback listener
     */
    public synchronized void unsubscribe(final String[] topicFilters, final int[] qos, final MqttOperation.Callback listener) {
        if (mqttClient == null) {
            if (listener != null) {
                listener.onFailure(MqttOperation.Type.UNSUBSCRIBE, new MqttException("client not initialized"));
            }
            return;
        }

        if (topicFilters == null || topicFilters.length == 0) {
            if (listener != null) {
                listener.onFailure(MqttOperation.Type.UNSUBSCRIBE, new MqttException("empty un-subscription"));
            }
            return;
        }

        try {
            if (isConnected()) {
                lastToken = mqttClient.unsubscribe(topicFilters, null, new org.eclipse.paho.client.mqttv3.IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken mqttToken) {
                        if (listener != null) {
                            listener.onSuccess(MqttOperation.Type.UNSUBSCRIBE);
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken mqttToken, Throwable throwable) {
                        if (listener != null) {
                            // The Paho throwable is wrapped in a plain Exception, so listeners see
                            // it as the cause.
                            listener.onFailure(MqttOperation.Type.UNSUBSCRIBE, new Exception(throwable));
                        }
                    }
                });
                Logger.d(TAG, "unsubscribe: token = " + lastToken.getMessageId());
            } else if (listener != null) {
                listener.onFailure(MqttOperation.Type.UNSUBSCRIBE, new MqttException("client not connected"));
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(MqttOperation.Type.UNSUBSCRIBE, e);
            }
        }
    }


    /**
     * Always requests automatic reconnection through connect.
     */
    public void connectDefault(Context context, long timeout) {
        connect(context, timeout, true);
    }

    /**
     * mqtt 账号密码
     */
    public String getUserName() {
        return "";
    }

    public char[] getPassword() {
        return null;
    }

    /**
     * subscribe to the topics
     *
     * @param topicFilters the topics to be subscribed
     * @param listener     the callback listener
     */
    public synchronized void subscribe(final String[] topicFilters, final int[] qos, final MqttOperation.Callback listener) {
        if (mqttClient == null) {
            if (listener != null) {
                listener.onFailure(MqttOperation.Type.SUBSCRIBE, new MqttException("client not initialized"));
            }
            return;
        }

        if (topicFilters == null || topicFilters.length == 0) {
            if (listener != null) {
                listener.onFailure(MqttOperation.Type.SUBSCRIBE, new MqttException("empty subscription"));
            }
            return;
        }

        try {
            if (isConnected()) {
                // The returned token is stored but, unlike unsubscribe, not logged.
                lastToken = mqttClient.subscribe(topicFilters, qos, null, new org.eclipse.paho.client.mqttv3.IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken mqttToken) {
                        Logger.d("subscribe", "onSuccess: ");
                        if (listener != null) {
                            listener.onSuccess(MqttOperation.Type.SUBSCRIBE);
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken mqttToken, Throwable throwable) {
                        if (listener != null) {
                            listener.onFailure(MqttOperation.Type.SUBSCRIBE, new Exception(throwable));
                        }
                        // Logged after the listener runs, so a listener exception skips this log.
                        Logger.d("subscribe", "onFailure", throwable.getMessage());
                    }
                });
            } else if (listener != null) {
                listener.onFailure(MqttOperation.Type.SUBSCRIBE, new MqttException("client not connected"));
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(MqttOperation.Type.SUBSCRIBE, e);
            }
        }
    }

}
