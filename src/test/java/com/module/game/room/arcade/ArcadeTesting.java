package com.module.game.room.arcade;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yqjzwsycx.app.AppTestCase;

import org.robolectric.Robolectric;

import app.wx.model.RoomInfo;

/** What the arcade and push-coin room tests share: the signed-in player, the machines. */
public abstract class ArcadeTesting extends AppTestCase {
    protected static final String UID = "10001";

    /** The seed player signed in (his saved session) with this many coins. */
    protected static void signIn(int coins) {
        for (JsonElement e : server.state.getAsJsonArray("arcades")) {
            for (String key : new String[]{"player", "optId", "credits", "shots", "pushes", "box", "freePlay", "freePlayEnd", "autoFire", "ops"}) {
                e.getAsJsonObject().remove(key);
            }
        }
        server.user(UID).addProperty("coin", coins);
        server.user(UID).addProperty("freeCoin", 0);
        app().getSharedPreferences("sp_app_common", 0).edit()
                .putString("sp_user_info", server.loginInfo(server.user(UID)).toString()).commit();
    }

    /** The player's system messages reach the app as the MQTT client hands them on (SystemMessage). */
    protected static void settlementsToEventBus() {
        stubserver.ArcadeRoutes.publish = (topic, message) -> {
            if (message.get("type").getAsInt() == 50) {
                app.common.message.SystemMessage m = new app.common.message.SystemMessage();
                m.setBody(message.get("body").getAsString());
                org.greenrobot.eventbus.EventBus.getDefault().post(m);
            }
        };
    }

    protected static JsonObject machine(int busId) {
        for (JsonElement e : server.state.getAsJsonArray("arcades")) {
            if (e.getAsJsonObject().get("busId").getAsInt() == busId) return e.getAsJsonObject();
        }
        throw new AssertionError("no machine " + busId);
    }

    protected static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    /** How many times the machine got this operation. */
    protected static long ops(JsonObject machine, int action) {
        return machine.has("ops") ? num(machine.getAsJsonObject("ops"), String.valueOf(action)) : 0;
    }

    protected static long coins() {
        return num(server.user(UID), "coin");
    }

    /** A room opened from the list: the machine as the room list hands it over. */
    protected static <T extends Activity> T open(Class<T> screen, int busId) {
        RoomInfo room = new Gson().fromJson(machine(busId), RoomInfo.class);
        Intent intent = new Intent(app(), screen).putExtra("dollDeviceInfo", room);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
