// Stand-in for the game backend's arcade and push-coin machines (the paths of ArcadeApi and the
// push-coin and game calls of GameApiService): seats, coins, status polls, incomes, jackpots,
// free play and settlements, the queue and kept seats of push-coin machines, kept in the seed's
// "arcades" and "freePlays".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BiConsumer;

public class ArcadeRoutes {
    /** Seconds a player keeps a machine without playing. */
    static final int PLAY_TIME = 180;
    /** A free play's remaining coins above this are paid out at its end (the rooms' 50w rule). */
    static final int FREE_PAY_LIMIT = 500000;
    /** Seconds a machine is kept for one player: the first of its queue once freed, or who kept its seat. */
    static final int KEEP_TIME = 120;

    /**
     * Publishes a JSON message on an MQTT topic of the app (GameServer.publish once the broker is
     * in the server: install it with {@code ArcadeRoutes.publish = server::publish}); until then
     * nothing is sent unless a test sets it.
     */
    public static BiConsumer<String, JsonObject> publish = (topic, message) -> { };

    private static long nextOptId = 1000;

    public static void install(GameServer server) {
        publish = server::publish;
        ArcadeRoutes r = new ArcadeRoutes(server);
        r.share("api/doll/enter", r::enter);
        server.route("api/game/ghost/apply", r::apply);
        server.route("api/game/apply", r::apply);
        server.route("api/pushCoin/apply", r::apply);
        server.route("api/game/ghost/status", r::status);
        server.route("api/game/status", r::status);
        server.route("api/game/all/status", r::seats);
        server.route("api/game/coin", r::insertCoin);
        server.route("api/game/ghost/operate", r::operate);
        server.route("api/game/operate", r::operate);
        server.route("api/game/income", r::income);
        r.share("api/pushCoin/queryAccount", r::account);
        server.route("api/freeplay/permission", r::freePlays);
        server.route("api/game/freePlay", r::applyFreePlay);
        server.route("api/game/ghost/exit", r::exit);
        server.route("api/pushCoin/finish", r::exit);
        server.route("api/pk/bus/card", r::pkCard);
        server.route("api/pushCoin/push", r::push);
        server.route("api/pushCoin/operate", r::pushOperate);
        r.share("api/pushCoin/getStatus", r::pushStatus);
        server.route("api/pushCoin/queryBoxValue", r::boxValue);
        server.route("api/pushCoin/openBox", r::openBox);
        server.route("api/pushCoin/queryJP", r::jackpot);
        server.route("api/pushCoin/outRecord", r::outRecord);
        server.route("api/doll/presubscribe", form -> r.queue(form, false));
        server.route("api/doll/subscribe", form -> r.queue(form, true));
        server.route("api/doll/cancle/subscribe", r::cancelQueue);
        server.route("api/seat/preset", form -> r.seat(form, false));
        server.route("api/seat/set", form -> r.seat(form, true));
    }

    private final GameServer server;

    private ArcadeRoutes(GameServer server) {
        this.server = server;
    }

    /**
     * A path other areas answer too (the claw room's enter, status and account): this area answers
     * for its machines (or when nothing answered the path before) and hands the rest to the route
     * installed before it, so this must be installed after those areas.
     */
    @SuppressWarnings("unchecked")
    private void share(String path, GameServer.Route mine) {
        GameServer.Route before;
        try {
            Field routes = GameServer.class.getDeclaredField("routes");
            routes.setAccessible(true);
            before = ((Map<String, GameServer.Route>) routes.get(server)).get(path);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.route(path, form -> before == null || machine(form) != null ? mine.answer(form) : before.answer(form));
    }

    // ---- state ----

    private JsonObject machine(Map<String, String> form) {
        String busId = form.get("busId");
        for (JsonElement e : server.state.getAsJsonArray("arcades")) {
            if (e.getAsJsonObject().get("busId").getAsString().equals(busId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private static int secondsLeft(JsonObject o, String endKey) {
        return (int) Math.max(0, (num(o, endKey) - System.currentTimeMillis() + 999) / 1000);
    }

    /** Ends the play of a machine whose time ran out: its coins go back and a free play settles. */
    private void expire(JsonObject m) {
        long player = num(m, "player");
        if (player == 0) return;
        boolean freeOver = num(m, "freePlay") == 1 && secondsLeft(m, "freePlayEnd") == 0;
        if (freeOver || (num(m, "freePlay") == 0 && secondsLeft(m, "playEnd") == 0)) {
            release(m, server.user(String.valueOf(player)));
        }
    }

    /** The machine's queue of waiting uids, first first. */
    private static JsonArray queue(JsonObject m) {
        if (!m.has("queue")) m.add("queue", new JsonArray());
        return m.getAsJsonArray("queue");
    }

    /** The uid the machine is kept for (no one else may take it), 0 when none. */
    private static long keeper(JsonObject m) {
        return secondsLeft(m, "keptUntil") > 0 ? num(m, "keeper") : 0;
    }

    private static void keep(JsonObject m, long uid) {
        m.addProperty("keeper", uid);
        m.addProperty("keptUntil", System.currentTimeMillis() + KEEP_TIME * 1000L);
    }

    /**
     * The player leaves: credits are paid back, a free play is settled on the room topic, and the
     * machine is kept for the first of its queue (unless its seat is kept).
     */
    private void release(JsonObject m, JsonObject user) {
        cashOut(m, user);
        if (num(m, "freePlay") == 1) {
            long finalCoin = num(user, "freeCoin");
            long winCoin = finalCoin > FREE_PAY_LIMIT ? finalCoin / 1000 : 0;
            user.addProperty("coin", num(user, "coin") + winCoin);
            user.addProperty("freeCoin", 0);
            JsonObject body = new JsonObject();
            body.addProperty("type", 34);
            body.add("busId", m.get("busId"));
            body.addProperty("winCoin", winCoin);
            body.addProperty("finalCoin", finalCoin);
            // the room's broadcast (ImMsg 3000/6) and the player's system message (type 50, body type 34)
            JsonObject attachment = new JsonObject();
            attachment.addProperty("data", body.toString());
            JsonObject room = new JsonObject();
            room.addProperty("type", 3000);
            room.addProperty("subType", 6);
            room.addProperty("content", user.get("name").getAsString() + "的包机已结束");
            room.add("attachment", attachment);
            publish.accept("machine/client/broadcast/game/0/" + m.get("busId").getAsString() + "/msg", room);
            JsonObject sys = new JsonObject();
            sys.addProperty("type", 50);
            sys.addProperty("body", body.toString());
            publish.accept("machine/server/unicast/sys/" + num(user, "uid") + "/receive/0", sys);
        }
        for (String key : new String[]{"player", "optId", "playEnd", "freePlay", "freePlayEnd", "autoFire", "usePKCard", "lcGame", "lcGrade"}) {
            m.remove(key);
        }
        if (keeper(m) == 0 && queue(m).size() > 0) keep(m, queue(m).remove(0).getAsLong());
    }

    /** The machine's credits go back to the player, at the machine's price each. */
    private void cashOut(JsonObject m, JsonObject user) {
        long credits = num(m, "credits");
        if (credits == 0) return;
        String purse = num(m, "freePlay") == 1 ? "freeCoin" : "coin";
        user.addProperty(purse, num(user, purse) + credits * num(m, "price"));
        m.addProperty("credits", 0);
        m.addProperty("incomeUid", num(user, "uid"));
    }

    /** The signed-in player of this machine and optId, or a failed answer. */
    private Object[] playing(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) return new Object[]{null, null, GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录")};
        JsonObject m = machine(form);
        if (m == null) return new Object[]{null, null, GameServer.fail(404, "机器不存在")};
        expire(m);
        if (num(m, "player") != num(user, "uid") || (form.containsKey("optId") && !form.get("optId").equals(String.valueOf(num(m, "optId"))))) {
            return new Object[]{null, null, GameServer.fail(25, "您当前不在游戏中")};
        }
        return new Object[]{user, m, null};
    }

    // ---- answers ----

    // api/doll/enter (uid, loginKey, busId) -> EnterRoomBean{info}
    private Object enter(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        JsonObject answer = GameServer.ok();
        answer.add("info", m.deepCopy());
        return answer;
    }

    // api/game/ghost/apply, api/game/apply, api/pushCoin/apply (busId) -> ArcadeApplyGameBean / ApplyRoomBean
    private Object apply(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        expire(m);
        if (num(m, "status") == 2) return GameServer.fail(2, "机器维护中");
        long uid = num(user, "uid");
        for (JsonElement e : server.state.getAsJsonArray("arcades")) {
            JsonObject other = e.getAsJsonObject();
            if (other != m && num(other, "player") == uid) {
                JsonObject answer = GameServer.fail(10, "您正在" + other.get("busId").getAsString() + "房游戏，是否前往？");
                answer.add("data", other.deepCopy());
                return answer;
            }
        }
        if (num(m, "player") != 0 && num(m, "player") != uid) return GameServer.fail(20, "机器正在有人玩");
        if (keeper(m) != 0 && keeper(m) != uid) return GameServer.fail(20, "机器已为其他玩家保留");
        if (num(m, "player") == 0) {
            queue(m).remove(new JsonPrimitive(uid));
            m.remove("keeper");
            m.addProperty("player", uid);
            m.addProperty("optId", ++nextOptId);
        }
        m.addProperty("playEnd", System.currentTimeMillis() + PLAY_TIME * 1000L);
        JsonObject answer = GameServer.ok();
        answer.add("optId", m.get("optId"));
        answer.addProperty("playTime", PLAY_TIME);
        return answer;
    }

    // api/game/ghost/status, api/game/status (busId) -> ArcadeStatusBean; result 100 while the asker plays
    private Object status(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        expire(m);
        long player = num(m, "player");
        JsonObject data = new JsonObject();
        data.addProperty("uid", player);
        data.addProperty("playerUid", player);
        data.addProperty("optId", num(m, "optId"));
        data.addProperty("timeRemain", player == 0 ? 0 : secondsLeft(m, "playEnd"));
        data.addProperty("autoFire", num(m, "autoFire"));
        data.addProperty("freePlay", num(m, "freePlay"));
        data.addProperty("freePlayCountDown", secondsLeft(m, "freePlayEnd"));
        data.addProperty("usePKCard", num(m, "usePKCard"));
        data.addProperty("lcGame", num(m, "lcGame"));
        data.addProperty("lcGrade", num(m, "lcGrade"));
        JsonObject answer = GameServer.ok();
        answer.addProperty("result", player != 0 && String.valueOf(player).equals(form.get("uid")) ? 100 : 0);
        answer.add("data", data);
        JsonObject user = player == 0 ? null : server.user(String.valueOf(player));
        if (user != null) {
            answer.add("playerName", user.get("name"));
            answer.add("playerHeader", user.get("head"));
            answer.add("playerVIP", user.get("level"));
        }
        return answer;
    }

    // api/game/all/status (busId) -> ArcadeSeatBean: the seats of the machine's group (result 1000)
    private Object seats(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> seat : m.getAsJsonObject("seatMap").entrySet()) {
            Map<String, String> of = Map.of("busId", seat.getValue().getAsJsonObject().get("busId").getAsString());
            JsonObject sm = machine(of);
            expire(sm);
            JsonObject s = new JsonObject();
            s.addProperty("seat", Integer.parseInt(seat.getKey()));
            s.addProperty("uid", num(sm, "player"));
            s.addProperty("status", num(sm, "player") == 0 ? 0 : num(sm, "usePKCard") == 1 ? 2 : 1);
            list.add(s);
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("result", 1000);
        answer.add("data", list);
        return answer;
    }

    // api/game/coin (optId, coin, busId) -> ArcadePushCoinBean: coin -1 inserts all the player can pay
    private Object insertCoin(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        Object[] p = playing(form);
        if (p[2] != null) {
            return user == null ? p[2] : GameServer.fail(30, ((JsonObject) p[2]).get("msg").getAsString());
        }
        JsonObject m = (JsonObject) p[1];
        long price = Math.max(1, num(m, "price"));
        String purse = num(m, "freePlay") == 1 ? "freeCoin" : "coin";
        long n = Long.parseLong(form.get("coin"));
        if (n == -1) n = Math.min(num(user, purse) / price, num(m, "maxCoin"));
        if (n > num(m, "maxCoin")) return GameServer.fail(10000, "单次最多投币" + num(m, "maxCoin") + "个");
        if (n <= 0 || num(user, purse) < n * price) return GameServer.fail(1, "余额不足，请充值");
        user.addProperty(purse, num(user, purse) - n * price);
        m.addProperty("credits", num(m, "credits") + n);
        m.addProperty("playEnd", System.currentTimeMillis() + PLAY_TIME * 1000L);
        JsonObject answer = GameServer.ok();
        answer.addProperty("playTime", PLAY_TIME);
        return answer;
    }

    // api/game/ghost/operate, api/game/operate (busId, optId, optAction) -> ArcadeOptBean
    // 8 fires one credit (every 4th shot hits and pays 5; on a virtual push-coin machine, type 11, it
    // pushes a coin as api/pushCoin/push does), 5 pays the credits out, 12/13 auto fire
    // on/off, 20 enter the lightning game, 21-25 its grade, 28 leave it (its home button); others only move.
    private Object operate(Map<String, String> form) {
        Object[] p = playing(form);
        if (p[2] != null) return p[2];
        JsonObject user = (JsonObject) p[0];
        JsonObject m = (JsonObject) p[1];
        int action = Integer.parseInt(form.get("optAction"));
        JsonObject ops = m.has("ops") ? m.getAsJsonObject("ops") : new JsonObject();
        ops.addProperty(String.valueOf(action), num(ops, String.valueOf(action)) + 1);
        m.add("ops", ops);
        if (action == 8 && num(m, "type") == 11) {
            return push(form);
        } else if (action == 8) {
            if (num(m, "credits") <= 0) return GameServer.fail(25, "请先投币");
            long shots = num(m, "shots") + 1;
            m.addProperty("shots", shots);
            m.addProperty("credits", num(m, "credits") - 1 + (shots % 4 == 0 ? 5 : 0));
        } else if (action == 5) {
            cashOut(m, user);
        } else if (action == 12 || action == 13) {
            m.addProperty("autoFire", action == 12 ? 1 : 0);
        } else if (action == 20 || action == 28) {
            m.addProperty("lcGame", action == 20 ? 1 : 0);
        } else if (action >= 21 && action <= 25) {
            m.addProperty("lcGrade", new int[]{50, 100, 150, 250, 500}[action - 21]);
        }
        m.addProperty("playEnd", System.currentTimeMillis() + PLAY_TIME * 1000L);
        JsonObject answer = GameServer.ok();
        answer.addProperty("playTime", PLAY_TIME);
        return answer;
    }

    // api/game/income (busId, optId) -> ArcadeIncomeBean: result 100 once after a pay-out to the asker
    private Object income(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        JsonObject answer = GameServer.ok();
        if (String.valueOf(num(m, "incomeUid")).equals(form.get("uid"))) {
            m.remove("incomeUid");
            answer.addProperty("result", 100);
        }
        return answer;
    }

    // api/pushCoin/queryAccount (uid, loginKey) -> CheckAccountBean{data: coin, freeCoin}
    private Object account(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        JsonObject data = new JsonObject();
        data.addProperty("coin", num(user, "coin"));
        data.addProperty("freeCoin", num(user, "freeCoin"));
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }

    // api/freeplay/permission (busId) -> FreePlayBean: the asker's unused free plays
    private Object freePlays(Map<String, String> form) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.state.getAsJsonArray("freePlays")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(form.get("uid"))) {
                list.add(e);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("data", list);
        return answer;
    }

    // /api/game/freePlay (busId, optId, permissionId) -> ApplyRoomBean: starts the free play
    private Object applyFreePlay(Map<String, String> form) {
        Object[] p = playing(form);
        if (p[2] != null) return p[2];
        JsonObject user = (JsonObject) p[0];
        JsonObject m = (JsonObject) p[1];
        JsonArray plays = server.state.getAsJsonArray("freePlays");
        for (int i = 0; i < plays.size(); i++) {
            JsonObject play = plays.get(i).getAsJsonObject();
            if (play.get("id").getAsString().equals(form.get("permissionId")) && play.get("uid").getAsString().equals(form.get("uid"))) {
                plays.remove(i);
                user.addProperty("freeCoin", num(play, "coin"));
                m.addProperty("freePlay", 1);
                m.addProperty("freePlayEnd", System.currentTimeMillis() + num(play, "minutes") * 60000L);
                return GameServer.ok();
            }
        }
        return GameServer.fail(1, "包机权限不存在");
    }

    // api/game/ghost/exit, api/pushCoin/finish (busId[, optId]) -> RequestBean: the player leaves
    private Object exit(Map<String, String> form) {
        form.remove("optId");
        Object[] p = playing(form);
        if (p[2] != null) return p[2];
        release((JsonObject) p[1], (JsonObject) p[0]);
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", "下机成功");
        return answer;
    }

    // api/pk/bus/card (busId) -> CheckPKCardResult: the first kind of PK card the asker holds (the
    // PK area's "pkCards": uid -> initial/middle/senior/highest counts, cardType 1-4) and the
    // player counts a PK may take ("pkConfig".maxJoin)
    private Object pkCard(Map<String, String> form) {
        JsonObject all = server.state.has("pkCards") ? server.state.getAsJsonObject("pkCards") : new JsonObject();
        JsonObject cards = all.getAsJsonObject(String.valueOf(form.get("uid")));
        String[] kinds = {"initial", "middle", "senior", "highest"};
        for (int i = 0; cards != null && i < kinds.length; i++) {
            if (num(cards, kinds[i]) > 0) {
                JsonObject answer = GameServer.ok();
                answer.addProperty("cardType", i + 1);
                answer.add("maxJoin", server.state.getAsJsonObject("pkConfig").get("maxJoin"));
                return answer;
            }
        }
        return GameServer.fail(1, "没有可用的PK卡");
    }

    // api/pushCoin/push (busId, logKey, optId, customerId) -> DropCoinBean: one coin at the price;
    // every 3rd push drops 3 coins back and puts one into the box
    private Object push(Map<String, String> form) {
        Object[] p = playing(form);
        if (p[2] != null) return p[2];
        JsonObject user = (JsonObject) p[0];
        JsonObject m = (JsonObject) p[1];
        long price = Math.max(1, num(m, "price"));
        if (num(user, "coin") < price) return GameServer.fail(1, "余额不足，请充值");
        long pushes = num(m, "pushes") + 1;
        m.addProperty("pushes", pushes);
        user.addProperty("coin", num(user, "coin") - price + (pushes % 3 == 0 ? 3 * price : 0));
        if (pushes % 3 == 0) {
            m.addProperty("outCoins", num(m, "outCoins") + 3);
            m.addProperty("box", num(m, "box") + price);
        }
        m.addProperty("playEnd", System.currentTimeMillis() + PLAY_TIME * 1000L);
        return GameServer.ok();
    }

    // api/pushCoin/operate (busId, logKey, optId, customerId) -> RequestBean: shakes the table
    private Object pushOperate(Map<String, String> form) {
        Object[] p = playing(form);
        if (p[2] != null) return p[2];
        ((JsonObject) p[1]).addProperty("playEnd", System.currentTimeMillis() + PLAY_TIME * 1000L);
        return GameServer.ok();
    }

    // api/pushCoin/getStatus (busId, logKey, optId, customerId) -> GameStatusBean; result 100 while the asker plays
    private Object pushStatus(Map<String, String> form) {
        JsonObject arcade = (JsonObject) status(form);
        if (!arcade.has("data")) return arcade;
        JsonObject d = arcade.getAsJsonObject("data");
        JsonObject data = new JsonObject();
        data.add("uid", d.get("uid"));
        data.add("playerUid", d.get("playerUid"));
        data.add("optId", d.get("optId"));
        data.add("gameTime", d.get("timeRemain"));
        arcade.add("data", data);
        arcade.add("gameTime", d.get("timeRemain"));
        arcade.add("usePKCard", d.get("usePKCard"));
        return arcade;
    }

    // api/pushCoin/queryBoxValue (busId) -> CheckBoxBean: state true once the box can be opened (10 coins)
    private Object boxValue(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        JsonObject answer = num(m, "box") >= 10 ? GameServer.ok() : GameServer.fail(0, "");
        answer.addProperty("msg", "宝箱价值" + num(m, "box") + "币");
        return answer;
    }

    // api/pushCoin/openBox (busId) -> RequestBean: the player gets the box's coins
    private Object openBox(Map<String, String> form) {
        Object[] p = playing(form);
        if (p[2] != null) return p[2];
        JsonObject user = (JsonObject) p[0];
        JsonObject m = (JsonObject) p[1];
        long box = num(m, "box");
        if (box < 10) return GameServer.fail(1, "宝箱还未满");
        user.addProperty("coin", num(user, "coin") + box);
        m.addProperty("box", 0);
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", "开箱获得" + box + "币");
        return answer;
    }

    // api/pushCoin/queryJP (busId) -> JpDataBean: the jackpot pool and the push-coin machines
    // sharing it (head: the avatar of the machine's player, empty while free)
    private Object jackpot(Map<String, String> form) {
        JsonObject answer = GameServer.ok();
        JsonArray players = new JsonArray();
        long all = 0;
        for (JsonElement e : server.state.getAsJsonArray("arcades")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "type") != 1) continue;
            all += num(m, "box");
            JsonObject player = new JsonObject();
            JsonObject user = num(m, "player") == 0 ? null : server.user(String.valueOf(num(m, "player")));
            String head = user == null ? "" : user.get("head").getAsString();
            player.addProperty("head", user != null && head.isEmpty() ? "head/" + num(m, "player") : head);
            player.add("bus", m.get("busId"));
            players.add(player);
        }
        answer.addProperty("jp1", all / 2);
        answer.addProperty("jp2", all / 3);
        answer.addProperty("jp3", all / 6);
        answer.addProperty("all", all);
        answer.add("player", players);
        return answer;
    }

    // api/pushCoin/outRecord (busId, optId, customerId) -> CoinQueryBean: coins dropped this session
    private Object outRecord(Map<String, String> form) {
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", "本次出币" + num(m, "outCoins") + "个");
        return answer;
    }

    // api/doll/presubscribe, api/doll/subscribe (busId) -> QueueBusBean: presubscribe checks the
    // asker may wait for the machine (another plays it or has it kept), subscribe puts him last in
    // its queue
    private Object queue(Map<String, String> form, boolean join) {
        JsonObject user = server.signedIn(form);
        if (user == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        expire(m);
        long uid = num(user, "uid");
        JsonArray queue = queue(m);
        if (num(m, "player") == uid) return GameServer.fail(1, "您正在游戏中");
        if (keeper(m) == uid) return GameServer.fail(1, "机器已为您保留，请上机");
        if (queue.contains(new JsonPrimitive(uid))) return GameServer.fail(1, "您已在排队");
        if (num(m, "player") == 0 && keeper(m) == 0) return GameServer.fail(1, "机器空闲，请直接上机");
        if (!join) return GameServer.ok();
        queue.add(uid);
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", "排队成功，您是第" + queue.size() + "位");
        return answer;
    }

    // api/doll/cancle/subscribe (busId) -> QueueBusBean: the asker leaves the queue and gives up
    // the machine kept for him
    private Object cancelQueue(Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        long uid = num(user, "uid");
        boolean queued = queue(m).remove(new JsonPrimitive(uid));
        if (keeper(m) == uid) {
            m.remove("keeper");
        } else if (!queued) {
            return GameServer.fail(1, "您没有预约");
        }
        return GameServer.ok();
    }

    // api/seat/preset, api/seat/set (busId, seatType) -> RequestBean, SetSeatApplyBean: preset
    // checks the seat may be kept for the asker (no one else plays the machine or has it kept), set
    // keeps the machine for him KEEP_TIME seconds
    private Object seat(Map<String, String> form, boolean set) {
        JsonObject user = server.signedIn(form);
        if (user == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        JsonObject m = machine(form);
        if (m == null) return GameServer.fail(404, "机器不存在");
        expire(m);
        long uid = num(user, "uid");
        if (num(m, "player") != 0 && num(m, "player") != uid) return GameServer.fail(20, "机器正在有人玩");
        if (keeper(m) != 0 && keeper(m) != uid) return GameServer.fail(20, "机器已为其他玩家保留");
        if (!set) return GameServer.ok();
        keep(m, uid);
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", "已为您保留" + form.get("seatType") + "号座位" + KEEP_TIME / 60 + "分钟");
        return answer;
    }
}
