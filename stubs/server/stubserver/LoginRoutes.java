package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stand-in server paths of log-in and account (app.login.api.LoginApi, app.login.ui.UserApiService,
 * GoogleAccountService, BindPhoneActivity): register, log in by phone (a captcha after three wrong
 * passwords, its picture a PNG of the code's digits) or by a third party, phone codes (kept in state
 * "phoneCodes", phone -> code, so tests can read them), reset and change password, phone binding,
 * the sign-in box, the version check, the privacy consent and the daily activity page.
 */
public class LoginRoutes {

    static final int WRONG_BEFORE_CAPTCHA = 3;
    private static final Random random = new Random();

    public static void install(GameServer server) {
        JsonObject state = server.state;
        state.add("phoneCodes", new JsonObject());
        state.add("captchas", new JsonObject());
        state.add("wrongPwd", new JsonObject());
        server.route("api/phone/checkcode", form -> checkCode(server, form));
        server.route("api/user/register", form -> register(server, form));
        server.route("api/user/login", form -> form.containsKey("srcType") ? thirdParty(server, form) : login(server, form));
        server.route("api/captcha", form -> state.getAsJsonObject("captchas").has(form.get("number"))
                ? png(state.getAsJsonObject("captchas").get(form.get("number")).getAsString()) : GameServer.fail(1, "验证码已失效"));
        server.route("api/phone/resetPwd", form -> resetPwd(server, form));
        server.route("api/phone/bind", form -> bind(server, form));
        server.route("api/user/privacy", form -> {
            JsonObject user = server.signedIn(form);
            if (user == null) {
                return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
            }
            user.addProperty("privacy", 1);
            return GameServer.ok();
        });
        server.route("api/userSignin/getBoxContent", form -> signInBox(server, form));
        server.route("api/html/act", form -> {
            JsonObject user = server.signedIn(form);
            StringBuilder html = new StringBuilder("<html><body><h3>每日活动</h3>");
            for (JsonElement e : state.getAsJsonArray("activities")) {
                html.append("<p>").append(e.getAsString()).append("</p>");
            }
            return html.append(user == null ? "<p>请先登录</p>" : "").append("</body></html>").toString();
        });
    }

    /** the user with this phone, or null */
    public static JsonObject byPhone(GameServer server, String phone) {
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("phone") && u.get("phone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    // number, code ("86"), checkCodeType (1 register, 2 bind, 4 reset), imei
    private static Object checkCode(GameServer server, Map<String, String> form) {
        String phone = form.getOrDefault("number", "");
        if (!phone.matches("1\\d{10}")) {
            return GameServer.fail(1, "手机号格式不正确");
        }
        boolean exists = byPhone(server, phone) != null;
        String type = form.getOrDefault("checkCodeType", "1");
        if (!type.equals("4") && exists) {
            return GameServer.fail(1, "该手机号已注册");
        }
        if (type.equals("4") && !exists) {
            return GameServer.fail(1, "该手机号未注册");
        }
        server.state.getAsJsonObject("phoneCodes").addProperty(phone, String.format("%06d", random.nextInt(1000000)));
        return GameServer.ok();
    }

    /** true (and the code used up) when checkCode is the one sent to the phone */
    private static boolean useCode(GameServer server, String phone, String checkCode) {
        JsonObject codes = server.state.getAsJsonObject("phoneCodes");
        if (phone == null || !codes.has(phone) || !codes.get(phone).getAsString().equals(checkCode)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private static String newKey() {
        return Long.toHexString(random.nextLong());
    }

    private static Object register(GameServer server, Map<String, String> form) {
        String phone = form.get("number");
        String pwd = form.getOrDefault("pwd", "");
        if (pwd.length() < 6 || pwd.length() > 12) {
            return GameServer.fail(1, "请输入6~12位密码");
        }
        if (byPhone(server, phone) != null) {
            return GameServer.fail(1, "该手机号已注册");
        }
        if (!useCode(server, phone, form.get("checkCode"))) {
            return GameServer.fail(1, "验证码错误");
        }
        JsonObject user = newUser(server);
        user.addProperty("phone", Long.parseLong(phone));
        user.addProperty("pwd", pwd);
        JsonObject answer = server.loginInfo(user);
        answer.addProperty("register", 1);
        return answer;
    }

    public static JsonObject newUser(GameServer server) {
        long uid = 10000;
        JsonArray users = server.state.getAsJsonArray("users");
        for (JsonElement e : users) {
            uid = Math.max(uid, e.getAsJsonObject().get("uid").getAsLong());
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid + 1);
        user.addProperty("name", "玩家" + (uid + 1));
        user.addProperty("gender", 0);
        user.addProperty("head", "");
        user.addProperty("level", 1);
        user.addProperty("phone", 0);
        user.addProperty("loginKey", newKey());
        user.addProperty("coin", 0);
        user.addProperty("jewel", 0);
        user.addProperty("verify", 0);
        user.addProperty("certificate", 0);
        user.addProperty("young", 0);
        users.add(user);
        return user;
    }

    // number, pwd, loginCode (the captcha once asked for), deviceId, bdId
    private static Object login(GameServer server, Map<String, String> form) {
        String phone = form.getOrDefault("number", "");
        JsonObject user = byPhone(server, phone);
        if (user == null) {
            return GameServer.fail(1, "账号不存在");
        }
        JsonObject wrong = server.state.getAsJsonObject("wrongPwd");
        JsonObject captchas = server.state.getAsJsonObject("captchas");
        int wrongCount = wrong.has(phone) ? wrong.get(phone).getAsInt() : 0;
        if (wrongCount >= WRONG_BEFORE_CAPTCHA) {
            String captcha = captchas.has(phone) ? captchas.get(phone).getAsString() : null;
            if (captcha == null || !captcha.equals(form.get("loginCode"))) {
                return captcha(server, phone, captcha == null || form.getOrDefault("loginCode", "").isEmpty() ? 716 : 717,
                        captcha == null || form.getOrDefault("loginCode", "").isEmpty() ? "请输入验证码" : "验证码错误");
            }
            captchas.remove(phone);
        }
        if (!user.get("pwd").getAsString().equals(form.get("pwd"))) {
            wrong.addProperty(phone, wrongCount + 1);
            if (wrongCount + 1 >= WRONG_BEFORE_CAPTCHA) {
                return captcha(server, phone, 76, "密码错误，请输入验证码");
            }
            return GameServer.fail(2, "密码错误");
        }
        wrong.remove(phone);
        user.addProperty("loginKey", newKey());
        return server.loginInfo(user);
    }

    /** a new captcha for the phone; data is the address of its picture (each its own, as images are cached by address) */
    private static Object captcha(GameServer server, String phone, int result, String msg) {
        server.state.getAsJsonObject("captchas").addProperty(phone, String.format("%06d", random.nextInt(1000000)));
        JsonObject answer = GameServer.fail(result, msg);
        answer.addProperty("data", server.baseUrl() + "api/captcha?number=" + phone + "&n=" + ++captchaCount);
        return answer;
    }

    private static int captchaCount;

    // the lit segments of each digit: bit 0 top, 1 upper right, 2 lower right, 3 bottom, 4 lower left, 5 upper left, 6 middle
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** the captcha's picture: its digits as dark seven-segment bars on white (no font needed) */
    private static byte[] png(String code) {
        int w = 28, h = 56, bar = 6, gap = 8;
        BufferedImage image = new BufferedImage(gap + code.length() * (w + gap), h + 2 * gap, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1A237E));
        for (int i = 0; i < code.length(); i++) {
            int x = gap + i * (w + gap), y = gap, half = h / 2;
            int[][] bars = {{x, y, w, bar}, {x + w - bar, y, bar, half}, {x + w - bar, y + half, bar, half}, {x, y + h - bar, w, bar},
                    {x, y + half, bar, half}, {x, y, bar, half}, {x, y + half - bar / 2, w, bar}};
            for (int s = 0; s < bars.length; s++) {
                if ((SEGMENTS[code.charAt(i) - '0'] >> s & 1) == 1) {
                    g.fillRect(bars[s][0], bars[s][1], bars[s][2], bars[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // srcId, srcToken, srcType (1 WeChat, 7 Google, 8 Facebook): the account of that id, made on first use
    private static Object thirdParty(GameServer server, Map<String, String> form) {
        String srcId = form.getOrDefault("srcId", "");
        if (srcId.isEmpty() || form.getOrDefault("srcToken", "").isEmpty()) {
            return GameServer.fail(1, "登录失败");
        }
        String key = "src" + form.get("srcType");
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(key) && u.get(key).getAsString().equals(srcId)) {
                u.addProperty("loginKey", newKey());
                return server.loginInfo(u);
            }
        }
        JsonObject user = newUser(server);
        user.addProperty(key, srcId);
        user.addProperty("pwd", "");
        JsonObject answer = server.loginInfo(user);
        answer.addProperty("register", 1);
        return answer;
    }

    // number, pwd, checkCode: a new password, and a new loginKey (other sessions end)
    private static Object resetPwd(GameServer server, Map<String, String> form) {
        JsonObject user = byPhone(server, form.get("number"));
        String pwd = form.getOrDefault("pwd", "");
        if (user == null) {
            return GameServer.fail(1, "该手机号未注册");
        }
        if (pwd.length() < 6 || pwd.length() > 12) {
            return GameServer.fail(1, "请输入6~12位密码");
        }
        if (!useCode(server, form.get("number"), form.get("checkCode"))) {
            return GameServer.fail(1, "验证码错误");
        }
        user.addProperty("pwd", pwd);
        user.addProperty("loginKey", newKey());
        server.state.getAsJsonObject("wrongPwd").remove(form.get("number"));
        return GameServer.ok();
    }

    // uid, loginKey, number, checkCode
    private static Object bind(GameServer server, Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        if (byPhone(server, form.get("number")) != null) {
            return GameServer.fail(1, "该手机号已注册");
        }
        if (!useCode(server, form.get("number"), form.get("checkCode"))) {
            return GameServer.fail(1, "验证码错误");
        }
        user.addProperty("phone", Long.parseLong(form.get("number")));
        JsonObject body = new JsonObject();
        body.addProperty("body", "手机号绑定成功");
        JsonObject message = new JsonObject();
        message.addProperty("type", 50);
        message.addProperty("body", body.toString());
        server.publish(server.systemTopic(user.get("uid").getAsLong()), message);
        return GameServer.ok();
    }

    // uid, loginKey -> UserSignInBean: the twelve day awards, the user's signed days and today's state
    private static Object signInBox(GameServer server, Map<String, String> form) {
        JsonObject user = server.signedIn(form);
        if (user == null) {
            return GameServer.fail(GameServer.LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        JsonObject answer = GameServer.ok();
        answer.add("awards", server.state.getAsJsonArray("signinAwards"));
        answer.addProperty("times", user.has("signinTimes") ? user.get("signinTimes").getAsInt() : 0);
        answer.addProperty("signinStatus", user.has("signinStatus") ? user.get("signinStatus").getAsInt() : 0);
        answer.addProperty("playingDesc", "连续签到领取更多奖励");
        return answer;
    }
}
