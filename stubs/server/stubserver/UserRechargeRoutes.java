// Stand-in for the game backend's "me", bill, card, invite, avatar, jewel, wheel, recharge and order
// paths. State lives in GameServer.state (seed.json): users' coins and jewels, "bills", "cards",
// "avatars", "officialCodes", "jewelRate", "wheel", "rechargeTiers", "charters", "ongoing", "festival", "novice",
// and "orders" made here. An order is created from a tier and stays unpaid: only markPaid (called by a
// test) pays it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class UserRechargeRoutes {
    private static final int PAGE = 20;

    public static void install(GameServer server) {
        JsonObject state = server.state;
        for (String key : new String[]{"bills", "cards", "orders"}) {
            if (!state.has(key)) state.add(key, new JsonArray());
        }
        server.route("api/trade/list", form -> signed(server, form, user -> {
            JsonArray mine = of(state.getAsJsonArray("bills"), user);
            JsonArray page = new JsonArray();
            int from = (num(form, "page", 1) - 1) * PAGE;
            for (int i = mine.size() - 1 - from; i >= 0 && page.size() < PAGE; i--) page.add(mine.get(i));
            JsonObject answer = GameServer.ok();
            answer.add("coin", user.get("coin"));
            answer.add("list", page);
            return answer;
        }));
        server.route("api/user/card", form -> signed(server, form, user -> {
            JsonArray mine = of(state.getAsJsonArray("cards"), user);
            JsonArray page = new JsonArray();
            for (int i = (num(form, "page", 1) - 1) * PAGE; i < mine.size() && page.size() < PAGE; i++) page.add(mine.get(i));
            JsonObject answer = GameServer.ok();
            answer.add("cardList", page);
            return answer;
        }));
        server.route("api/use/card", form -> signed(server, form, user -> {
            for (JsonElement e : of(state.getAsJsonArray("cards"), user)) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("id").getAsString().equals(form.get("cardId"))) {
                    if (card.get("status").getAsInt() != 0) return GameServer.fail(1, "该卡已使用");
                    card.addProperty("status", 1);
                    card.addProperty("useDate", java.time.LocalDate.now().toString());
                    JsonObject answer = GameServer.ok();
                    answer.addProperty("msg", "激活成功");
                    return answer;
                }
            }
            return GameServer.fail(1, "卡不存在");
        }));
        server.route("api/invite/code", form -> signed(server, form, user -> {
            long invited = user.has("invitedCode") ? user.get("invitedCode").getAsLong() : 0;
            JsonObject answer = GameServer.ok();
            answer.addProperty("showInput", !user.has("invitedCode"));
            answer.addProperty("invitedCode", invited);
            answer.addProperty("invitedHtml", !user.has("invitedCode") ? "填写好友的邀请码（好友ID）" : invited == 0 ? "已填写官方邀请码" : "已填写邀请码 " + invited);
            answer.addProperty("officalHtml", "填写官方邀请码");
            return answer;
        }));
        // type 1: a friend's code (the friend's uid); type 2: an official code (no friend: 0). One code per user.
        server.route("api/invite/add", form -> signed(server, form, user -> {
            if (user.has("invitedCode")) return GameServer.fail(1, "已填写过邀请码");
            String code = form.getOrDefault("inviteCode", "").trim();
            long value;
            if ("1".equals(form.get("type"))) {
                JsonObject friend = server.user(code);
                if (friend == null || friend == user) return GameServer.fail(1, "邀请码无效");
                value = Long.parseLong(code);
            } else if ("2".equals(form.get("type")) && contains(state.getAsJsonArray("officialCodes"), code)) {
                value = 0;
            } else {
                return GameServer.fail(1, "邀请码无效");
            }
            user.addProperty("invitedCode", value);
            addCoin(state, user, 10, "邀请码奖励");
            JsonObject answer = GameServer.ok();
            answer.addProperty("msg", "提交成功");
            return answer;
        }));
        server.route("api/user/avatar/list", form -> {
            JsonObject answer = GameServer.ok();
            answer.add("data", state.get("avatars"));
            return answer;
        });
        server.route("api/user/update/avatar", form -> {
            JsonObject session = session(server);
            if (session == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
            if (!contains(state.getAsJsonArray("avatars"), form.get("avatar"))) return GameServer.fail(1, "头像不存在");
            session.addProperty("head", form.get("avatar"));
            return GameServer.ok();
        });
        server.route("api/exchange/jewel/tips", form -> signed(server, form, user -> {
            JsonObject answer = GameServer.ok();
            answer.add("jewel", user.get("jewel"));
            answer.add("rate", state.get("jewelRate"));
            return answer;
        }));
        server.route("api/exchange/jewel", form -> {
            JsonObject session = session(server);
            if (session == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
            int coin = num(form, "coin", 0);
            int cost = coin * state.get("jewelRate").getAsInt();
            if (coin <= 0 || cost > session.get("jewel").getAsInt()) return GameServer.fail(1, "积分不足");
            session.addProperty("jewel", session.get("jewel").getAsInt() - cost);
            addCoin(state, session, coin, "积分兑换");
            JsonObject answer = GameServer.ok();
            answer.addProperty("msg", "兑换成功");
            return answer;
        });
        server.route("api/charge/wheel/info", form -> signed(server, form, user -> wheel(state, user)));
        server.route("api/charge/wheel/roll", form -> signed(server, form, user -> {
            if (wheelHit(user) != 0) return GameServer.fail(1, wheelHit(user) < 0 ? "今日未充值" : "今日已抽奖");
            int slot = new java.util.Random().nextInt(6);
            float percent = state.getAsJsonArray("wheel").get(slot).getAsFloat();
            int reward = (int) (user.get("chargedToday").getAsInt() * 10 * percent);
            user.addProperty("wheelHit", slot + 1);
            user.addProperty("wheelReward", reward);
            addCoin(state, user, reward, "首充转盘");
            return wheel(state, user);
        }));
        server.route("api/charge/list", form -> signed(server, form, user -> {
            JsonObject answer = GameServer.ok();
            answer.add("data", state.get("rechargeTiers"));
            return answer;
        }));
        server.route("api/charge/charter", form -> signed(server, form, user -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("charters")) {
                if (e.getAsJsonObject().get("group").getAsString().equals(form.get("code"))) items.add(e);
            }
            JsonObject answer = GameServer.ok();
            answer.add("data", items);
            return answer;
        }));
        server.route("api/ongoing/festival", form -> {
            JsonObject user = server.user(form.get("uid"));
            if (user == null) return GameServer.fail(GameServer.ACCOUNT_INVALID, "账号不存在");
            JsonObject answer = GameServer.ok();
            JsonArray ongoing = days(state, user, state.getAsJsonArray("ongoing"));
            answer.add("ongoing", ongoing);
            answer.addProperty("onGoingDay", ongoing.size() == 0 ? 0 : ongoing.get(0).getAsJsonObject().get("day").getAsInt());
            if (state.has("festival")) {
                JsonObject festival = state.getAsJsonObject("festival").deepCopy();
                JsonArray list = days(state, user, festival.getAsJsonArray("list"));
                festival.add("list", list);
                answer.add("festival", festival);
                answer.addProperty("festivalDay", list.size() == 0 ? 0 : list.get(0).getAsJsonObject().get("day").getAsInt());
            }
            return answer;
        });
        // the pay page of an order: the stand-in takes no payment, so it only tells the state
        server.route("api/html/pay", form -> {
            for (JsonElement e : state.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orderNum").getAsString().equals(form.get("orderNum"))) {
                    return "<html><body>" + o.get("orderNum").getAsString() + (o.get("paid").getAsBoolean() ? " 已支付" : " 未支付") + "</body></html>";
                }
            }
            return "<html><body>订单不存在</body></html>";
        });
        // jackpot reward apps of a type (JPRewardActivity)
        server.route("api/jp/app/list", form -> {
            JsonArray apps = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("jpApps")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(form.get("type"))) apps.add(e);
            }
            JsonObject answer = GameServer.ok();
            answer.add("data", apps);
            answer.addProperty("msg", apps.size() == 0 ? "暂无奖励" : "共" + apps.size() + "个奖励应用");
            return answer;
        });
        server.route("api/charge/order", form -> signed(server, form, user -> order(server, user, form, false)));
        server.route("api/charge/order4third", form -> signed(server, form, user -> order(server, user, form, true)));
    }

    /** Pays an order (as the payment service would report it): the tier's coins and a bill row. */
    public static void markPaid(GameServer server, String orderNum) {
        for (JsonElement e : server.state.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("orderNum").getAsString().equals(orderNum) && !order.get("paid").getAsBoolean()) {
                order.addProperty("paid", true);
                JsonObject user = server.user(order.get("uid").getAsString());
                addCoin(server.state, user, order.get("coin").getAsInt(), "充值");
                int charged = user.has("chargedToday") ? user.get("chargedToday").getAsInt() : 0;
                user.addProperty("chargedToday", charged + order.get("price").getAsInt());
            }
        }
    }

    // RechargePayBean for a new unpaid order of tier "code"; the answer's shape follows chargeType. A
    // third-party order (thirdPay) pays WeChat through the SandPay cashier: its order is hfMiniData.
    private static Object order(GameServer server, JsonObject user, Map<String, String> form, boolean third) {
        JsonObject tier = tier(server.state, num(form, "code", 0));
        if (tier == null) return GameServer.fail(1, "商品不存在");
        if (tier.has("once") && paid(server.state, user, tier.get("code").getAsInt())) return GameServer.fail(1, "每个档位仅限一次");
        JsonArray orders = server.state.getAsJsonArray("orders");
        String orderNum = "NO" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", orderNum);
        order.add("uid", user.get("uid"));
        order.add("code", tier.get("code"));
        order.add("price", tier.get("price"));
        order.add("coin", tier.get("coin"));
        order.addProperty("chargeType", num(form, "chargeType", 0));
        order.addProperty("paid", false);
        orders.add(order);
        JsonObject answer = GameServer.ok();
        answer.addProperty("orderNum", orderNum);
        switch (num(form, "chargeType", 0)) {
            case 1:
                if (third) {
                    JsonObject cashier = new JsonObject();
                    cashier.addProperty("mer_order_no", orderNum);
                    cashier.add("order_amt", tier.get("price"));
                    cashier.add("goods_name", tier.has("name") ? tier.get("name") : tier.get("title"));
                    cashier.addProperty("notify_url", server.baseUrl() + "api/html/pay?orderNum=" + orderNum);
                    answer.add("hfMiniData", cashier);
                    break;
                }
                // These WeChat fields are fixed values or the order number itself, with no prepay
                // id issued by WeChat and no real signature, so the WeChat SDK cannot complete a
                // payment from them, whereas a real WeChat app payment needs a prepay id from
                // WeChat's order API and a merchant-signed request.
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "wx-stand-in");
                wx.addProperty("partnerid", "stand-in");
                wx.addProperty("prepayid", orderNum);
                wx.addProperty("noncestr", orderNum);
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", "unsigned");
                answer.add("wxRes", wx);
                break;
            case 2:
                answer.addProperty("aliSdkPay", true);
                answer.addProperty("aliRes", "out_trade_no=" + orderNum + "&total_amount=" + tier.get("price").getAsString());
                break;
            case 9:
                JsonObject union = new JsonObject();
                union.addProperty("tn", orderNum);
                answer.add("unionPayData", union);
                break;
            default:
                answer.addProperty("payUrl", server.baseUrl() + "api/html/pay?orderNum=" + orderNum);
        }
        return answer;
    }

    private static JsonObject tier(JsonObject state, int code) {
        for (String key : new String[]{"rechargeTiers", "charters"}) {
            for (JsonElement e : state.getAsJsonArray(key)) {
                JsonObject t = e.getAsJsonObject();
                if (t.get(key.equals("charters") ? "id" : "code").getAsInt() == code) {
                    if (key.equals("charters")) {
                        t = t.deepCopy();
                        t.addProperty("code", code);
                    }
                    return t;
                }
            }
        }
        for (String key : new String[]{"ongoing", "festival", "novice"}) {
            if (!state.has(key)) continue;
            JsonArray list = key.equals("festival") ? state.getAsJsonObject(key).getAsJsonArray("list") : state.getAsJsonArray(key);
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("code").getAsInt() == code) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    t.addProperty("once", true);
                    return t;
                }
            }
        }
        return null;
    }

    private static boolean paid(JsonObject state, JsonObject user, int code) {
        for (JsonElement e : state.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").equals(user.get("uid")) && o.get("code").getAsInt() == code && o.get("paid").getAsBoolean()) return true;
        }
        return false;
    }

    // the day rows of a package: bought rows have use 1; the first one not bought is today's and chargeable
    private static JsonArray days(JsonObject state, JsonObject user, JsonArray list) {
        JsonArray rows = new JsonArray();
        int day = 0;
        for (JsonElement e : list) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            boolean bought = paid(state, user, row.get("code").getAsInt());
            row.addProperty("use", bought ? 1 : 0);
            if (!bought && day == 0) day = row.get("index").getAsInt();
            rows.add(row);
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("day", day);
            row.addProperty("charge", row.get("index").getAsInt() == day ? 1 : 0);
        }
        return rows;
    }

    // WheelInfo: hitWheelId -1 no recharge today, 0 may roll, n the slot rolled
    private static JsonObject wheel(JsonObject state, JsonObject user) {
        JsonArray infos = new JsonArray();
        JsonArray percents = state.getAsJsonArray("wheel");
        for (int i = 0; i < percents.size(); i++) {
            JsonObject w = new JsonObject();
            w.addProperty("id", i + 1);
            w.add("percent", percents.get(i));
            w.addProperty("title", (int) (percents.get(i).getAsFloat() * 100) + "%");
            infos.add(w);
        }
        JsonObject data = new JsonObject();
        data.add("wheelInfos", infos);
        data.addProperty("hitWheelId", wheelHit(user));
        data.addProperty("rewardCoins", user.has("wheelReward") ? user.get("wheelReward").getAsInt() : 0);
        JsonObject answer = GameServer.ok();
        answer.add("data", data);
        return answer;
    }

    private static int wheelHit(JsonObject user) {
        if (user.has("wheelHit")) return user.get("wheelHit").getAsInt();
        return user.has("chargedToday") ? 0 : -1;
    }

    private static void addCoin(JsonObject state, JsonObject user, int coin, String remark) {
        user.addProperty("coin", user.get("coin").getAsInt() + coin);
        JsonObject bill = new JsonObject();
        bill.add("uid", user.get("uid"));
        bill.addProperty("recordType", coin >= 0 ? 1 : 0);
        bill.addProperty("cost", Math.abs(coin));
        bill.addProperty("remark", remark);
        bill.addProperty("desc", "余额 " + user.get("coin").getAsInt());
        bill.addProperty("time", System.currentTimeMillis());
        state.getAsJsonArray("bills").add(bill);
    }

    private static JsonArray of(JsonArray rows, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("uid").equals(user.get("uid"))) mine.add(e);
        }
        return mine;
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static int num(Map<String, String> form, String key, int dflt) {
        try {
            return Integer.parseInt(form.get(key));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private interface Signed {
        Object answer(JsonObject user);
    }

    private static Object signed(GameServer server, Map<String, String> form, Signed then) {
        JsonObject user = server.signedIn(form);
        if (user == null) return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        server.state.add("sessionUid", user.get("uid"));
        return then.answer(user);
    }

    /** The user who last called with uid + loginKey: paths that send neither act for this user. */
    private static JsonObject session(GameServer server) {
        return server.state.has("sessionUid") ? server.user(server.state.get("sessionUid").getAsString()) : null;
    }
}
