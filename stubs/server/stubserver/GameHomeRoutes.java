/*
 * Registers home-screen routes on a GameServer that answer from the seed arrays in server.state
 * (banners, catchRecords, categories, rooms, novice, topics), most of them first requiring
 * server.signedIn and failing with LOGIN_REJECTED. For api/doll/list, rooms filters by category
 * type and, when subType is given, by the field that category's sub entry names (default "type");
 * the list is then paged with a 1-based page and pageSize, so page 2 with pageSize 10 gives rooms
 * 10 to 19. Linked deep-copies items, so making relative links absolute with baseUrl leaves the
 * seed unchanged. Topic follow is the only route here that changes state, and it moves num only
 * when hasFollow actually changes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the game server's home paths (GameApiService): banners with the catch records,
 * room categories, room lists and their status, room query and the enter check, the user's coins,
 * the novice recharge list and the topic cards, from the seed's rooms, categories, banners,
 * catchRecords, novice and topics. (The sign-in box is LoginRoutes'.) Each listed room is a machine
 * the server plays (ClawRoutes' dollMachines, ArcadeRoutes' arcades) or a web room (busType 1,
 * its page at busOwnerUrl); links the seed gives relative to this server are answered absolute.
 */
public class GameHomeRoutes {

    public static void install(GameServer server) {
        JsonObject state = server.state;
        server.route("api/banner/list", form -> {
            if (server.signedIn(form) == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
            JsonObject answer = GameServer.ok();
            answer.add("banners", linked(server, state.getAsJsonArray("banners"), "url"));
            answer.add("records", state.get("catchRecords"));
            return answer;
        });
        server.route("api/doll/classify", form -> withList(server, form, "classifyList", state.get("categories")));
        server.route("api/social/home/category", form -> withList(server, form, "category", state.get("categories")));
        server.route("api/doll/list", form -> {
            JsonArray rooms = rooms(state, form);
            int size = num(form, "pageSize", rooms.size());
            int from = (num(form, "page", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < rooms.size() && i < from + size; i++) page.add(rooms.get(i));
            return withList(server, form, "list", linked(server, page, "busOwnerUrl"));
        });
        server.route("api/doll/list/status", form -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : rooms(state, form)) {
                JsonObject s = new JsonObject();
                s.add("busId", e.getAsJsonObject().get("busId"));
                s.add("status", e.getAsJsonObject().get("status"));
                data.add(s);
            }
            return withList(server, form, "data", data);
        });
        server.route("api/doll/query", form -> {
            JsonObject room = room(state, form.get("busId"));
            if (server.signedIn(form) == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
            if (room == null) return GameServer.fail(1, "房间不存在");
            JsonObject answer = GameServer.ok();
            answer.add("info", linked(server, one(room), "busOwnerUrl").get(0));
            return answer;
        });
        // result 100: the room may be entered
        server.route("api/doll/enterable", form -> {
            JsonObject room = room(state, form.get("busId"));
            if (server.signedIn(form) == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
            if (room == null) return GameServer.fail(1, "房间不存在");
            JsonObject answer = GameServer.ok();
            answer.addProperty("result", 100);
            return answer;
        });
        server.route("api/html/game/", form -> gamePage(state, form.get("path")));
        server.route("api/user/getCoin", form -> {
            JsonObject user = server.signedIn(form);
            if (user == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
            JsonObject answer = GameServer.ok();
            answer.addProperty("level", "LV" + user.get("level").getAsInt());
            answer.add("coin", user.get("coin"));
            answer.add("jewel", user.get("jewel"));
            return answer;
        });
        server.route("api/novice/list", form -> {
            JsonArray items = "1".equals(form.get("novice")) ? state.getAsJsonArray("novice") : new JsonArray();
            JsonObject answer = items.size() > 0 ? GameServer.ok() : GameServer.fail(1, "暂无新手礼包");
            answer.add("data", items);
            return answer;
        });
        server.route("api/social/home/category/list", form -> {
            JsonArray topics = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("topics")) {
                if (e.getAsJsonObject().get("cat").getAsString().equals(form.get("type"))) topics.add(e);
            }
            return withList(server, form, "topic", topics);
        });
        // flag 1 follows topic tid, 0 unfollows it
        server.route("api/social/topic/follow", form -> {
            for (JsonElement e : state.getAsJsonArray("topics")) {
                JsonObject topic = e.getAsJsonObject();
                if (topic.get("topicId").getAsString().equals(form.get("tid"))) {
                    int flag = num(form, "flag", 0);
                    if (topic.get("hasFollow").getAsInt() != flag) {
                        topic.addProperty("num", topic.get("num").getAsInt() + (flag == 1 ? 1 : -1));
                        topic.addProperty("hasFollow", flag);
                    }
                    return GameServer.ok();
                }
            }
            return GameServer.fail(1, "话题不存在");
        });
    }

    /** the web room's page (busOwnerUrl) */
    private static String gamePage(JsonObject state, String busId) {
        JsonObject room = room(state, busId);
        return "<html><body><h3>" + (room == null ? "房间不存在" : room.get("name").getAsString()) + "</h3></body></html>";
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** Copies of items whose field, a link relative to this server, is made absolute. */
    private static JsonArray linked(GameServer server, JsonArray items, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String link = o.has(field) ? o.get(field).getAsString() : "";
            if (!link.isEmpty() && !link.contains("://")) o.addProperty(field, server.baseUrl() + link);
            out.add(o);
        }
        return out;
    }

    private static Object withList(GameServer server, Map<String, String> form, String key, JsonElement list) {
        if (server.signedIn(form) == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        JsonObject answer = GameServer.ok();
        answer.add(key, list);
        return answer;
    }

    /** The rooms of category form.type, of sub-tab subType (its field: type or pushType) unless absent or -1. */
    private static JsonArray rooms(JsonObject state, Map<String, String> form) {
        int cat = num(form, "type", 0);
        int subType = num(form, "subType", -1);
        String field = "type";
        for (JsonElement c : state.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (category.get("type").getAsInt() == cat && category.has("sub")) {
                for (JsonElement s : category.getAsJsonArray("sub")) {
                    JsonObject sub = s.getAsJsonObject();
                    if (sub.get("subType").getAsInt() == subType && sub.has("fieldName")) field = sub.get("fieldName").getAsString();
                }
            }
        }
        JsonArray rooms = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("cat").getAsInt() == cat && (subType == -1 || room.has(field) && room.get(field).getAsInt() == subType)) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    private static JsonObject room(JsonObject state, String busId) {
        for (JsonElement e : state.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("busId").getAsString().equals(busId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int num(Map<String, String> form, String key, int def) {
        try {
            return Integer.parseInt(form.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }
}
