package com.module.game.doll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.room.PlayModel;
import com.module.im.message.ImMsg;
import com.module.ui.databinding.UiGameActivityDollBinding;
import com.module.user.recharge.RechargeActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.game.sound.SoundPlayer;
import app.wx.model.RoomInfo;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stubserver.ClawRoutes;

/**
 * The claw-machine room against the stand-in server's machine 301 (doll at claw position 2,1). The
 * room's package is instrumented so that its System.loadLibrary of the native player is a no-op.
 */
@Config(instrumentedPackages = "com.module.game.doll")
public class GameDollActivityTest extends AppTestCase {
    private static final int BUS = 301;
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<GameDollActivity> controller;
    private GameDollActivity activity;
    private UiGameActivityDollBinding b;
    private int delivered;

    @Before
    public void enterRoom() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        app();
        JsonObject user = server.user("10001");
        user.addProperty("coin", 500);
        UserInfoManager.getInstance().saveInfo(new Gson().fromJson(server.loginInfo(user), LoginInfoBean.class));
        synchronized (ClawRoutes.published) {
            delivered = ClawRoutes.published.size();
        }
        RoomInfo room = new RoomInfo();
        room.setBusId(BUS);
        room.setPrice(20);
        room.setStream1("rtmp://127.0.0.1/live/301");
        controller = Robolectric.buildActivity(GameDollActivity.class,
                new Intent(app(), GameDollActivity.class).putExtra("dollDeviceInfo", room)).setup();
        activity = controller.get();
        Field f = GameDollActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        b = (UiGameActivityDollBinding) f.get(activity);
        waitUntil(() -> b.coinTv.getText().toString().equals("500"));
        waitUntil(() -> model().getGameStatus() != null); // the first status sets the controls
    }

    @After
    public void leave() {
        RxJavaPlugins.reset();
        if (activity != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Wait for answers on OkHttp threads, delivering room messages as the MQTT client would. */
    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        settle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            settle();
        }
    }

    private void settle() {
        synchronized (ClawRoutes.published) {
            while (delivered < ClawRoutes.published.size()) {
                String[] m = ClawRoutes.published.get(delivered++);
                if (m[0].equals(ClawRoutes.roomTopic(BUS))) {
                    EventBus.getDefault().post(new Gson().fromJson(m[1], ImMsg.class));
                }
            }
        }
        // frames come with the looper's clock: a shown dialog's first layout holds the queue
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private void tick(int seconds) throws InterruptedException {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        waitUntil(() -> true);
    }

    private void press(View v) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // a held pad shows its pressed colour
        assertTrue(v.isPressed());
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(v.isPressed());
        waitUntil(() -> true);
        Thread.sleep(150);
    }

    private PlayModel model() {
        try {
            Field f = GameDollActivity.class.getDeclaredField("playModel");
            f.setAccessible(true);
            return (PlayModel) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject machine() {
        return server.state.getAsJsonArray("dollMachines").get(0).getAsJsonObject();
    }

    @Test
    public void roomShowsPriceWatchersBroadcastVideoAndRecordTabs() throws Exception {
        assertEquals("20币/次", b.priceTv.getText().toString());
        // watchers were asked before entering; the 10 s refresh shows this user among them
        tick(10);
        waitUntil(() -> b.onlineUserImg.getChildCount() > 0);
        assertTrue(b.onlineUserCount.getText().toString().startsWith(b.onlineUserImg.getChildCount() + ""));
        // the SmartPlayer stand-in reports the first frame: the loading cover goes
        assertEquals(View.GONE, b.loadingImg.getVisibility());
        // the room's broadcast is the first chat row; the chat button opens the list
        waitUntil(() -> b.chatList.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, b.chatImg.getVisibility());
        // details and records pages are there once api/doll/info answered
        waitUntil(() -> b.dollInfoList.getAdapter().getItemCount() == 2);
        // controls stay hidden while watching
        assertEquals(View.GONE, b.dollCtlLayout.getVisibility());
        // another player enters: the room message flies across as danmaku
        machine().getAsJsonArray("watchers").remove(new com.google.gson.JsonPrimitive(10002));
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/doll/enter"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("uid=10002&loginKey=key10002&busId=" + BUS)).build(),
                HttpResponse.BodyHandlers.ofString());
        Field f = DanmakuView.class.getDeclaredField("danmakus");
        f.setAccessible(true);
        List<?> danmakus = (List<?>) f.get(b.danmuContainer);
        waitUntil(() -> danmakus.stream().anyMatch(d -> ((BaseDanmaku) d).text.toString().contains("玩家10002进入了房间")));
    }

    @Test
    public void recordsWithoutADollDetailStillShow() throws Exception {
        waitUntil(() -> b.dollInfoList.getAdapter().getItemCount() == 2);
        // the answer may leave the doll's detail out
        DollRecordInfo info = new DollRecordInfo();
        info.records = new java.util.ArrayList<>();
        ((DollInfoPagerAdapter) b.dollInfoList.getAdapter()).setInfo(info);
        waitUntil(() -> true);
        assertEquals(2, b.dollInfoList.getAdapter().getItemCount());
    }

    @Test
    public void quickMissThenContinueThenCatchOverTheDoll() throws Exception {
        machine().addProperty("plays", 0);
        int records = machine().has("records") ? machine().getAsJsonArray("records").size() : 0;
        // a miss: go without moving (claw at 0,0, first play since the last catch)
        b.beginBtn.performClick();
        waitUntil(() -> b.dollCtlLayout.getVisibility() == View.VISIBLE);
        assertEquals(480, server.user("10001").get("coin").getAsInt());
        waitUntil(() -> b.coinTv.getText().toString().equals("480")); // coins refreshed after the charge
        // a quick go: no status poll saw the turn playing
        b.dollOptGo.performClick();
        waitUntil(() -> !machine().has("player"));
        tick(10); // status poll: the machine is free again, the result dialog opens
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog result = ShadowDialog.getLatestDialog();
        TextView sure = result.findViewById(R.id.result_sure);
        assertTrue(sure.getText().toString().startsWith("继续奋战"));
        // "continue" applies again: the second turn is charged too
        sure.performClick();
        waitUntil(() -> server.user("10001").get("coin").getAsInt() == 460 && machine().has("player"));
        Field room = GameDollActivity.class.getDeclaredField("deviceInfo");
        room.setAccessible(true);
        // the room has the new turn's answer: its moves go with the new turn's optId
        waitUntil(() -> {
            try {
                return machine().get("optId").getAsLong() == ((RoomInfo) room.get(activity)).getOptId();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        tick(10);
        waitUntil(() -> model().getGameStatus().getResult() == 100);
        // the result ended the first turn's countdown: the second counts one a second
        assertEquals("20", b.roomTime.getText().toString());
        // right, right, up puts the claw over the doll
        press(b.dollOptRight);
        press(b.dollOptRight);
        press(b.dollOptUp);
        waitUntil(() -> machine().get("x").getAsInt() == 2 && machine().get("y").getAsInt() == 1);
        b.dollOptGo.performClick();
        waitUntil(() -> !machine().has("player"));
        tick(10);
        waitUntil(() -> ShadowDialog.getLatestDialog() != result && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("确定", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.result_sure)).getText().toString());
        assertEquals(records + 1, machine().getAsJsonArray("records").size());
        // the records tab reloads when turned to: the new catch is listed first
        b.dollInfoList.setCurrentItem(1, false);
        waitUntil(() -> model().getDollRecord().records.size() == records + 1);
        assertEquals("玩家10001", model().getDollRecord().records.get(0).name);
        // game sounds: ready-go on each turn, the move while a direction is held, both results
        Field f = GameDollActivity.class.getDeclaredField("soundPlayer");
        f.setAccessible(true);
        ShadowSoundPool pool = shadowOf(((SoundPlayer) f.get(activity)).soundPool);
        assertEquals(2, pool.getResourcePlaybacks(R.raw.readygo).size());
        assertEquals(3, pool.getResourcePlaybacks(R.raw.move).size());
        assertTrue(pool.wasResourcePlayed(R.raw.result_failed) && pool.wasResourcePlayed(R.raw.result_succeed));
    }

    @Test
    public void idleWatcherIsWarnedAndLeavesAfter120s() throws Exception {
        tick(110);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.timeTipContent);
        assertTrue(tip.getText().toString().contains("120"));
        assertEquals(View.VISIBLE, b.timeCountDownTx.getVisibility());
        tick(10);
        assertTrue(activity.isFinishing());
        assertEquals("已自动退出房间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatIsSentStoredAndShown() throws Exception {
        waitUntil(() -> model().getChatMsg() != null); // the room's chat so far is listed
        int rows = b.chatList.getAdapter().getItemCount();
        b.chatImg.performClick();
        waitUntil(() -> true);
        EditText input = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.message_et);
        input.setText("抓到了吗");
        input.getRootView().findViewById(R.id.btn_send_msg).performClick();
        // stored by the server and published to the room: it comes back as a new chat row
        RecyclerView list = b.chatList;
        waitUntil(() -> list.getAdapter().getItemCount() == rows + 1);
        assertEquals(View.VISIBLE, b.chatList.getVisibility());
    }

    @Test
    public void repairReportAndChatReportAreSubmitted() throws Exception {
        int repairs = machine().has("repairs") ? machine().getAsJsonArray("repairs").size() : 0;
        b.repairImg.performClick();
        waitUntil(() -> true);
        android.widget.ListView items = ((app.ui.dialog.RadioListDialog) ShadowDialog.getLatestDialog()).listView;
        items.performItemClick(null, 0, 0);
        waitUntil(() -> machine().getAsJsonArray("repairs") != null && machine().getAsJsonArray("repairs").size() == repairs + 1);
        b.repairImg.performClick();
        waitUntil(() -> true);
        items = ((app.ui.dialog.RadioListDialog) ShadowDialog.getLatestDialog()).listView;
        items.performItemClick(null, 1, 1);
        waitUntil(() -> true);
        items = ((app.ui.dialog.RadioListDialog) ShadowDialog.getLatestDialog()).listView;
        items.performItemClick(null, 1, 1);
        waitUntil(() -> server.state.has("chatReports"));
        assertEquals("恶意谩骂", server.state.getAsJsonArray("chatReports").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void rechargeOpensTheRechargeScreen() {
        b.dollBtnRecharge.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
