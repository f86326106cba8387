/*
 * Registers handlers on a GameServer that read and change the shared JSON held in server.state and
 * in its user objects; deepCopy is called only where an answer must differ from the stored entry.
 * Most routes first resolve a user through signedIn, sessionUser or the signed wrapper and fail
 * with LOGIN_REJECTED when none is found, while the rest check the uid through server.user or need
 * no user at all. Answers are JSON objects built from GameServer.ok or fail, or HTML strings from
 * page, and none of these paths are served until install has run.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the backend paths of the settings, safety, juvenile and old-module screens: the
 * version check and the update file, the agreement and notice pages, feedback, closing an
 * account, juvenile mode and real-name state, and the old JSON engine's paths (addresses, invite
 * rewards, share cards). State lives in the seed's "appVersion", "feedback", "addresses",
 * "inviteRewards", "shareCards" and in each user.
 */
public class SettingsOldRoutes {

    private static final String EXPIRED = "登录已失效，请重新登录";

    public static void install(GameServer server) {
        JsonObject s = server.state;

        // api/version/info (uid, loginKey, version, ...) -> AppVersionBean; versionInfo only when newer
        server.route("api/version/info", form -> {
            server.signedIn(form);
            JsonObject latest = s.getAsJsonObject("appVersion");
            JsonObject answer = GameServer.ok();
            if (latest.get("versionCode").getAsInt() > intOf(form, "version")) {
                JsonObject info = latest.deepCopy();
                info.remove("file");
                info.addProperty("downloadUrl", server.baseUrl() + "api/app/download/" + latest.get("file").getAsString());
                answer.add("versionInfo", info);
            }
            return answer;
        });
        // the update file named by versionInfo.downloadUrl
        server.route("api/app/download/", form -> form.get("path").equals(s.getAsJsonObject("appVersion").get("file").getAsString())
                ? "APK " + s.getAsJsonObject("appVersion").get("versionName").getAsString() : GameServer.fail(404, "no such file"));

        // web pages: agreement (privacy=1: privacy policy), the notice before closing an account,
        // and the permission, partner-SDK and guide pages (api/html/perm|psdk|phow/<appCode>/<channel>)
        server.route("api/html/protocol", form -> page("1".equals(form.get("privacy")) ? "隐私政策" : "用户协议"));
        server.route("api/html/close", form -> page("重要提醒"));
        server.route("api/html/perm/", form -> page("应用权限说明"));
        server.route("api/html/psdk/", form -> page("接入合作方目录"));
        server.route("api/html/phow/", form -> page("指引说明"));

        // api/feedback/add (uid, filename, contact, type, content) -> RequestBean; kept in "feedback"
        server.route("api/feedback/add", form -> {
            if (server.user(form.get("uid")) == null) {
                return GameServer.fail(GameServer.ACCOUNT_INVALID, "账号不存在");
            }
            if (form.getOrDefault("content", "").isEmpty()) {
                return GameServer.fail(1, "请输入反馈内容");
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"uid", "contact", "type", "content", "filename"}) {
                item.addProperty(key, form.getOrDefault(key, ""));
            }
            s.getAsJsonArray("feedback").add(item);
            return GameServer.ok();
        });

        // api/user/close (uid, loginKey) -> AppVersionBean; the account is marked closed
        server.route("api/user/close", form -> {
            JsonObject user = server.signedIn(form);
            if (user == null) {
                return GameServer.fail(GameServer.LOGIN_REJECTED, EXPIRED);
            }
            user.addProperty("closed", 1);
            return GameServer.ok();
        });

        // api/user/yong/config (state 1 open / 0 close, password) -> RequestBean; closing needs the
        // password juvenile mode was opened with
        server.route("api/user/yong/config", form -> {
            JsonObject user = sessionUser(server, form);
            if (user == null) {
                return GameServer.fail(GameServer.LOGIN_REJECTED, EXPIRED);
            }
            String password = form.getOrDefault("password", "");
            if (password.length() < 4) {
                return GameServer.fail(1, "密码至少4位");
            }
            if (intOf(form, "state") == 1) {
                user.addProperty("young", 1);
                user.addProperty("youngPassword", password);
            } else {
                if (!user.has("youngPassword") || !user.get("youngPassword").getAsString().equals(password)) {
                    return GameServer.fail(1, "密码错误");
                }
                user.addProperty("young", 0);
                user.remove("youngPassword");
            }
            return GameServer.ok();
        });

        // api/user/certificate (name, idCard, ydToken) -> RequestBean; verified: certificate 2, verify 0
        server.route("api/user/certificate", form -> {
            JsonObject user = sessionUser(server, form);
            if (user == null) {
                return GameServer.fail(GameServer.LOGIN_REJECTED, EXPIRED);
            }
            String idCard = form.getOrDefault("idCard", "");
            if (form.getOrDefault("name", "").trim().isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) {
                return GameServer.fail(1, "身份信息有误");
            }
            user.addProperty("certificate", 2);
            user.addProperty("verify", 0);
            return GameServer.ok();
        });

        // ---- old JSON engine (uid, loginKey in a JSON body) ----

        // api/address/default -> {data: the default address or null}
        server.route("api/address/default", form -> signed(server, form, user -> {
            JsonObject answer = GameServer.ok();
            JsonObject def = null;
            for (JsonObject a : addresses(s, user)) {
                if (a.get("isDefault").getAsInt() == 1) {
                    def = a;
                }
            }
            answer.add("data", def == null ? JsonNull.INSTANCE : view(def));
            return answer;
        }));
        // api/address/list -> {data: [addresses]}
        server.route("api/address/list", form -> signed(server, form, user -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses(s, user)) {
                list.add(view(a));
            }
            JsonObject answer = GameServer.ok();
            answer.add("data", list);
            return answer;
        }));
        // api/address/select (id) -> the address becomes the default
        server.route("api/address/select", form -> signed(server, form, user -> {
            JsonObject chosen = address(s, user, form.get("id"));
            if (chosen == null) {
                return GameServer.fail(1, "地址不存在");
            }
            for (JsonObject a : addresses(s, user)) {
                a.addProperty("isDefault", a == chosen ? 1 : 0);
            }
            return GameServer.ok();
        }));
        // api/address/add (receiver, phone, province, city, district, fullAddress, isDefault)
        server.route("api/address/add", form -> signed(server, form, user -> {
            JsonArray all = s.getAsJsonArray("addresses");
            long id = 1;
            for (JsonElement e : all) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.add("uid", user.get("uid"));
            fill(a, form);
            if (intOf(form, "isDefault") == 1) {
                for (JsonObject other : addresses(s, user)) {
                    other.addProperty("isDefault", 0);
                }
            }
            a.addProperty("isDefault", intOf(form, "isDefault"));
            all.add(a);
            return withMsg("添加成功");
        }));
        // api/address/update (id, receiver, phone, province, city, district, fullAddress)
        server.route("api/address/update", form -> signed(server, form, user -> {
            JsonObject a = address(s, user, form.get("id"));
            if (a == null) {
                return GameServer.fail(1, "地址不存在");
            }
            fill(a, form);
            return withMsg("修改成功");
        }));

        // api/invite/reward/info -> {data: InviteRewardMine, invites, assists, inviteUrl}
        server.route("api/invite/reward/info", form -> signed(server, form, user -> {
            JsonObject text = s.getAsJsonObject("inviteText");
            JsonObject mine = text.deepCopy();
            mine.add("invitedCode", user.get("uid"));
            mine.addProperty("qrcode", server.baseUrl() + "api/html/invite?code=" + user.get("uid").getAsString());
            JsonObject answer = GameServer.ok();
            answer.add("data", mine);
            answer.add("invites", rewards(s, user, "invite"));
            answer.add("assists", rewards(s, user, "assist"));
            answer.addProperty("inviteUrl", "invite_" + user.get("uid").getAsString());
            return answer;
        }));
        // api/invite/reward/receive (rewardId) -> the reward's coins go to the user, once
        server.route("api/invite/reward/receive", form -> signed(server, form, user -> {
            for (JsonElement e : s.getAsJsonArray("inviteRewards")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("id").getAsString().equals(form.get("rewardId")) && r.get("uid").equals(user.get("uid"))) {
                    if (r.get("state").getAsInt() != 1) {
                        return GameServer.fail(1, "该奖励不可领取");
                    }
                    r.addProperty("state", 2);
                    user.addProperty("coin", user.get("coin").getAsInt() + r.get("coin").getAsInt());
                    return withMsg("领取成功，获得" + r.get("coin").getAsInt() + "币");
                }
            }
            return GameServer.fail(1, "奖励不存在");
        }));
        // api/invite/image -> {url}: the invite page's background
        server.route("api/invite/image", form -> signed(server, form, user -> {
            JsonObject answer = GameServer.ok();
            answer.addProperty("url", server.baseUrl() + "api/html/invite?code=" + user.get("uid").getAsString());
            return answer;
        }));
        // api/share/info (shareCode) -> ShareInfo {title, description, img, link} of that code
        server.route("api/share/info", form -> signed(server, form, user -> {
            String code = form.getOrDefault("shareCode", "");
            JsonObject card = s.getAsJsonObject("shareCards").getAsJsonObject(code.startsWith("invite_") ? "invite" : code);
            if (card == null) {
                return GameServer.fail(1, "分享不存在");
            }
            JsonObject answer = GameServer.ok();
            for (Map.Entry<String, JsonElement> e : card.entrySet()) {
                answer.add(e.getKey(), e.getValue());
            }
            answer.addProperty("link", server.baseUrl() + "api/html/invite?code=" + user.get("uid").getAsString());
            return answer;
        }));
        server.route("api/html/invite", form -> page("邀请码 " + form.getOrDefault("code", "")));
    }

    private interface UserRoute {
        Object answer(JsonObject user);
    }

    private static Object signed(GameServer server, Map<String, String> form, UserRoute route) {
        JsonObject user = server.signedIn(form);
        return user == null ? GameServer.fail(GameServer.LOGIN_REJECTED, EXPIRED) : route.answer(user);
    }

    /** The signed-in user of the form, or, for calls that send no uid, the server's session. */
    private static JsonObject sessionUser(GameServer server, Map<String, String> form) {
        return form.containsKey("uid") ? server.signedIn(form) : server.session;
    }

    private static Object withMsg(String msg) {
        JsonObject answer = GameServer.ok();
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String page(String title) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    }

    private static int intOf(Map<String, String> form, String key) {
        try {
            return (int) Double.parseDouble(form.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static java.util.List<JsonObject> addresses(JsonObject s, JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("uid").equals(user.get("uid"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject address(JsonObject s, JsonObject user, String id) {
        for (JsonObject a : addresses(s, user)) {
            if (a.get("id").getAsString().equals(id == null ? "" : id.replaceAll("\\.0$", ""))) {
                return a;
            }
        }
        return null;
    }

    private static void fill(JsonObject a, Map<String, String> form) {
        for (String key : new String[]{"receiver", "phone", "province", "city", "district", "fullAddress"}) {
            a.addProperty(key, form.getOrDefault(key, ""));
        }
    }

    /** An address as UserAddressInfo reads it. */
    private static JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("uid");
        v.remove("isDefault");
        return v;
    }

    private static JsonArray rewards(JsonObject s, JsonObject user, String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("inviteRewards")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("uid").equals(user.get("uid")) && r.get("kind").getAsString().equals(kind)) {
                list.add(r);
            }
        }
        return list;
    }
}
