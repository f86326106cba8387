/*
 * Receives socket session events and text frames for the chat connection and keeps it alive by
 * reconnecting. A new session is stored and sent the heartbeat message as JSON. A closed session
 * or a processing error clears it and raises the reconnecting flag, which start's endless loop
 * polls every five seconds before scheduling checkConnection. Incoming frames are unwrapped,
 * filtered to chat types for a logged-in user, and posted on the EventBus.
 */
package app.chat.manager.client;

import app.chat.manager.ChatManager;
import app.chat.manager.message.ChatMessage;
import app.chat.manager.scheduler.DelayedRunner;
import app.common.message.SystemMessage;
import app.util.Logger;
import app.core.common.util.MessageTypes;
import app.util.SpHelper;
import app.util.StringUtils;
import app.core.common.util.TimeFormatter;

import app.base.common.data.AppHolder;
import app.message.dao.MessageDao;
import app.core.chat.socket.SessionEvent;
import app.core.chat.socket.SocketHandler;
import app.core.chat.socket.transport.Session;

import com.google.gson.Gson;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.download.ChatHistoryMsg;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class  ChatSocketProcessor implements SocketHandler<String>{
    /**
     * Static one-thread pool; the loop submitted by start never returns, so it holds this thread
     * for the life of the process.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Volatile because socket callbacks write it while the delayed check reads it on a scheduler
     * thread.
     */
    private volatile Session<String> session;
    private ChatMessage heartbeatMessage;
    /**
     * Time of the last reconnect attempt in milliseconds; null until the first check sets it to 0.
     */
    private Long lastHeartbeat;
    private volatile boolean reconnecting = false;
    private static String tag = "StringClientProcessor";

    /**
     * 检查连接情况
     */
    private void checkConnection(int interval) {

        if (interval <= 0) {
            return;
        }

        // Seconds become milliseconds here. With interval 5 the check runs after 5 s and connects
        // only if more than 5000 ms have passed since the last attempt, which a starting value of
        // 0 always satisfies.
        final int iv = interval * 1000;
        DelayedRunner.runDelayed(new Runnable() {
            @Override
            public void run() {
                if (session == null || session.isClosed()) {
                    if (lastHeartbeat == null) {
                        lastHeartbeat = 0L;
                    }

                    if (System.currentTimeMillis() - lastHeartbeat > iv) {
                        lastHeartbeat = System.currentTimeMillis();
                        try {
                            // connect returns after starting its own thread, so connection
                            // failures come back through onEvent as PROCESS_EXCEPTION rather than
                            // through this catch.
                            ChatManager.getInstance().connect();
                        } catch (Exception e) {
                            reconnecting = true;
                        }
                    }
                }
            }
        }, interval);
    }

    private void sleepQuietly(long duration) {
        try {
            Thread.sleep(duration);
        } catch (InterruptedException e) {
            // Ignore
        }
    }

    private void handleMessage(String message) {
        // Null frames and the bare "heart" text carry no payload and are dropped.
        if (message == null || message.equals("heart")) {
            return;
        }
        SystemMessage systemMessage = new SystemMessage();
        systemMessage.setId(StringUtils.generateId());
        try {
            JSONObject obj = new JSONObject(message);
            String body = obj.optString("_lctext", "");
            // The outer object's _lctext field holds the real message as a JSON string; if that
            // fails to parse, the catch below drops the frame.
            obj = new JSONObject(body);
            int type = obj.optInt("type", 0);
            systemMessage.setMsgType(type);
            // Non-chat types, and anything that arrives while no user is logged in (uid 0), are
            // discarded before any event is posted.
            if (!MessageTypes.isChatType(type)) {
                return;
            } else {
                long uid = UserInfoManager.getInstance().getUid();
                if (uid != 0) {
                    systemMessage.setBody(obj.optString("body", ""));
                    systemMessage.parseMessage(obj.optString("body", ""), type);
                    systemMessage.setDetection(0);
                    systemMessage.setSendTime(TimeFormatter.now());
                } else {
                    return;
                }
            }

            // Type 50: drop if expired; store and count only when addressed to this user or to uid 10000
            if (type == 50) {
                if (TimeFormatter.isExpired(TimeFormatter.now(), systemMessage.getExpireTime())) {
                    return;
                }
                String toUid = systemMessage.getToUid();
                if (("" + UserInfoManager.getInstance().getUid()).equals(toUid)
                        || StringUtils.isSame("10000", toUid)) {
                    int count = SpHelper.getInt("system_message_count", 0);
                    SpHelper.putValue("system_message_count", count + 1);
                    MessageDao dao = new MessageDao(AppHolder.getInstance().getDatabase());
                    dao.insertMessage(systemMessage);
                    EventBus.getDefault().post(systemMessage);
                }
            } else {
                EventBus.getDefault().post(systemMessage);
                // Type 1 (MsgType.TYPE_CHAT): the body is a stored chat message; it goes on as a chat row
                // (type > 0) carrying the new unread total, as ChatActivity and the badges read it.
                if (type == 1) {
                    ChatMsgBean chatMsg = new Gson().fromJson(systemMessage.getBody(), ChatHistoryMsg.class).toItemBean(UserInfoManager.getInstance().getUid());
                    chatMsg.type = type;
                    // Example: a stored chat_unread of 3 becomes 4, which is saved back and
                    // carried on the posted bean.
                    chatMsg.unReadCount = SpHelper.getInt("chat_unread", 0) + 1;
                    SpHelper.putValue("chat_unread", chatMsg.unReadCount);
                    EventBus.getDefault().post(chatMsg);
                }
            }

        } catch (Exception e) {
            // Any parse or conversion failure drops the frame after printing the trace; nothing is
            // retried.
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(Session<String> session, SessionEvent event, Throwable cause) {
        // setHeartbeatMessage must run before a session opens; otherwise Gson serializes the null
        // field and the text "null" is sent.
        if (event == SessionEvent.NEW_SESSION) {
            this.session = session;
            Gson gson = new Gson();
            sendRaw(gson.toJson(this.heartbeatMessage));
        }
        // ChatManager also calls this with a null session when connecting fails, which is how
        // failed attempts reach the reconnect loop.
        if (event == SessionEvent.SESSION_CLOSED || event == SessionEvent.PROCESS_EXCEPTION) {
            this.session = null;
            reconnecting = true;
        }
    }

    @Override
    public void onMessage(Session<String> session, String message) {
        Logger.d("收到服务端消息：", message);
        handleMessage(message);
    }


    /**
     * 不检验发送结果
     */
    private void sendRaw(String request) {
        try {
            session.send(request);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Runnable createLoopTask() {
        return new Runnable() {
            @Override
            public void run() {
                heartbeatLoop();
            }
        };
    }

    private void heartbeatLoop() {
        // Each pass clears the flag before scheduling a single check, so several events within
        // five seconds lead to one attempt. A lost session is retried roughly 5 to 10 s later.
        while (true) {

            if (reconnecting) {
                reconnecting = false;
                checkConnection(5);
            }
            sleepQuietly(5 * 1000);
        }
    }

    public void start() {
        executor.execute(createLoopTask());
    }

    public void setHeartbeatMessage(ChatMessage heartbeatMessage) {
        this.heartbeatMessage = heartbeatMessage;
    }
}
