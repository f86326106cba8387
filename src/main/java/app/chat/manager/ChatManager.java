/*
 * Lazily created singleton that opens the chat socket. Each connect call starts a new thread,
 * builds a SocketClient from the configured host and port with the shared codec and processor, and
 * connects it. Whether connecting succeeds or throws, the processor's reconnect loop is started
 * next, at most once per manager.
 */
package app.chat.manager;

import app.channel.AppConfig;
import app.chat.manager.client.ChatSocketProcessor;
import app.chat.manager.codec.StringCodec;
import app.chat.manager.message.ChatMessage;

import app.core.chat.socket.SessionEvent;
import app.core.chat.socket.transport.SocketClient;

import com.module.common.user.UserInfoManager;

public class ChatManager {
    /**
     * Static and replaced on every connect call, so it points at the latest client.
     */
    public static SocketClient<String> client;
    private static ChatManager instance;
    private ChatSocketProcessor processor = new ChatSocketProcessor();
    private StringCodec codec = new StringCodec();
    /**
     * Guarded by the synchronized startProcessor, because connect threads from repeated reconnects
     * can reach it at the same time.
     */
    private boolean processorStarted;

    private synchronized void startProcessor() {
        if (!processorStarted) {
            processorStarted = true;
            processor.start();
        }
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    public void setHeartbeatMessage(ChatMessage message) {
        this.processor.setHeartbeatMessage(message);
    }

    public void connect() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppConfig initResponse = UserInfoManager.getInstance().getAppCnf();
                    // The config is fetched again on every attempt rather than once.
                    client = new SocketClient<>(initResponse.getSocketIp(), initResponse.getSocketPort(), 3000, codec, processor);
                    client.connect();
                    startProcessor();
                } catch (Exception e) {
                    // the processor schedules a new attempt as it does for a lost session
                    processor.onEvent(null, SessionEvent.PROCESS_EXCEPTION, e);
                    startProcessor();
                }
            }
        }).start();
    }
}
