/*
 * Registers HTTP routes on the GameServer and answers most of them from the "chat" and "feed"
 * objects in server.state, changing those arrays in place. install also opens the loopback chat
 * socket and writes its port into state "config" before returning. Chat messages from send or from
 * a chat upload go through addMessage, which appends to "messages" and pushes a frame to the
 * receiver's socket if that uid registered one with its first frame. Feed handlers find the caller
 * through server.signedIn. They work out per-viewer flags such as agree and hasFollow from the
 * pair lists (likes, follows, hidden, topicFollows) that has reads and set rewrites.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat, file-upload and feed backend: chat users, sessions and messages
 * (state "chat"), the chat socket (TCP, 4-byte length + UTF-8 JSON frames, as app.chat.manager's
 * codec) that pushes new chat messages and pending system messages (type 50) to the connected
 * user, the upload host the Qiniu SDK posts to (qiniu/up, files kept in memory and served at
 * files/KEY), and the feed (state "feed": categories, posts, likes, follows, comments, topics), as
 * the user whose uid and loginKey each feed call sends sees and changes it.
 */
public class ChatFeedRoutes {
    private static final int PAGE = 20;

    private final GameServer server;
    private final Gson gson = new Gson();
    /** uploaded files by key */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** open chat sockets by app uid */
    private final Map<Long, DataOutputStream> sockets = new ConcurrentHashMap<>();

    private ChatFeedRoutes(GameServer server) {
        this.server = server;
    }

    public static ChatFeedRoutes install(GameServer server) {
        ChatFeedRoutes r = new ChatFeedRoutes(server);
        server.route("api/cms/im/user/app", r::chatUser);
        server.route("api/cms/im/list/app", r::sessions);
        server.route("api/cms/im/history/list/app", r::history);
        server.route("api/cms/im/create/app", r::send);
        server.route("api/cms/im/read/app", r::markRead);
        server.route("api/qiniu/getToken", r::uploadToken);
        server.context("qiniu/up", r::upload);
        server.context("files/", r::download);
        server.route("api/dynamic/category", form -> r.categories("categories", form));
        server.route("api/dynamic/topic/category", form -> r.categories("topicCategories", form));
        server.route("api/dynamic/topic/category/hot", form -> r.categories("topicCategories", form));
        server.route("api/dynamic/timeline", r::timeline);
        server.route("api/dynamic/topic/timeline", r::timeline);
        server.route("api/dynamic/opt", r::postOpt);
        server.route("api/dynamic/user/follow", r::follow);
        server.route("api/dynamic/report", r::report);
        server.route("api/dynamic/create", r::publish);
        server.route("api/dynamic/comment/list", r::comments);
        server.route("api/dynamic/comment/create", r::comment);
        server.route("api/dynamic/topic/list", r::topics);
        server.route("api/dynamic/topic/detail", r::topics);
        server.route("api/dynamic/topic/follow", r::followTopic);
        r.listen();
        return r;
    }

    private JsonObject chat() {
        return server.state.getAsJsonObject("chat");
    }

    private JsonObject feed() {
        return server.state.getAsJsonObject("feed");
    }

    private static long num(Map<String, String> form, String key) {
        String v = form.get(key);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int nextId(JsonArray list) {
        int id = 0;
        for (JsonElement e : list) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        return id + 1;
    }


    // ---- chat ----

    /** the chat user with this field (uid or gameUid) value, or null */
    private JsonObject chatUser(String field, long value) {
        for (JsonElement e : chat().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get(field).getAsLong() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // api/cms/im/user/app (uid) -> ChatUserInfo{data: ChatUser}
    private Object chatUser(Map<String, String> form) {
        JsonObject user = chatUser("uid", num(form, "uid"));
        if (user == null) {
            return GameServer.fail(1, "用户不存在");
        }
        JsonObject data = user.deepCopy();
        data.addProperty("id", user.get("gameUid").getAsLong());
        data.addProperty("online", sockets.containsKey(user.get("uid").getAsLong()) ? 1 : 0);
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }

    private JsonObject brief(JsonObject chatUser) {
        JsonObject b = new JsonObject();
        b.add("uid", chatUser.get("uid"));
        b.add("gameUid", chatUser.get("gameUid"));
        b.add("name", chatUser.get("name"));
        JsonObject account = server.user(chatUser.get("uid").getAsString());
        b.addProperty("avatar", account != null ? account.get("head").getAsString() : "");
        b.addProperty("online", sockets.containsKey(chatUser.get("uid").getAsLong()) ? 1 : 0);
        return b;
    }

    // api/cms/im/list/app (uid, page) -> ChatFriendListBean{data: [ChatSession]}, newest first
    private Object sessions(Map<String, String> form) {
        JsonObject me = chatUser("uid", num(form, "uid"));
        if (me == null) {
            return GameServer.fail(1, "用户不存在");
        }
        long my = me.get("gameUid").getAsLong();
        List<JsonObject> list = new ArrayList<>();
        JsonArray messages = chat().getAsJsonArray("messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i).getAsJsonObject();
            long from = m.get("from").getAsLong();
            long to = m.get("to").getAsLong();
            if (from != my && to != my) {
                continue;
            }
            long peer = from == my ? to : from;
            JsonObject session = null;
            for (JsonObject s : list) {
                if (s.get("friendUid").getAsLong() == peer) {
                    session = s;
                }
            }
            if (session == null) {
                JsonObject peerUser = chatUser("gameUid", peer);
                session = new JsonObject();
                session.add("uid", me.get("uid"));
                session.addProperty("friendUid", peer);
                session.addProperty("unMsgCount", 0);
                session.add("lastMsgContent", m.get("content"));
                session.addProperty("modifiedTime", m.get("createTime").getAsLong() * 1000);
                session.add("user", peerUser != null ? brief(peerUser) : new JsonObject());
                list.add(session);
            }
            if (to == my && !m.get("read").getAsBoolean()) {
                session.addProperty("unMsgCount", session.get("unMsgCount").getAsInt() + 1);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("data", gson.toJsonTree(list));
        return answer;
    }

    /** a stored message as ChatHistoryMsg: sender and receiver by app uid, time in seconds */
    private JsonObject historyMsg(JsonObject m) {
        JsonObject from = chatUser("gameUid", m.get("from").getAsLong());
        JsonObject h = new JsonObject();
        h.add("id", m.get("id"));
        h.add("uid", m.get("from"));
        h.add("tid", m.get("to"));
        h.add("msgType", m.get("msgType"));
        h.add("content", m.get("content"));
        h.addProperty("senderUid", from != null ? from.get("uid").getAsLong() : 0);
        h.add("createTime", m.get("createTime"));
        return h;
    }

    // api/cms/im/history/list/app (uid, tid = peer gameUid, page from 1) -> ChatHistoryBean{data}, newest first
    private Object history(Map<String, String> form) {
        JsonObject me = chatUser("uid", num(form, "uid"));
        if (me == null) {
            return GameServer.fail(1, "用户不存在");
        }
        long my = me.get("gameUid").getAsLong();
        long peer = num(form, "tid");
        long skip = (Math.max(num(form, "page"), 1) - 1) * PAGE;
        JsonArray data = new JsonArray();
        JsonArray messages = chat().getAsJsonArray("messages");
        for (int i = messages.size() - 1; i >= 0 && data.size() < PAGE; i--) {
            JsonObject m = messages.get(i).getAsJsonObject();
            long from = m.get("from").getAsLong();
            long to = m.get("to").getAsLong();
            if ((from == my && to == peer) || (from == peer && to == my)) {
                if (skip-- <= 0) {
                    data.add(historyMsg(m));
                }
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }

    // api/cms/im/create/app (uid = sender gameUid, tid = receiver gameUid, content) -> RequestBean; pushed to the receiver
    private Object send(Map<String, String> form) {
        JsonObject from = chatUser("gameUid", num(form, "uid"));
        JsonObject to = chatUser("gameUid", num(form, "tid"));
        String content = form.get("content");
        if (from == null || to == null || content == null || content.isEmpty()) {
            return GameServer.fail(1, "发送失败");
        }
        return addMessage(from, to, 0, content.replace("\\n", "\n"));
    }

    /** stores a chat message and pushes it to the receiver's socket (type 1, the body a ChatHistoryMsg plus the sender's name) */
    public JsonObject addMessage(JsonObject from, JsonObject to, int msgType, String content) {
        JsonArray messages = chat().getAsJsonArray("messages");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId(messages));
        m.add("from", from.get("gameUid"));
        m.add("to", to.get("gameUid"));
        m.addProperty("msgType", msgType);
        m.addProperty("content", content);
        m.addProperty("createTime", now());
        m.addProperty("read", false);
        messages.add(m);
        JsonObject body = historyMsg(m);
        body.add("name", from.get("name"));
        push(to.get("uid").getAsLong(), 1, body);
        JsonObject answer = GameServer.ok();
        answer.add("data", body);
        return answer;
    }

    // api/cms/im/read/app (uid, tid = peer gameUid) -> RequestBean
    private Object markRead(Map<String, String> form) {
        JsonObject me = chatUser("uid", num(form, "uid"));
        if (me == null) {
            return GameServer.fail(1, "用户不存在");
        }
        for (JsonElement e : chat().getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("to").getAsLong() == me.get("gameUid").getAsLong() && m.get("from").getAsLong() == num(form, "tid")) {
                m.addProperty("read", true);
            }
        }
        return GameServer.ok();
    }

    // ---- chat socket ----

    /** Listens on a free TCP port of 127.0.0.1 and puts it in the config answer (socketIp/socketPort). */
    private void listen() {
        try {
            ServerSocket listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            server.state.getAsJsonObject("config").addProperty("socketIp", "127.0.0.1");
            server.state.getAsJsonObject("config").addProperty("socketPort", listener.getLocalPort());
            Thread t = new Thread(() -> {
                while (!listener.isClosed()) {
                    try {
                        Socket socket = listener.accept();
                        Thread reader = new Thread(() -> serve(socket), "chat-socket");
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "chat-socket-accept");
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first frame is the app's report (ChatMessage: msgId = uid); then pending system messages are pushed. */
    private void serve(Socket socket) {
        long uid = 0;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                JsonObject msg = gson.fromJson(new String(frame, StandardCharsets.UTF_8), JsonObject.class);
                if (uid == 0 && msg != null && msg.has("msgId")) {
                    uid = msg.get("msgId").getAsLong();
                    sockets.put(uid, out);
                    pushSystemMessages(uid);
                }
            }
        } catch (IOException e) {
            if (uid != 0) {
                sockets.remove(uid);
            }
        }
    }

    private void pushSystemMessages(long uid) {
        synchronized (server) {
            for (JsonElement e : chat().getAsJsonArray("system")) {
                JsonObject m = e.getAsJsonObject();
                String tid = m.get("tid").getAsString();
                if ((tid.equals(String.valueOf(uid)) || tid.equals("10000")) && !m.has("sent")) {
                    m.addProperty("sent", true);
                    push(uid, 50, m);
                }
            }
        }
    }

    /** Sends {"_lctext": {"type", "body"}} to the user's socket, if open. */
    public boolean push(long uid, int type, JsonObject body) {
        DataOutputStream out = sockets.get(uid);
        if (out == null) {
            return false;
        }
        JsonObject text = new JsonObject();
        text.addProperty("type", type);
        text.addProperty("body", body.toString());
        JsonObject frame = new JsonObject();
        frame.addProperty("_lctext", text.toString());
        byte[] bytes = frame.toString().getBytes(StandardCharsets.UTF_8);
        try {
            synchronized (out) {
                out.writeInt(bytes.length);
                out.write(bytes);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            sockets.remove(uid);
            return false;
        }
    }

    /** Whether this app uid has a chat socket open (new messages to it are pushed). */
    public boolean online(long uid) {
        return sockets.containsKey(uid);
    }

    /** Number of open chat sockets. */
    public int socketCount() {
        return sockets.size();
    }

    // ---- uploads ----

    // api/qiniu/getToken (uid, type: 1 chat (msgType 1 image, 2 video), 3 feed picture) -> QiNiuTokenBean
    private Object uploadToken(Map<String, String> form) {
        if (server.user(form.get("uid")) == null && chatUser("gameUid", num(form, "uid")) == null) {
            return GameServer.fail(1, "用户不存在");
        }
        String policy = "{\"scope\":\"app\",\"deadline\":" + (now() + 3600) + "}";
        JsonObject data = new JsonObject();
        data.addProperty("key", "3".equals(form.get("type")) ? "dynamic/" : "chat/");
        // Qiniu upload tokens join an access key, an HMAC-SHA1 signature and the encoded policy
        // with colons. This token puts a fixed text and the uid in the first two places and
        // carries no signature.
        data.addProperty("token", "stand-in:" + form.get("uid") + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)));
        data.addProperty("fileName", System.nanoTime() + ("2".equals(form.get("msgType")) ? ".mp4" : ".jpg"));
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }

    // qiniu/up: the SDK's multipart form (token, key, file, x:...) -> {"key", "hash"}; the file is kept under its key.
    // A chat upload (x:type 1) also becomes a message from x:uid to the other side of x:ext ("peer-me").
    private void upload(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new ConcurrentHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.length() - 2);
            parts.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        JsonObject answer = new JsonObject();
        int status = 200;
        // Only the presence of the token part is checked here. Qiniu verifies the token's
        // signature and deadline and rejects an upload that fails them.
        if (key == null || !parts.containsKey("file") || !parts.containsKey("token")) {
            status = 400;
            answer.addProperty("error", "missing key, token or file");
        } else {
            files.put(key, parts.get("file"));
            answer.addProperty("key", key);
            // Qiniu answers with the file's etag, a SHA-1 based hash. This stub returns the hex of
            // Java's Arrays.hashCode of the bytes instead, so the value will not match one
            // computed by the Qiniu etag algorithm.
            answer.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(parts.get("file"))));
            synchronized (server) {
                chatUpload(parts, key);
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", "stand-in" + System.nanoTime());
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void chatUpload(Map<String, byte[]> parts, String key) {
        if (!parts.containsKey("x:type") || !"1".equals(new String(parts.get("x:type"), StandardCharsets.UTF_8))) {
            return;
        }
        String[] ext = new String(parts.get("x:ext"), StandardCharsets.UTF_8).split("-");
        JsonObject from = chatUser("gameUid", Long.parseLong(ext[0]));
        JsonObject to = ext.length > 1 ? chatUser("gameUid", Long.parseLong(ext[1])) : null;
        if (from == null || to == null) {
            return;
        }
        int msgType = Integer.parseInt(new String(parts.get("x:msgType"), StandardCharsets.UTF_8));
        String url = server.baseUrl() + "files/" + key;
        addMessage(from, to, msgType, msgType == 2 ? url + "^^" + url : url);
    }

    // files/KEY -> the uploaded bytes
    private void download(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().replaceFirst("^/files/", "");
        byte[] data = files.get(key);
        exchange.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
        if (data != null) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(data);
            }
        }
        exchange.close();
    }

    // ---- feed ----

    /** the uid of the user whose session (uid, loginKey) the call sends, else 0 */
    private long viewer(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        return user == null ? 0 : user.get("uid").getAsLong();
    }

    private static JsonObject signedOut() {
        return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
    }

    private boolean has(String list, String a, long x, String b, long y) {
        for (JsonElement e : feed().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(a).getAsLong() == x && o.get(b).getAsLong() == y) {
                return true;
            }
        }
        return false;
    }

    private void set(String list, String a, long x, String b, long y, boolean on) {
        JsonArray array = feed().getAsJsonArray(list);
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonObject o = array.get(i).getAsJsonObject();
            if (o.get(a).getAsLong() == x && o.get(b).getAsLong() == y) {
                array.remove(i);
            }
        }
        if (on) {
            JsonObject o = new JsonObject();
            o.addProperty(a, x);
            o.addProperty(b, y);
            array.add(o);
        }
    }

    // api/dynamic/category, api/dynamic/topic/category(/hot) (uid) -> DynamicCategoryBean{category}
    private Object categories(String key, Map<String, String> form) {
        JsonObject answer = GameServer.ok();
        answer.add("category", feed().get(key));
        return answer;
    }

    /** a post as DynamicItemBean, as the viewer sees it */
    private JsonObject item(JsonObject post, long viewer) {
        JsonObject item = post.deepCopy();
        JsonObject author = server.user(post.get("uid").getAsString());
        item.addProperty("name", author != null ? author.get("name").getAsString() : "");
        item.addProperty("avatar", author != null ? author.get("head").getAsString() : "");
        item.addProperty("sex", author != null ? author.get("gender").getAsInt() : 0);
        item.addProperty("agree", has("likes", "uid", viewer, "id", post.get("id").getAsLong()));
        item.addProperty("hasFollow", has("follows", "uid", viewer, "tid", post.get("uid").getAsLong()) ? 1 : 0);
        return item;
    }

    // api/dynamic/timeline (type 1 all by likes, 2 followed authors, 3 newest; cursorId, page) and
    // api/dynamic/topic/timeline (targetId = topic) -> TimelineBean{timelines}, 10 a page below cursorId
    private Object timeline(Map<String, String> form) {
        int type = (int) num(form, "type");
        long cursor = num(form, "cursorId");
        long viewer = viewer(form);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : feed().getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            long author = p.get("uid").getAsLong();
            if ((cursor > 0 && p.get("id").getAsLong() >= cursor)
                    || has("hidden", "uid", viewer, "id", p.get("id").getAsLong())
                    || has("hidden", "uid", viewer, "author", author)
                    || (form.containsKey("targetId") && p.get("topicId").getAsLong() != num(form, "targetId"))
                    || (!form.containsKey("targetId") && type == 2 && !has("follows", "uid", viewer, "tid", author))) {
                continue;
            }
            posts.add(item(p, viewer));
        }
        posts.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        if (!form.containsKey("targetId") && type == 1) {
            posts.sort((a, b) -> Integer.compare(b.get("likeNum").getAsInt(), a.get("likeNum").getAsInt()));
        }
        JsonObject answer = GameServer.ok();
        answer.add("timelines", gson.toJsonTree(posts.subList(0, Math.min(10, posts.size()))));
        return answer;
    }

    private JsonObject post(long id) {
        for (JsonElement e : feed().getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // api/dynamic/opt (type 1 agree, 0 take back, 2 delete own / hide, id) -> RequestBean
    private Object postOpt(Map<String, String> form) {
        long viewer = viewer(form);
        if (viewer == 0) {
            return signedOut();
        }
        JsonObject post = post(num(form, "id"));
        if (post == null) {
            return GameServer.fail(1, "动态不存在");
        }
        long id = post.get("id").getAsLong();
        int type = (int) num(form, "type");
        if (type == 2) {
            if (post.get("uid").getAsLong() == viewer) {
                feed().getAsJsonArray("posts").remove(post);
            } else {
                set("hidden", "uid", viewer, "id", id, true);
            }
        } else if ((type == 1) != has("likes", "uid", viewer, "id", id)) {
            set("likes", "uid", viewer, "id", id, type == 1);
            post.addProperty("likeNum", post.get("likeNum").getAsInt() + (type == 1 ? 1 : -1));
        }
        return GameServer.ok();
    }

    // api/dynamic/user/follow (type 1 follow, 0 unfollow, 2 block; tid author, uid) -> RequestBean
    private Object follow(Map<String, String> form) {
        long uid = viewer(form);
        if (uid == 0) {
            return signedOut();
        }
        long tid = num(form, "tid");
        if (server.user(String.valueOf(tid)) == null) {
            return GameServer.fail(1, "用户不存在");
        }
        int type = (int) num(form, "type");
        set("follows", "uid", uid, "tid", tid, type == 1);
        set("hidden", "uid", uid, "author", tid, type == 2);
        return GameServer.ok();
    }

    // api/dynamic/create (content "#name:id#text" with a topic, pics, topic, gold) -> UploadDynamicResult{id}
    private Object publish(Map<String, String> form) {
        long viewer = viewer(form);
        JsonObject author = server.user(String.valueOf(viewer));
        String content = form.getOrDefault("content", "");
        long gold = num(form, "gold");
        if (author == null) {
            return signedOut();
        }
        if (gold < 0 || gold > 20) {
            return GameServer.fail(1, "查看动态费用为0-20金币");
        }
        long topicId = 0;
        if (content.matches("(?s)#[^#]*:\\d+#.*")) {
            topicId = Long.parseLong(content.substring(content.indexOf(':') + 1, content.indexOf('#', 1)));
            content = content.substring(content.indexOf('#', 1) + 1);
        }
        if (content.trim().isEmpty() && form.getOrDefault("pics", "").isEmpty()) {
            return GameServer.fail(1, "请输入内容");
        }
        JsonArray posts = feed().getAsJsonArray("posts");
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId(posts));
        p.addProperty("uid", viewer);
        p.addProperty("content", content);
        p.addProperty("images", form.getOrDefault("pics", ""));
        p.addProperty("topic", form.getOrDefault("topic", ""));
        p.addProperty("topicId", topicId);
        p.addProperty("gold", gold);
        p.addProperty("createTime", now());
        p.addProperty("likeNum", 0);
        p.addProperty("commentNum", 0);
        posts.add(p);
        for (JsonElement e : feed().getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("topicId").getAsLong() == topicId) {
                e.getAsJsonObject().addProperty("num", e.getAsJsonObject().get("num").getAsInt() + 1);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("id", p.get("id"));
        return answer;
    }

    // api/dynamic/comment/list (id = post, page from 1, pageSize) -> CommentListBean{comments}, newest first
    private Object comments(Map<String, String> form) {
        long size = Math.max(num(form, "pageSize"), 1);
        long skip = (Math.max(num(form, "page"), 1) - 1) * size;
        JsonArray list = new JsonArray();
        JsonArray all = feed().getAsJsonArray("comments");
        for (int i = all.size() - 1; i >= 0 && list.size() < size; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (c.get("postId").getAsLong() == num(form, "id") && skip-- <= 0) {
                JsonObject info = c.deepCopy();
                JsonObject author = server.user(c.get("uid").getAsString());
                info.addProperty("name", author != null ? author.get("name").getAsString() : "");
                info.addProperty("avatar", author != null ? author.get("head").getAsString() : "");
                info.addProperty("sex", author != null ? author.get("gender").getAsInt() : 0);
                list.add(info);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("comments", list);
        return answer;
    }

    // api/dynamic/comment/create (pid, content, id = post) -> CommentSendResult
    private Object comment(Map<String, String> form) {
        long viewer = viewer(form);
        if (viewer == 0) {
            return signedOut();
        }
        JsonObject post = post(num(form, "id"));
        String content = form.getOrDefault("content", "").trim();
        if (post == null || content.isEmpty()) {
            return GameServer.fail(1, "评论失败");
        }
        JsonArray all = feed().getAsJsonArray("comments");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(all));
        c.add("postId", post.get("id"));
        c.addProperty("uid", viewer);
        c.addProperty("content", content);
        c.addProperty("createTime", now());
        all.add(c);
        post.addProperty("commentNum", post.get("commentNum").getAsInt() + 1);
        return GameServer.ok();
    }

    // api/dynamic/topic/list (type = topic category, name filter) and topic/detail (topicId) -> DynamicTopicBean{topic}
    private Object topics(Map<String, String> form) {
        long viewer = viewer(form);
        JsonArray list = new JsonArray();
        for (JsonElement e : feed().getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            String name = form.getOrDefault("name", "");
            boolean match = form.containsKey("topicId") ? t.get("topicId").getAsLong() == num(form, "topicId")
                    : t.get("type").getAsLong() == num(form, "type") && t.get("name").getAsString().contains(name);
            if (match) {
                JsonObject topic = t.deepCopy();
                topic.addProperty("hasFollow", has("topicFollows", "uid", viewer, "topicId", t.get("topicId").getAsLong()) ? 1 : 0);
                list.add(topic);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("topic", list);
        return answer;
    }

    // api/dynamic/report (tid = post, type = reason) -> RequestBean; kept in the feed's reports
    private Object report(Map<String, String> form) {
        long viewer = viewer(form);
        if (viewer == 0) {
            return signedOut();
        }
        JsonObject report = new JsonObject();
        report.addProperty("uid", viewer);
        report.addProperty("tid", num(form, "tid"));
        report.addProperty("type", num(form, "type"));
        feed().getAsJsonArray("reports").add(report);
        return GameServer.ok();
    }

    // api/dynamic/topic/follow (type 1 follow, 0 unfollow; topicId) -> RequestBean
    private Object followTopic(Map<String, String> form) {
        long viewer = viewer(form);
        if (viewer == 0) {
            return signedOut();
        }
        set("topicFollows", "uid", viewer, "topicId", num(form, "topicId"), num(form, "type") == 1);
        return GameServer.ok();
    }
}
