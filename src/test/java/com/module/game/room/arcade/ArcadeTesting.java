package com.module.game.room.arcade;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.module.game.R;
import com.yqjzwsycx.app.AppTestCase;

import org.robolectric.Robolectric;

import app.viewmodel.ViewModelUtils;
import app.wx.model.RoomInfo;

/** What the arcade and push-coin room tests share: the signed-in player, the machines. */
public abstract class ArcadeTesting extends AppTestCase {
    protected static final String UID = "10001";

    /** The seed player signed in (his saved session) with this many coins. */
    protected static void signIn(int coins) {
        for (JsonElement e : server.state.getAsJsonArray("arcades")) {
            for (String key : new String[]{"player", "optId", "credits", "shots", "pushes", "box", "freePlay", "freePlayEnd", "autoFire", "ops", "queue", "keeper"}) {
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

    /**
     * The coin panel as the room's binding draws it from the arcade ui (signed in with 500 coins, a
     * machine of price 10): the balance and price on entering, the count picked to insert and its
     * cost, the balance once two coins went in.
     */
    protected static void coinPanelFollowsThePlay(Activity room, JsonObject m) throws Exception {
        TextView balance = room.findViewById(R.id.game_coin);
        ViewDataBinding b = DataBindingUtil.findBinding(balance);
        waitFor(() -> "500".equals(balance.getText().toString()) && "10币/次".equals(text(b, "roomPriceTv")));
        room.findViewById(R.id.begin_btn).performClick();
        ArcadeModel model = ViewModelUtils.getViewModel(room, ArcadeModel.class);
        waitFor(() -> num(m, "player") == 10001 && model.inGame && model.getPlayStatus().data.optId == num(m, "optId"));
        room.findViewById(R.id.jia_insert_coin_btn).performClick();
        room.findViewById(R.id.game_put_coin_add_btn).performClick();
        room.findViewById(R.id.game_put_coin_add_btn).performClick();
        waitFor(() -> "2".equals(text(b, "gamePutCoinEt")) && "20币".equals(text(b, "consumeSumTv")));
        room.findViewById(R.id.game_put_coin_sure_btn).performClick();
        waitFor(() -> num(m, "credits") == 2 && "480".equals(balance.getText().toString()));
    }

    private static String text(ViewDataBinding b, String view) {
        try {
            return ((TextView) b.getClass().getField(view).get(b)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
