package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

/**
 * Stand-in for the game's backend (the API host the app's Retrofit interfaces and web views call):
 * a plain HTTP server on 127.0.0.1, started in-process by tests and by the start command. It
 * answers form POSTs under api/... in the JSON shape of the app's beans (RequestBean:
 * state/result/msg, plus each bean's fields), computed from state kept in memory and seeded from
 * stubs/server/seed.json. No auth beyond the uid and loginKey the app sends. It also runs the MQTT
 * broker (Moquette, in-process) the log-in answer points the app at; publish() sends what a state
 * change causes.
 */
public class GameServer {

    /** Answers one path; form holds the posted fields and the query parameters; a byte[] answer is a PNG. */
    public interface Route {
        Object answer(Map<String, String> form);
    }

    // result codes of a refused login check (the app's base.core.common.net.ApiCode)
    public static final int LOGIN_REJECTED = 101;
    public static final int ACCOUNT_INVALID = 102;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private Server broker;
    /** seed.json, changed in place as requests come in */
    public final JsonObject state;
    public boolean log;

    public GameServer(int port, Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            state = gson.fromJson(reader, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        route("api/app/cnf", this::appConfig);
        route("api/user/check", this::checkLogin);
        route("api/app/tag/h", this::tagUpdate);
        LoginRoutes.install(this);
        chatFeed = ChatFeedRoutes.install(this);
        PkRankRoutes.install(this);
        SettingsOldRoutes.install(this);
        UserRechargeRoutes.install(this);
        GameHomeRoutes.install(this);
        ClawRoutes.install(this);
        ArcadeRoutes.install(this);
    }

    /** The chat, upload and feed stand-in (its files and chat sockets). */
    public ChatFeedRoutes chatFeed;

    /** Hands every request under path to handler as it comes (bodies that are not forms). */
    public void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext("/" + path, exchange -> {
            handler.handle(exchange);
            if (log) {
                System.out.println("[server] " + exchange.getRequestMethod() + " " + path + " -> " + exchange.getResponseCode());
            }
        });
    }

    /** Starts on 127.0.0.1 at port (0: any free port) with stubs/server/seed.json (or -Dserver.seed). */
    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer(port, Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
        server.http.start();
        server.startBroker();
        return server;
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
    }

    /** the MQTT broker on a free port of 127.0.0.1, anonymous, in memory */
    private void startBroker() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "0");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("immediate_buffer_flush", "true");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
    }

    /** tcp://127.0.0.1:PORT of the broker */
    public String mqttUrl() {
        return "tcp://127.0.0.1:" + broker.getPort();
    }

    /** a user's system topic (the app's IMTopic.globalMsgTopic, app.mqtt.topic.SystemTopic) */
    public String systemTopic(long uid) {
        return "machine/server/unicast/sys/" + uid + "/receive/0";
    }

    /** a room's topic (the app's IMTopic.roomMsgTopic) */
    public String roomTopic(int busId) {
        return "machine/client/broadcast/game/0/" + busId + "/msg";
    }

    /** Publishes a JSON message on an MQTT topic (the app's topics: com.module.im.message.IMTopic). */
    public void publish(String topic, JsonObject message) {
        if (log) {
            System.out.println("[server] mqtt " + topic + " " + message);
        }
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(message.toString().getBytes(StandardCharsets.UTF_8))).build(), "stubserver");
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, String> form = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), form);
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (body.startsWith("{")) {
                // the old request engine posts a JSON object: its fields count as form fields
                for (Map.Entry<String, JsonElement> e : gson.fromJson(body, JsonObject.class).entrySet()) {
                    form.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(body, form);
            }
        }
        // the old request engine's common JSON (uid, loginKey, ...) rides in this header
        String headKey = exchange.getRequestHeaders().getFirst("headKey");
        if (headKey != null) {
            form.put("headKey", headKey);
        }
        Route route = routes.get(path);
        // a route registered as "prefix/" answers every path under it; the rest of the path is form "path"
        for (int i = path.lastIndexOf('/'); route == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            route = routes.get(path.substring(0, i + 1));
            if (route != null) {
                form.put("path", path.substring(i + 1));
            }
        }
        int status = 200;
        Object answer;
        if (route == null) {
            status = 404;
            answer = fail(404, "no such path: " + path);
        } else {
            synchronized (this) {
                answer = route.answer(form);
            }
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        if (log) {
            System.out.println("[server] " + exchange.getRequestMethod() + " " + path + " " + form + " -> " + status);
        }
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png"
                : answer instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---- answers ----

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("result", 0);
        o.addProperty("msg", "");
        return o;
    }

    public static JsonObject fail(int result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("state", false);
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        return o;
    }

    /** The user with this uid, or null. */
    public JsonObject user(String uid) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose uid and loginKey are in the form, or null. */
    public JsonObject signedIn(Map<String, String> form) {
        JsonObject user = user(form.get("uid"));
        if (user == null || !user.get("loginKey").getAsString().equals(form.get("loginKey"))) {
            return null;
        }
        session = user;
        return user;
    }

    /** The user who last sent a valid uid and loginKey: the session of calls that send neither. */
    public JsonObject session;

    /** LoginInfoBean of a user: the account without its password, its coins and its session. */
    public JsonObject loginInfo(JsonObject user) {
        JsonObject info = ok();
        JsonObject u = user.deepCopy();
        u.remove("pwd");
        info.add("user", u);
        JsonObject addition = new JsonObject();
        addition.add("coin", user.get("coin"));
        addition.add("jewel", user.get("jewel"));
        info.add("additionData", addition);
        info.add("loginKey", user.get("loginKey"));
        info.add("verify", user.get("verify"));
        info.add("certificate", user.get("certificate"));
        info.add("showCWay", new JsonArray());
        JsonObject connector = new JsonObject();
        connector.addProperty("clientId", "android_" + user.get("uid").getAsString());
        connector.addProperty("userName", user.get("uid").getAsString());
        connector.addProperty("password", user.get("loginKey").getAsString());
        JsonObject broker = new JsonObject();
        broker.addProperty("url", mqttUrl());
        connector.add("server", broker);
        info.add("connector", connector);
        return info;
    }

    // api/app/cnf (cnfChannel) -> AppCfgResult: the seed's config, its hosts being this server
    private Object appConfig(Map<String, String> form) {
        JsonObject data = state.getAsJsonObject("config").deepCopy();
        data.addProperty("httpApi", baseUrl());
        data.addProperty("htmlUrl", baseUrl());
        JsonObject answer = ok();
        answer.add("data", data);
        return answer;
    }

    // api/user/check (uid, loginKey) -> LoginInfoBean
    private Object checkLogin(Map<String, String> form) {
        JsonObject user = user(form.get("uid"));
        if (user == null) {
            return fail(ACCOUNT_INVALID, "账号不存在");
        }
        if (!user.get("loginKey").getAsString().equals(form.get("loginKey"))) {
            return fail(LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        session = user;
        return loginInfo(user);
    }

    // api/app/tag/h (uid, loginKey) -> TabUpdateBean{data.tagH}: the user's tagH, else the seed's
    private Object tagUpdate(Map<String, String> form) {
        JsonObject user = signedIn(form);
        if (user == null) {
            return fail(LOGIN_REJECTED, "登录已失效，请重新登录");
        }
        JsonObject data = new JsonObject();
        data.add("tagH", user.has("tagH") ? user.get("tagH") : state.get("tagH"));
        JsonObject answer = ok();
        answer.add("data", data);
        return answer;
    }
}
