/*
 * Registers claw-machine routes on a GameServer and keeps every machine's play in the server's
 * in-memory JSON state, each machine found by busId in state "dollMachines". A turn runs apply,
 * then operate, then drop. Apply charges the price and sets player, optId, logKey, a claw at 0,0
 * and a deadline. Operate checks those values, moves the claw within 0..GRID, and drops it on opt
 * 5; status, apply and operate first call expire, so an overdue turn is dropped before they
 * answer. Drop counts plays and catches on the doll's square or on the catchEvery-th play (with
 * catchEvery 3 and misses, plays go 1, 2, then catch and reset to 0). It then records the catch,
 * clears the player, holds the machine for the queue's head for RESERVE_MS, and publishes the
 * result to the static published list and to publisher, which install points at the server's
 * publish.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the claw machines of the game's backend (api/doll/..., room chat, reports, the
 * account query). Each machine of seed "dollMachines" keeps its play in memory: the queue of
 * applicants, the player and his claw position, the plays since the last catch, watchers, chat,
 * catch records. A turn costs the machine's price. "Go" (or the end of the turn) drops the claw: it
 * catches when the claw stands over the doll ("doll": [x, y]) or when the machine's "catchEvery"-th
 * play since the last catch comes round. Results and room messages are published as the app's
 * ImMsg JSON on the room topic.
 */
public class ClawRoutes {

    /** Where room messages go (topic, JSON payload): the broker's publish once the server has one. */
    public interface Publisher {
        void publish(String topic, String payload);
    }

    /** every message published, in order (topic, payload) */
    public static final List<String[]> published = new ArrayList<>();
    public static Publisher publisher = (topic, payload) -> { };

    static final int PLAYING = 100;
    static final int GRID = 4;
    static final long RESERVE_MS = 10_000;

    private final GameServer server;
    private long nextOptId = 1;

    private ClawRoutes(GameServer server) {
        this.server = server;
    }

    public static void install(GameServer server) {
        publisher = (topic, payload) -> server.publish(topic, com.google.gson.JsonParser.parseString(payload).getAsJsonObject());
        ClawRoutes r = new ClawRoutes(server);
        server.route("api/doll/enter", r::enter);
        server.route("api/doll/watchers", r::watchers);
        server.route("api/pushCoin/getStatus", r::status);
        server.route("api/doll/apply", r::apply);
        server.route("api/doll/operate", r::operate);
        server.route("api/doll/info", r::info);
        server.route("api/room/getchat", r::getChat);
        server.route("api/room/dochat", r::doChat);
        server.route("api/repair/report", r::repair);
        server.route("api/chat/report", r::chatReport);
        server.route("api/pushCoin/queryAccount", r::account);
    }

    /** the topic the room subscribes to (IMTopic.roomMsgTopic) */
    public static String roomTopic(int busId) {
        return "machine/client/broadcast/game/0/" + busId + "/msg";
    }

    private JsonObject machine(Map<String, String> form) {
        if (!server.state.has("dollMachines")) {
            return null;
        }
        for (JsonElement e : server.state.getAsJsonArray("dollMachines")) {
            if (e.getAsJsonObject().get("busId").getAsString().equals(form.get("busId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private void publish(JsonObject m, int subType, String content, String data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", 3000);
        msg.addProperty("subType", subType);
        msg.addProperty("content", content);
        if (data != null) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("data", data);
            msg.add("attachment", attachment);
        }
        String topic = roomTopic(m.get("busId").getAsInt());
        synchronized (published) {
            published.add(new String[]{topic, msg.toString()});
        }
        publisher.publish(topic, msg.toString());
    }

    /** Ends a turn whose time is up, dropping the claw where it stands. */
    private void expire(JsonObject m) {
        if (m.has("player") && System.currentTimeMillis() > num(m, "deadline")) {
            drop(m);
        }
    }

    private void drop(JsonObject m) {
        JsonObject player = server.user(m.get("player").getAsString());
        JsonArray doll = m.getAsJsonArray("doll");
        long plays = num(m, "plays") + 1;
        boolean caught = (num(m, "x") == doll.get(0).getAsLong() && num(m, "y") == doll.get(1).getAsLong())
                || plays >= m.get("catchEvery").getAsLong();
        m.addProperty("plays", caught ? 0 : plays);
        String name = player.get("name").getAsString();
        if (caught) {
            JsonObject record = new JsonObject();
            record.addProperty("id", list(m, "records").size() + 1);
            record.add("uid", player.get("uid"));
            record.addProperty("name", name);
            record.add("head", player.get("head"));
            record.add("busId", m.get("busId"));
            record.add("dollId", m.get("dollId"));
            record.add("dollName", m.get("dollName"));
            record.addProperty("time", System.currentTimeMillis());
            record.addProperty("type", 1);
            list(m, "records").add(record);
        }
        m.remove("player");
        m.remove("pressed");
        if (list(m, "queue").size() > 0) {
            m.addProperty("reservedUntil", System.currentTimeMillis() + RESERVE_MS);
        }
        publish(m, 6, name + (caught ? "抓中了" + m.get("dollName").getAsString() : "没有抓中"),
                "{\"catch\":" + (caught ? 1 : 0) + "}");
    }

    // api/doll/enter (uid, loginKey, busId) -> EnterRoomBean{info}; the user joins the watchers
    private Object enter(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        JsonObject m = machine(form);
        if (m == null) {
            return GameServer.fail(0, "房间不存在");
        }
        JsonArray watchers = list(m, "watchers");
        if (!watchers.contains(user.get("uid"))) {
            watchers.add(user.get("uid"));
            publish(m, 1, user.get("name").getAsString() + "进入了房间", null);
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"busId", "dollId", "name", "price", "broad", "stream1", "stream3rtc", "rtc", "conversationId"}) {
            if (m.has(key)) {
                info.add(key, m.get(key));
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("info", info);
        return answer;
    }

    // api/doll/watchers (busId, page) -> RoomWatchUserBean
    private Object watchers(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) {
            return GameServer.fail(0, "房间不存在");
        }
        JsonArray heads = new JsonArray();
        for (JsonElement uid : list(m, "watchers")) {
            JsonObject w = new JsonObject();
            w.add("head", server.user(uid.getAsString()).get("head"));
            heads.add(w);
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("watcherNum", heads.size());
        answer.add("watchers", heads);
        return answer;
    }

    // api/pushCoin/getStatus (busId, ...) -> GameStatusBean: result 100 while someone plays
    private Object status(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) {
            return GameServer.fail(0, "房间不存在");
        }
        expire(m);
        JsonObject answer = GameServer.ok();
        JsonObject data = new JsonObject();
        if (m.has("player")) {
            JsonObject player = server.user(m.get("player").getAsString());
            answer.addProperty("result", PLAYING);
            data.add("uid", player.get("uid"));
            data.add("playerUid", player.get("uid"));
            data.add("optId", m.get("optId"));
            long left = (num(m, "deadline") - System.currentTimeMillis()) / 1000;
            data.addProperty("gameTime", left);
            answer.addProperty("gameTime", left);
            answer.add("playerName", player.get("name"));
            answer.add("playerHeader", player.get("head"));
        }
        answer.add("data", data);
        return answer;
    }

    // api/doll/apply (uid, loginKey, busId) -> DollApplyBean; a busy machine queues the applicant
    private Object apply(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        JsonObject m = machine(form);
        if (m == null) {
            return GameServer.fail(0, "房间不存在");
        }
        expire(m);
        JsonArray queue = list(m, "queue");
        boolean reservedForOther = queue.size() > 0 && !queue.get(0).equals(user.get("uid"))
                && System.currentTimeMillis() < num(m, "reservedUntil");
        if (m.has("player") || reservedForOther) {
            if (m.has("player") && m.get("player").equals(user.get("uid"))) {
                return GameServer.fail(1, "您正在抓娃娃");
            }
            if (!queue.contains(user.get("uid"))) {
                queue.add(user.get("uid"));
            }
            int place = 1;
            while (!queue.get(place - 1).equals(user.get("uid"))) {
                place++;
            }
            return GameServer.fail(1, "其他玩家正在抓娃娃，已排队，第" + place + "位");
        }
        int price = m.get("price").getAsInt();
        if (user.get("coin").getAsInt() < price) {
            return GameServer.fail(1, "余额不足");
        }
        user.addProperty("coin", user.get("coin").getAsInt() - price);
        queue.remove(user.get("uid"));
        long optId = nextOptId++;
        m.add("player", user.get("uid"));
        m.addProperty("optId", optId);
        m.addProperty("logKey", optId * 7 + 1000);
        m.addProperty("x", 0);
        m.addProperty("y", 0);
        int seconds = m.get("turnSeconds").getAsInt();
        m.addProperty("deadline", System.currentTimeMillis() + seconds * 1000L);
        JsonObject answer = GameServer.ok();
        answer.add("busId", m.get("busId"));
        answer.addProperty("optId", optId);
        answer.add("logKey", m.get("logKey"));
        answer.addProperty("remainSecond", seconds);
        return answer;
    }

    // api/doll/operate (busId, optId, opt, logKey): press 1-4 moves the claw a step (up, down, left,
    // right), release 11-14, go 5 drops it
    private Object operate(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        JsonObject m = machine(form);
        if (user == null || m == null) {
            return GameServer.fail(0, "操作失败");
        }
        expire(m);
        if (!m.has("player") || !m.get("player").equals(user.get("uid"))
                || !m.get("optId").getAsString().equals(form.get("optId"))
                || !m.get("logKey").getAsString().equals(form.get("logKey"))) {
            return GameServer.fail(1, "本局已结束");
        }
        int opt = Integer.parseInt(form.get("opt"));
        if (opt >= 1 && opt <= 4) {
            m.addProperty("pressed", opt);
            String axis = opt <= 2 ? "y" : "x";
            long step = opt == 1 || opt == 4 ? 1 : -1;
            m.addProperty(axis, Math.max(0, Math.min(GRID, num(m, axis) + step)));
        } else if (opt >= 11 && opt <= 14) {
            if (num(m, "pressed") == opt - 10) {
                m.remove("pressed");
            }
        } else if (opt == 5) {
            drop(m);
        } else {
            return GameServer.fail(1, "未知操作");
        }
        return GameServer.ok();
    }

    // api/doll/info (busId, page) -> DollRecordInfo: the doll and its catches, latest first
    private Object info(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) {
            return GameServer.fail(0, "房间不存在");
        }
        JsonArray records = new JsonArray();
        JsonArray all = list(m, "records");
        for (int i = all.size() - 1; i >= 0; i--) {
            records.add(all.get(i));
        }
        JsonObject doll = new JsonObject();
        doll.add("dollId", m.get("dollId"));
        doll.add("imgRoom", m.get("imgRoom"));
        doll.add("imgDetail", m.get("imgDetail"));
        JsonObject answer = GameServer.ok();
        answer.add("records", records);
        answer.add("dollInfo", doll);
        return answer;
    }

    // api/room/getchat (busId) -> GetChatMsgBean{data: the last 20 messages}
    private Object getChat(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) {
            return GameServer.fail(0, "房间不存在");
        }
        JsonArray chat = list(m, "chat");
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, chat.size() - 20); i < chat.size(); i++) {
            data.add(chat.get(i));
        }
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }

    // api/room/dochat (busId, content): stored, and published to the room
    private Object doChat(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        JsonObject m = machine(form);
        String content = form.getOrDefault("content", "").trim();
        if (user == null || m == null || content.isEmpty()) {
            return GameServer.fail(1, "发送失败");
        }
        JsonObject line = new JsonObject();
        line.add("name", user.get("name"));
        line.addProperty("content", content);
        list(m, "chat").add(line);
        publish(m, 0, user.get("name").getAsString() + ": " + content, null);
        return GameServer.ok();
    }

    // api/repair/report (busId, reason): kept with the machine
    private Object repair(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        JsonObject m = machine(form);
        if (user == null || m == null) {
            return GameServer.fail(1, "提交失败");
        }
        JsonObject report = new JsonObject();
        report.add("uid", user.get("uid"));
        report.addProperty("reason", form.getOrDefault("reason", ""));
        list(m, "repairs").add(report);
        return GameServer.ok();
    }

    // api/chat/report (type, attach, content): kept in state "chatReports"
    private Object chatReport(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        JsonObject report = new JsonObject();
        report.add("uid", user.get("uid"));
        for (String key : new String[]{"type", "attach", "content"}) {
            report.addProperty(key, form.getOrDefault(key, ""));
        }
        list(server.state, "chatReports").add(report);
        return GameServer.ok();
    }

    // api/pushCoin/queryAccount (uid, loginKey) -> CheckAccountBean{data{coin, freeCoin}}
    private Object account(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        JsonObject data = new JsonObject();
        data.add("coin", user.get("coin"));
        data.addProperty("freeCoin", user.has("freeCoin") ? user.get("freeCoin").getAsInt() : 0);
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }
}
