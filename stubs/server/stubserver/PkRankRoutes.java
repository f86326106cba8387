package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game backend's PK and ranking paths (app.pk.model.PkApi, com.app.game.GameApi,
 * the rank form posts of app.rank.api.RankRequest and app.rank.api.RankService). PK rooms, the
 * users' PK cards and the joins live in the state (seed keys pkRooms, pkCards, pkBuses, pkConfig);
 * rankings are computed from rankScores, rewards from rankRewards, claims are kept in rankClaims.
 * PkApi sends no session: the PK user is the one whose uid last came with api/pk/create/require;
 * a create from a game room (GameApi) sends its uid and loginKey.
 */
public class PkRankRoutes {

    private static final int PAGE = 10;
    private final GameServer server;
    private final JsonObject state;
    private String pkUid;

    private PkRankRoutes(GameServer server) {
        this.server = server;
        this.state = server.state;
    }

    public static void install(GameServer server) {
        PkRankRoutes r = new PkRankRoutes(server);
        server.route("api/pk/room/list", r::roomList);
        server.route("api/pk/room/detail", r::roomDetail);
        server.route("api/pk/check/password", r::checkPassword);
        server.route("api/pk/create/require", r::requireCreate);
        server.route("api/pk/bus/list", r::busList);
        server.route("api/pk/create", r::create);
        server.route("api/pk/join", r::join);
        server.route("api/ranking/getNewRanking", r::ranking);
        server.route("api/ranking/getNewRankReward", r::rankReward);
        server.route("api/push/prize/list", r::prizeList);
        server.route("app/rule/pk/rule.html", form -> r.rulePage());
    }

    /** The PK rules page (hall, join screen, create dialog): each card's price range and the player counts of pkConfig. */
    private String rulePage() {
        JsonObject config = state.getAsJsonObject("pkConfig");
        StringBuilder html = new StringBuilder("<html><body><h3>PK说明</h3>");
        String[] cards = {"initialPrice", "middlePrice", "seniorPrice", "highestPrice"};
        String[] names = {"初级卡", "中级卡", "高级卡", "超级卡"};
        for (int i = 0; i < cards.length; i++) {
            JsonArray price = config.getAsJsonArray(cards[i]);
            html.append("<p>").append(names[i]).append("：每次").append(price.get(0)).append("-").append(price.get(1)).append("币</p>");
        }
        return html.append("<p>人数：").append(config.get("maxJoin")).append("（0为不限）</p></body></html>").toString();
    }

    // ---- PK ----

    private JsonObject room(String id) {
        for (JsonElement e : state.getAsJsonArray("pkRooms")) {
            if (e.getAsJsonObject().get("pkRoomId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject bus(int busId) {
        for (JsonElement e : state.getAsJsonArray("pkBuses")) {
            if (e.getAsJsonObject().get("busId").getAsInt() == busId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean joined(JsonObject room, String uid) {
        for (JsonElement j : room.getAsJsonArray("joins")) {
            if (j.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static int countdown(JsonObject room) {
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0, room.get("endAt").getAsLong() - System.currentTimeMillis() / 1000));
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("M/d HH:mm").format(new Date(seconds * 1000));
    }

    /** PkItemBean.PkRoom / PKDetailResult fields shared by both answers. */
    private JsonObject roomFields(JsonObject room, JsonObject into) {
        JsonObject creator = server.user(room.get("uid").getAsString());
        for (String k : new String[]{"pkRoomId", "cardType", "uid", "status", "roomPrice", "reward", "rewardExtra", "maxUser"}) {
            into.add(k, room.get(k));
        }
        into.addProperty("name", creator.get("name").getAsString());
        into.add("head", creator.get("head"));
        into.add("busType", bus(room.get("busId").getAsInt()).get("name"));
        into.addProperty("startTime", time(room.get("startAt").getAsLong()));
        into.addProperty("endTime", time(room.get("endAt").getAsLong()));
        into.addProperty("hasJoin", pkUid != null && joined(room, pkUid) ? 1 : 0);
        into.addProperty("needPassword", room.get("password").getAsString().isEmpty() ? 0 : 1);
        return into;
    }

    /** The joins, best result first (the winner of a finished PK leads). */
    private List<JsonObject> ranked(JsonObject room) {
        List<JsonObject> joins = new ArrayList<>();
        for (JsonElement j : room.getAsJsonArray("joins")) {
            joins.add(j.getAsJsonObject());
        }
        joins.sort((a, b) -> b.get("result").getAsInt() - a.get("result").getAsInt());
        return joins;
    }

    // api/pk/room/list (page, searchPkId) -> PkItemBean{play, finish}: 10 of each per page; a search
    // matches the PK id shown on the rows (the creator's uid) or the room id
    private Object roomList(Map<String, String> form) {
        int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        String key = form.getOrDefault("searchPkId", "").trim();
        JsonArray play = new JsonArray(), finish = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("pkRooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!key.isEmpty() && !key.equals(room.get("uid").getAsString()) && !key.equals(room.get("pkRoomId").getAsString())) {
                continue;
            }
            JsonObject item = roomFields(room, new JsonObject());
            if (room.get("status").getAsInt() == 1) {
                play.add(item);
            } else {
                List<JsonObject> joins = ranked(room);
                if (!joins.isEmpty()) {
                    JsonObject winner = server.user(joins.get(0).get("uid").getAsString());
                    item.add("winnerHead", winner.get("head"));
                    item.add("winnerName", winner.get("name"));
                    item.add("winnerReward", joins.get(0).get("reward"));
                }
                finish.add(item);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("play", page(play, page));
        answer.add("finish", page(finish, page));
        return answer;
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // api/pk/room/detail (pkRoomId) -> PKDetailResult
    private Object roomDetail(Map<String, String> form) {
        JsonObject room = room(form.get("pkRoomId"));
        if (room == null) {
            return GameServer.fail(1, "PK不存在");
        }
        JsonObject answer = roomFields(room, GameServer.ok());
        answer.addProperty("countdown", room.get("status").getAsInt() == 1 ? countdown(room) : 0);
        answer.addProperty("shareTitle", "PK " + room.get("pkRoomId").getAsString());
        answer.addProperty("shareContent", answer.get("name").getAsString() + " PK");
        answer.addProperty("shareUrl", server.baseUrl() + "app/pk/" + room.get("pkRoomId").getAsString());
        JsonArray users = new JsonArray();
        int rank = 0;
        for (JsonObject j : ranked(room)) {
            JsonObject user = server.user(j.get("uid").getAsString());
            JsonObject u = new JsonObject();
            u.add("uid", user.get("uid"));
            u.add("name", user.get("name"));
            u.add("head", user.get("head"));
            u.addProperty("joinTime", time(j.get("at").getAsLong()));
            u.addProperty("rank", ++rank);
            u.add("result", j.get("result"));
            u.add("reward", j.get("reward"));
            users.add(u);
        }
        answer.add("joinUser", users);
        return answer;
    }

    // api/pk/check/password (pkRoomId, password) -> RequestBean
    private Object checkPassword(Map<String, String> form) {
        JsonObject room = room(form.get("pkRoomId"));
        if (room == null) {
            return GameServer.fail(1, "PK不存在");
        }
        return room.get("password").getAsString().equals(form.get("password")) ? GameServer.ok() : GameServer.fail(1, "密码错误");
    }

    private JsonObject cards(String uid) {
        JsonObject all = state.getAsJsonObject("pkCards");
        if (!all.has(uid)) {
            JsonObject none = new JsonObject();
            for (String k : new String[]{"initial", "middle", "senior", "highest"}) {
                none.addProperty(k, 0);
            }
            all.add(uid, none);
        }
        return all.getAsJsonObject(uid);
    }

    private static final String[] CARDS = {"initial", "middle", "senior", "highest"};

    // api/pk/create/require (uid) -> PkCreateBaseInfo: the user's cards and the create options
    private Object requireCreate(Map<String, String> form) {
        if (server.user(form.get("uid")) == null) {
            return GameServer.fail(GameServer.ACCOUNT_INVALID, "账号不存在");
        }
        pkUid = form.get("uid");
        JsonObject answer = GameServer.ok();
        JsonObject cards = cards(pkUid);
        for (String k : CARDS) {
            answer.add(k, cards.get(k));
        }
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("pkConfig").entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        return answer;
    }

    private static boolean coinKind(int type) {
        return type == 1 || type == 11;
    }

    // api/pk/bus/list (busType, pkRoomId, price) -> PkBusListBean: machines of that kind (1 coin,
    // 2 arcade) and price; for a PK (pkRoomId set) those of the PK's kind and price
    private Object busList(Map<String, String> form) {
        int kind = Integer.parseInt(form.getOrDefault("busType", "0"));
        int price = Integer.parseInt(form.getOrDefault("price", "0"));
        JsonObject room = room(form.getOrDefault("pkRoomId", "0"));
        if (room != null) {
            kind = coinKind(bus(room.get("busId").getAsInt()).get("type").getAsInt()) ? 1 : 2;
            price = room.get("roomPrice").getAsInt();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("pkBuses")) {
            JsonObject b = e.getAsJsonObject();
            if ((coinKind(b.get("type").getAsInt()) ? 1 : 2) == kind && b.get("price").getAsInt() == price) {
                list.add(b);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("list", list);
        return answer;
    }

    /** RoomInfo of a machine, as the room screens read it. */
    private JsonObject roomInfo(int busId) {
        JsonObject b = bus(busId);
        JsonObject info = new JsonObject();
        info.add("busId", b.get("busId"));
        info.add("name", b.get("nickName"));
        info.add("price", b.get("price"));
        info.add("type", b.get("type"));
        info.add("gameType", b.get("gameType"));
        info.addProperty("playType", 0);
        info.addProperty("launchType", 0);
        return info;
    }

    private JsonObject openRoomOf(String uid) {
        for (JsonElement e : state.getAsJsonArray("pkRooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() == 1 && (r.get("uid").getAsString().equals(uid) || joined(r, uid))) {
                return r;
            }
        }
        return null;
    }

    /** Takes one card of the type; false when the user has none. */
    private boolean takeCard(String uid, int cardType) {
        JsonObject cards = cards(uid);
        String k = CARDS[Math.max(1, Math.min(4, cardType)) - 1];
        if (cards.get(k).getAsInt() <= 0) {
            return false;
        }
        cards.addProperty(k, cards.get(k).getAsInt() - 1);
        return true;
    }

    // api/pk/create (busId, cardType, envType, maxJoin, password; uid, loginKey from a game room) ->
    // CreatePkResult: result 10 with the room of the user's open PK; state false result 20 without a
    // card of that type
    private Object create(Map<String, String> form) {
        String pkUid = form.containsKey("uid") ? (server.signedIn(form) != null ? form.get("uid") : null) : this.pkUid;
        if (pkUid == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        int busId = Integer.parseInt(form.getOrDefault("busId", "0"));
        if (bus(busId) == null) {
            return GameServer.fail(1, "请选择机器");
        }
        JsonObject open = openRoomOf(pkUid);
        if (open != null) {
            JsonObject answer = GameServer.ok();
            answer.addProperty("result", 10);
            answer.addProperty("msg", "您有未完成的PK，是否进入房间");
            answer.add("data", roomInfo(open.get("busId").getAsInt()));
            return answer;
        }
        int cardType = Integer.parseInt(form.getOrDefault("cardType", "1"));
        if (!takeCard(pkUid, cardType)) {
            return GameServer.fail(20, "PK卡不足");
        }
        JsonArray rooms = state.getAsJsonArray("pkRooms");
        int id = 1;
        for (JsonElement e : rooms) {
            id = Math.max(id, e.getAsJsonObject().get("pkRoomId").getAsInt() + 1);
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject room = new JsonObject();
        room.addProperty("pkRoomId", id);
        room.addProperty("uid", Long.parseLong(pkUid));
        room.addProperty("cardType", cardType);
        room.addProperty("busId", busId);
        room.addProperty("status", 1);
        room.add("roomPrice", bus(busId).get("price"));
        room.addProperty("reward", state.getAsJsonObject("pkConfig").getAsJsonArray("cardReward").get(Math.max(1, Math.min(4, cardType)) - 1).getAsInt());
        room.addProperty("rewardExtra", "");
        room.addProperty("maxUser", Integer.parseInt(form.getOrDefault("maxJoin", "0")));
        room.addProperty("password", form.getOrDefault("password", ""));
        room.addProperty("startAt", now);
        room.addProperty("endAt", now + 6 * 3600);
        room.add("joins", new JsonArray());
        rooms.add(room);
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", "创建成功");
        answer.add("dollBus", roomInfo(busId));
        return answer;
    }

    // api/pk/join (busId, pkRoomId, password) -> PkJoinResultBean: result 10 with the room of the
    // user's open PK, result 20 without a card of the PK's type, else the join is kept
    private Object join(Map<String, String> form) {
        if (pkUid == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        JsonObject room = room(form.getOrDefault("pkRoomId", "0"));
        if (room == null || room.get("status").getAsInt() != 1 || countdown(room) == 0) {
            return GameServer.fail(1, "PK已结束");
        }
        if (!room.get("password").getAsString().isEmpty() && !room.get("password").getAsString().equals(form.get("password"))) {
            return GameServer.fail(1, "密码错误");
        }
        int busId = Integer.parseInt(form.getOrDefault("busId", "0"));
        if (bus(busId) == null) {
            return GameServer.fail(1, "请选择机器");
        }
        JsonObject open = openRoomOf(pkUid);
        if (open != null) {
            JsonObject answer = GameServer.ok();
            answer.addProperty("result", 10);
            answer.addProperty("msg", "您有未完成的PK，是否进入房间");
            answer.add("data", roomInfo(open.get("busId").getAsInt()));
            return answer;
        }
        int max = room.get("maxUser").getAsInt();
        if (max > 0 && room.getAsJsonArray("joins").size() >= max) {
            return GameServer.fail(1, "参与人数已满");
        }
        if (!takeCard(pkUid, room.get("cardType").getAsInt())) {
            JsonObject answer = GameServer.ok();
            answer.addProperty("result", 20);
            answer.addProperty("msg", "PK卡不足");
            return answer;
        }
        JsonObject join = new JsonObject();
        join.addProperty("uid", Long.parseLong(pkUid));
        join.addProperty("busId", busId);
        join.addProperty("at", System.currentTimeMillis() / 1000);
        join.addProperty("result", 0);
        join.addProperty("reward", 0);
        room.getAsJsonArray("joins").add(join);
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", "参与成功");
        answer.add("dollBus", roomInfo(busId));
        return answer;
    }

    // ---- ranking ----

    /** The signed-in user of the headKey header (uid, loginKey), or null. */
    private JsonObject headUser(Map<String, String> form) {
        try {
            JsonObject head = JsonParser.parseString(form.getOrDefault("headKey", "{}")).getAsJsonObject();
            JsonObject user = head.has("uid") ? server.user(head.get("uid").getAsString()) : null;
            if (user != null && head.has("loginKey") && user.get("loginKey").getAsString().equals(head.get("loginKey").getAsString())) {
                return user;
            }
        } catch (RuntimeException e) {
            // not JSON: not signed in
        }
        return null;
    }

    private boolean claimed(String uid, String rankType, String rankClass) {
        String key = uid + ":" + rankType + ":" + rankClass;
        for (JsonElement e : state.getAsJsonArray("rankClaims")) {
            if (e.getAsString().equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** Rows of one ranking (rankType 1-4, rankClass 1 day, 2 week, 3 month), best first. */
    private List<JsonObject> rows(String rankType, String rankClass, String self) {
        JsonObject scores = state.getAsJsonObject("rankScores").getAsJsonObject(rankType);
        int cls = Integer.parseInt(rankClass) - 1;
        List<JsonObject> rows = new ArrayList<>();
        if (scores == null || cls < 0 || cls > 2) {
            return rows;
        }
        for (Map.Entry<String, JsonElement> e : scores.entrySet()) {
            JsonObject user = server.user(e.getKey());
            JsonObject row = new JsonObject();
            row.add("uid", user.get("uid"));
            row.add("name", user.get("name"));
            row.add("head", user.get("head"));
            row.add("vip", user.get("level"));
            row.add("amount", e.getValue().getAsJsonArray().get(cls));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("amount").getAsLong(), a.get("amount").getAsLong()));
        JsonArray rewards = state.getAsJsonArray("rankRewards");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            row.addProperty("rank", i + 1);
            int reward = i < rewards.size() ? rewards.get(i).getAsInt() : 0;
            row.addProperty("reward", reward);
            String uid = row.get("uid").getAsString();
            row.addProperty("hasReward", reward > 0 && uid.equals(self) && !claimed(uid, rankType, rankClass));
        }
        return rows;
    }

    // api/ranking/getNewRanking (rankType, rankClass; headKey) -> RankBean{rankItemList, selfRank}
    private Object ranking(Map<String, String> form) {
        JsonObject user = headUser(form);
        String self = user == null ? null : user.get("uid").getAsString();
        JsonArray list = new JsonArray();
        JsonObject selfRank = null;
        for (JsonObject row : rows(form.get("rankType"), form.get("rankClass"), self)) {
            list.add(row);
            if (row.get("uid").getAsString().equals(self)) {
                selfRank = row;
            }
        }
        if (selfRank == null && user != null) {
            selfRank = new JsonObject();
            selfRank.addProperty("rank", 0);
            selfRank.add("name", user.get("name"));
            selfRank.add("head", user.get("head"));
            selfRank.addProperty("amount", 0);
        }
        JsonObject answer = GameServer.ok();
        answer.add("rankItemList", list);
        answer.add("selfRank", selfRank);
        return answer;
    }

    // api/ranking/getNewRankReward (rankType, rankClass; headKey) -> RankRewardBean: the user's
    // unclaimed reward of that ranking goes to their coins, once
    private Object rankReward(Map<String, String> form) {
        JsonObject user = headUser(form);
        if (user == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        String uid = user.get("uid").getAsString();
        for (JsonObject row : rows(form.get("rankType"), form.get("rankClass"), uid)) {
            if (row.get("hasReward").getAsBoolean()) {
                state.getAsJsonArray("rankClaims").add(uid + ":" + form.get("rankType") + ":" + form.get("rankClass"));
                user.addProperty("coin", user.get("coin").getAsInt() + row.get("reward").getAsInt());
                JsonObject answer = GameServer.ok();
                answer.addProperty("msg", "领取成功");
                return answer;
            }
        }
        return GameServer.fail(1, "没有可领取的奖励");
    }

    // api/push/prize/list (type = tab, id4p/id4g/id4j = last id of prize types 1-3, page4pk) ->
    // BattleTabBean{data}: the tab's prizes, newest first, 10 a page after the cursors
    private Object prizeList(Map<String, String> form) {
        int tab = Integer.parseInt(form.getOrDefault("type", "0"));
        int page = Math.max(1, Integer.parseInt(form.getOrDefault("page4pk", "1")));
        long cursor = Long.MAX_VALUE;
        for (String k : new String[]{"id4p", "id4g", "id4j"}) {
            int id = Integer.parseInt(form.getOrDefault(k, "0"));
            if (page > 1 && id > 0) {
                cursor = Math.min(cursor, id);
            }
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("tab").getAsInt() == tab && p.get("id").getAsLong() < cursor) {
                all.add(p);
            }
        }
        all.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(PAGE, all.size()); i++) {
            JsonObject p = all.get(i).deepCopy();
            JsonObject user = server.user(p.get("uid").getAsString());
            p.add("name", user.get("name"));
            p.add("head", user.get("head"));
            data.add(p);
        }
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }
}
