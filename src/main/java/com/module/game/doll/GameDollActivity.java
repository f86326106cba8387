/*
 * Runs one remote claw-machine room: it plays the machine's live video, shows chat, scrolling
 * overlay messages, watchers, ping and coin balance, and lets the user apply for a turn and steer
 * the claw. Every request goes through the shared PlayModel, which later posts an event code to
 * onChanged; each code is routed to a handler that reads the matching result back from playModel
 * and updates the views. Room state is shared across these handlers: deviceInfo receives the ids
 * that each control command must carry, playModel.hasSeat says whether this user holds the
 * machine, and remainSeconds, countdownSeconds, awaitingOpponentResult and catchCount drive the
 * turn timer, the idle auto-exit and the result dialog. onCreate must create the binding and the
 * model and register the observer before init runs, and init needs the RoomInfo passed in by
 * launch.
 */
package com.module.game.doll;

import com.daniulive.smartplayer.SmartPlayerJniV2;

import app.player.control.PlayerListener;
import app.player.control.PlayerType;
import app.dialog.PicTipDialog;
import app.util.SpHelper;
import app.util.StringUtils;
import app.util.Logger;
import app.util.DensityUtil;
import app.util.ToastUtil;
import app.util.DeviceUtils;
import app.core.common.image.ImageLoader;
import app.wx.model.RoomInfo;
import app.wx.model.FloatInfo2;
import app.channel.AppConfig;
import app.channel.ChannelConfig;
import app.viewmodel.ViewModelUtils;
import app.ui.dialog.RadioListDialog;
import app.common.constant.ShareConstants;
import app.ui.style.UiStyleConfig;
import app.game.bean.PushMessage;
import app.game.sound.SoundPlayer;
import game.dialog.DollResultDialog;
import game.dialog.TimeTipDialog;
import app.mqtt.client.MqttManager;
import app.pk.common.rx.ConditionCheck;
import app.common.rx.IntervalObserver;
import app.base.common.rx.NextConsumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.base.BaseActivity;
import com.module.common.bean.TabUpdateBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.room.GameStatusBean;
import com.module.game.room.PlayModel;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.chat.ChatListAdapter;
import com.module.game.room.chat.DollRoomChat;
import com.module.game.room.chat.GetChatMsgBean;
import com.module.game.view.InputDialog;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.player.VideoPlayerBuilder;
import com.module.ui.databinding.UiGameActivityDollBinding;
import com.module.user.recharge.RechargeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Observer for PlayModel's integer event codes and as the touch listener for the four
 * direction pads.
 */
public class GameDollActivity extends BaseActivity implements Observer<Integer>, View.OnTouchListener {

    public boolean enabled = true;

    static {
        // Runs once, when the class is first initialized, so the native player library is loaded
        // before any instance builds its video player.
        SmartPlayerJniV2.loadLibrary("SmartPlayer");
    }

    private UiGameActivityDollBinding binding;
    private PlayModel playModel;

    /**
     * Passed to playModel.initRoom both at startup and after a successful apply; nothing in this
     * class changes it.
     */
    private int defaultPrice = 88;
    /**
     * Set from the apply reply and lowered by one on each tick of turnTicker; the ticker stops
     * once it is 0 or below.
     */
    private int remainSeconds = 0;//本局剩余游戏时间
    /**
     * Assigned only in onApplyResult, in the same call that sets awaitingOpponentResult, so it is
     * never null when updateGameStatus cancels it.
     */
    private IntervalObserver<Long> turnTicker;//本局的倒计时
    private RoomInfo deviceInfo;//房间信息

    private VideoPlayerBuilder videoPlayerBuilder;
    private BaseDanmakuParser danmakuParser;
    private DanmakuContext danmakuContext;
    /**
     * Time in milliseconds of the last accepted press of the refresh button; 0 at start, so the
     * first press always passes the 5000 ms gate.
     */
    private long lastRefreshTime;

    private DollInfoPagerAdapter infoPagerAdapter;
    private CommonNavigator pagerNavigator;
    private CommonNavigatorAdapter indicatorAdapter;

    private InputDialog inputDialog;
    private PicTipDialog exitDialog;

    private SoundPlayer soundPlayer;//游戏音效
    private RadioListDialog listPopup;

    /**
     * Kept across watcher updates and reused by index, so a refresh allocates new ImageViews only
     * when the watcher count grows beyond any earlier count.
     */
    private List<ImageView> watcherViews;//观众头像

    /**
     * 0 means no idle countdown is running; startCountdown checks this so that it never starts two
     * at once.
     */
    private int countdownSeconds = 0;//自动退出房间的倒计时
    /**
     * Set true when this user's own apply succeeds. updateGameStatus clears it once the status
     * shows a player uid other than this user's, which is how the end of the turn is detected.
     */
    private boolean awaitingOpponentResult = false;//等待抓取结果

    private ChatListAdapter chatAdapter;
    /**
     * Latest running average from pingHost. The one-second label ticker reads it, and a value of 0
     * or less is drawn in red.
     */
    private int pingMs = 0;

    /**
     * Written only by receiveMsg from the "catch" field of a subType 6 attachment, and read when
     * the result dialog is built.
     */
    private int catchCount = 0;//1 抓中 0 没抓中
    {
        // The parser supplies an empty collection, so the overlay view starts with nothing loaded,
        // and every item comes from showDanmaku.
        danmakuParser = new BaseDanmakuParser() {
            @Override
            public IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    /**
     * Writes the price and machine labels, then asks for the coin balance; the reply comes back as
     * EVENT_ACCOUNT_CHECKED and is shown by updateCoinBalance.
     */
    private void updateDeviceInfo() {
        binding.priceTv.setText(deviceInfo.getPrice()+"币/次");
        binding.roomNumTv.setText(deviceInfo.getBusId() + "号机");
        playModel.loadCheckAccount();
    }

    private void showDanmaku(String text) {
        // When the factory returns no item for this type, nothing is shown.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(6);
        if (danmaku == null) {
            return;
        }
        // The text is parsed as HTML so font color tags in pushed messages render. Stamping it
        // with the view's current time makes it appear at once.
        danmaku.text = Html.fromHtml(text);
        danmaku.padding = 5;
        danmaku.textSize = DensityUtil.dp2px(this, 12);
        danmaku.textColor = Color.WHITE;
        danmaku.setTime(binding.danmuContainer.getCurrentTime());
        binding.danmuContainer.addDanmaku(danmaku);
    }

    /**
     * Handles EVENT_DOLL_APPLY_LOADED. A refused apply only shows the server message and leaves
     * all state alone. A granted one starts the turn: it shows the controls, stores the ids that
     * every later control command sends, marks the seat as held and starts the per-second turn
     * timer.
     */
    private void onApplyResult() {
        DollApplyBean bean = playModel.getDollApply();
        if (bean == null) return;
        if (!bean.isState()) {
            ToastUtil.show(bean.getMsg());
            return;
        }
        awaitingOpponentResult = true;

        soundPlayer.playEffect(3);

        // This "30" shows only until the first tick, which writes remainSeconds - 1.
        binding.roomTime.setText("30");
        setControlsVisible(true);

        //更新房间信息 action&保存起来 开始的时候用
        deviceInfo.setBusId(bean.busId);
        deviceInfo.setOptId(bean.optId);
        deviceInfo.setLogKey(bean.logKey + "");
        remainSeconds = bean.remainSecond;
        // Re-initializing the model makes it hold the room with the ids just received.
        playModel.initRoom(deviceInfo, defaultPrice);
        playModel.loadCheckAccount();
        //刷新状态
        playModel.hasSeat = true;
        playModel.inGame = true;
        // The countdown stops once remainSeconds reaches 0, the turn's result comes or the
        // activity is destroyed, and the controls are hidden when it hits 0.
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        // Returning true ends the interval, so the timer dies with the activity or
                        // at zero even if no status refresh cancels it.
                        if (remainSeconds <= 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return true;
                        }
                        return false;
                    }
                })
                .subscribe(turnTicker = new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@NonNull Long number) {
                        // Example: with remainSecond 20, the ticks show 19, 18 … 0, and the tick
                        // that reaches 0 also hides the control pad. Values below 0 are never
                        // written to the label.
                        remainSeconds--;
                        if (remainSeconds >= 0) {
                            binding.roomTime.setText(remainSeconds + "");
                        }
                        if (remainSeconds <= 0) {
                            setControlsVisible(false);
                        }

                    }
                });

        // Shows this user's avatar and name in the player slot at once, before the next status
        // refresh reports the seat.
        binding.view11.setVisibility(View.VISIBLE);
        binding.headImg.setVisibility(View.VISIBLE);
        binding.nameTv.setVisibility(View.VISIBLE);
        binding.playing.setVisibility(View.VISIBLE);
        ImageLoader.load(binding.headImg, UserInfoManager.getInstance().getUserInfo().getHead(), R.mipmap.pic_avatar_round);
        binding.nameTv.setText(UserInfoManager.getInstance().getUserInfo().getName());
    }

    /**
     * Handles EVENT_WATCH_LOADED. A failed reply with result 0 shows the message and closes the
     * room, and any other failure is ignored. On success the avatar row is cleared and rebuilt
     * from the pooled ImageViews, one per watcher, in list order.
     */
    private void updateWatchers() {
        RoomWatchUserBean watchUsers = playModel.getWatchUsers();
        if (watchUsers == null) return;
        if (!watchUsers.isState()) {
            if (watchUsers.getResult() == 0) {
                ToastUtil.show(watchUsers.getMsg());
                finish();
            }
            return;
            }

        List<RoomWatchUserBean.Watcher> watchers = watchUsers.watchers;
        // Pooled views that are not needed this time stay in watcherViews but are left detached.
        binding.onlineUserImg.removeAllViews();

        // With an empty or missing list the row stays empty and the count label is not touched.
        if (watchers == null || watchers.size()<=0) {
            return;
        }

        if (watcherViews==null) {
            watcherViews = new ArrayList<>();
        }

        for (int i = 0; i < watchers.size(); i++) {
            ImageView imageView = null;
            if (i < watcherViews.size()) {
                imageView = watcherViews.get(i);//根据索引来的，所以根据索引读就可以了
            }
            if (imageView == null) {
                imageView = new ImageView(this);
                watcherViews.add(imageView);
            }
            ImageLoader.load(imageView,watchers.get(i).head, R.mipmap.pic_avatar_round);
            // The view is added before its layout params are read, because adding it to the row is
            // what gives it params. The cast then assumes the row is a LinearLayout.
            binding.onlineUserImg.addView(imageView);
            imageView.getLayoutParams().width = DensityUtil.dp2px(this, 20);
            imageView.getLayoutParams().height = DensityUtil.dp2px(this, 20);
            ((LinearLayout.LayoutParams) imageView.getLayoutParams()).leftMargin = DensityUtil.dp2px(this,4);
            // Runs inside the loop, so the count is written only when there is at least one
            // watcher.
            binding.onlineUserCount.setText(watchUsers.watcherNum + getString(R.string.room_coin_people_num));
        }
        }

    /**
     * One DollInfoPagerAdapter feeds both the swipeable info pager and the detail RecyclerView, so
     * a single setInfo call in refreshRecordInfo updates both views. Pager scroll events are
     * forwarded to the tab navigator so the indicator follows the swipe.
     */
    private void initPagers() {
        infoPagerAdapter = new DollInfoPagerAdapter();
        binding.dollInfoList.setAdapter(infoPagerAdapter);
        binding.dollInfoList.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // pagerNavigator is created in initTabIndicator, which init calls right after this
                // method.
                pagerNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                pagerNavigator.onPageSelected(position);
                // Every page change asks again for the machine's catch record; the reply comes
                // back as EVENT_DOLL_RECORD.
                playModel.loadDollRecord(deviceInfo.getBusId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pagerNavigator.onPageScrollStateChanged(state);
            }
        });
        //娃娃详情列表
        binding.dollDetailList.setLayoutManager(new LinearLayoutManager(this));
        binding.dollDetailList.setAdapter(infoPagerAdapter);

    }

    //维修
    private void showRepairMenu() {
        if (listPopup == null) {
            listPopup = new RadioListDialog(this);
        }
        listPopup.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    playModel.reportRepair();
                    ToastUtil.show(getString(R.string.room_coin_commit_succ));
                    listPopup.dismiss();
                } else {
                    showReportDialog();
                }
            }
        });

        String[] arr = new String[2];
        // Item 0 is a two-line HTML string: the repair label, a br tag, then the tips text in a
        // gray font tag.
        arr[0] = getString(R.string.room_coin_auto_fit) + "<br><font color='gray'>" +
                getString(R.string.room_coin_toast_fit_tips) + "</font>";
        arr[1] = "举报";
        listPopup.showWithItems(arr, R.string.app_name, null);
    }

    //设置举报类型
    private void showReportDialog() {
        if (listPopup == null) {
            listPopup = new RadioListDialog(this);
        }
        String[] arr = new String[]{
                "内容色情",
                "恶意谩骂",
                "传播消极内容",
                "传销内容",
                "涉嫌诈骗"
        };
        listPopup.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen reason text itself is sent, with type 1 and this machine's id;
                // position indexes the same array the dialog displays.
                playModel.submitReport(1, deviceInfo.getBusId(), arr[position]);
                listPopup.dismiss();
            }
        });

        listPopup.showWithItems(arr, com.module.im.R.string.app_name, null);
    }

    /**
     * deviceInfo is read first because almost every later step uses it. chatAdapter is created
     * before the loads whose replies write into it. After the first round of requests, three
     * repeating jobs start: the 10-second refresh, the one-second ping label and the idle
     * countdown.
     */
    private void init() {
        // The key must match the one written by launch.
        deviceInfo = (RoomInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        // Sound is on unless the stored "isMusic" flag is false.
        boolean isMusic = SpHelper.getBoolean("isMusic",true);
        soundPlayer = new SoundPlayer(this,isMusic);
        initDanmaku();
        initVideoPlayer();
        initChatList();
        playModel.initRoom(deviceInfo, defaultPrice);//房间的基本设定信息
        playModel.loadWatchUsers();//进入房间的人
        playModel.loadEnterRoom();
        playModel.refreshGameStatus();
        playModel.loadChat();
        playModel.loadDollRecord(deviceInfo.getBusId());
        updateDeviceInfo();
        startPingMonitor();
        //订阅更新房间信息
        MqttManager.getInstance().subscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()),
                IMTopic.roomMsgOps(), null);
        //定时刷新房间信息
        LifecycleObservable.interval(10, TimeUnit.SECONDS)
                .attachLifecycle(this, Lifecycle.State.DESTROYED)
                .filter(aLong -> isResumed(aLong))//活动不在前台时不进行请求
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@NonNull Long number) {
                        playModel.loadWatchUsers();
                        playModel.refreshGameStatus();
                        startPingMonitor();
                    }
                });
        binding.roomMsTv.setText("0ms");
        // Redraws the ping label once a second from pingMs. Above 500 it is red, above 300 yellow,
        // any other positive value green, and 0 or less red. Example: 320 is drawn as yellow "320
        // ms".
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new NextConsumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        String pingSpanned = "";
                        if (pingMs > 0) {
                            if (pingMs > 500) {
                                pingSpanned = " <font color='#FF4B4B'>" + pingMs + " ms</font>";
                            } else if (pingMs > 300) {
                                pingSpanned = " <font color='#FFd042'>" + pingMs + " ms</font>";
                            } else {
                                pingSpanned = " <font color='#00B167'>" + pingMs + " ms</font>";
                            }
                        } else {
                            pingSpanned = " <font color='#FF4B4B'>" + pingMs + " ms</font>";
                        }
                        binding.roomMsTv.setText(Html.fromHtml(pingSpanned));
                        }
                });
        initPagers();
        initTabIndicator();
        bindTouchListeners();
        // The room opens with the control pad hidden until a seat is granted. The idle auto-exit
        // countdown then starts, unless a seat is already held.
        setControlsVisible(false);
        startCountdown();
    }

    /**
     * Picks the player from rtc: 2 is Flutter, 3 is WebRTC, 4 is AnyLive, 5 is IJK, and any other
     * value keeps the DaNiu player. The manual refresh button shows only for Flutter or WebRTC,
     * and only when refreshBtn is 1.
     */
    private void initVideoPlayer() {
        RoomInfo info = deviceInfo;
        Logger.d("ss", info.rtc);
        PlayerType playerType = PlayerType.TYPE_DA_NIU;
        switch (info.rtc) {
            case 2:
                playerType = PlayerType.TYPE_FLUTTER;
                break;
            case 3:
                playerType = PlayerType.TYPE_WEB_RTC;
                break;
            case 4:
                playerType = PlayerType.TYPE_ANY_LIVE;
                break;
            case 5:
                playerType = PlayerType.TYPE_IJK;
                break;
            default:
                break;
        }
        //只有部分播放器支持手动刷新
        binding.btnRefresh.setVisibility((playerType == PlayerType.TYPE_FLUTTER || playerType == PlayerType.TYPE_WEB_RTC)
                && info.refreshBtn == 1 ? View.VISIBLE : View.GONE);
        // conversationId is a comma-separated list. Fields 1 and 2 are the buffer min and max (ms), used
        // only when field 3 is 0. Example: "a,12,34,0" gives buffer (12, 34). There must be at
        // least four fields, and fields 1 to 3 must be integers.
        int offsetX = 0;
        int offsetY = 0;
        // With an empty conversationId, or when field 3 is not 0, both buffer values stay 0.
        if (!TextUtils.isEmpty(info.getConversationId())) {
            String[] parts = info.getConversationId().split(",");
            if (Integer.parseInt(parts[3]) == 0) {
                offsetX = Integer.parseInt(parts[1]);
                offsetY = Integer.parseInt(parts[2]);
            }
        }
        // The builder gets the room's two stream URLs, the container view and this activity as
        // lifecycle owner.
        videoPlayerBuilder = VideoPlayerBuilder.create(this)
                .setPlayerType(playerType)
                .setUrls(info.getStream1(), info.getStream3rtc())
                .setContainer(binding.videoDnV)
                .setListener(new PlayerListener() {
                    @Override
                    public void onFirstFrameRendered() {
                        // The first-frame callback is posted to the UI thread before it hides the
                        // loading image.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onPlayCompleted() {
                        // Shows the loading image again when playback ends.
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSnapshot(Bitmap bitmap) {
                    }
                })
                .setMuted(false)
                .setLifecycleOwner(this)
                .setBufferSize(offsetX, offsetY)
                .build();
    }

    //开始两分钟的倒计时
    private void startCountdown() {
        // Idle auto-exit for watchers who hold no seat. It starts a 120-second count only when
        // there is no seat and no count is already running. init and every status refresh call it,
        // so losing the seat starts a fresh count. At 10 it shows the time tip dialog. From 10
        // down it shows "Ns". At 0 it toasts and closes the room.
        if (playModel.hasSeat) return;
        if (countdownSeconds != 0) return;
        countdownSeconds = 120;
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        // Resetting to 0 on stop lets the next startCountdown call begin a new
                        // count; gaining a seat stops the count and hides the label.
                        if (countdownSeconds==0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || playModel.hasSeat){
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            countdownSeconds=0;
                            return true;
                        }
                        return false;
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@NonNull Long number) {
                        // Example: a count started at 120 reaches 10 after 110 ticks, shows the
                        // dialog and "10s", and closes the room 10 ticks later if no seat has been
                        // gained.
                        countdownSeconds--;
                        if (!playModel.hasSeat) {
                            if (countdownSeconds == 10) {
                                TimeTipDialog.showDialog(GameDollActivity.this,null);
                            }
                            if (countdownSeconds<=10) {
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText(countdownSeconds+"s");
                            }
                            if (countdownSeconds==0) {
                                ToastUtil.show("已自动退出房间");
                                finish();
                        }

                        } else {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            countdownSeconds=0;
                        }
                    }
                });
        }

    private void initChatList() {
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(chatAdapter);
        }

    private void sendInputMessage() {
        // The input box is cleared after the text is handed to sendChat.
        playModel.sendChat(inputDialog.getInputText());
        inputDialog.clearInput();
    }

    /**
     * Handles EVENT_ROOM_ENTERED. A failure with result 0 only toasts, and unlike the watcher and
     * chat handlers it does not close the room. A non-empty broadcast text is added to the chat as
     * a system line with the fixed uid and the system-message name.
     */
    private void handleEnterRoom() {
        EnterRoomBean bean = playModel.getEnterRoom();
        if (bean == null) return;
        if (!bean.isState()) {
            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
            }
            return;
        }
        if (bean.info == null) {
            return;
        }
        if (!StringUtils.isEmpty(bean.info.getBroad())) {
            PushMessage msg = new PushMessage();
            msg.setBody(bean.info.getBroad());
            msg.setUid(10000L);
            msg.setName(getString(R.string.room_coin_sys_msg));
            chatAdapter.addMessage(msg);
        }

    }

    /**
     * Handles EVENT_CHAT_LOADED. A failure with result 0 toasts and closes the room. Each chat
     * entry becomes an HTML line with the name in yellow and the content in white; the batch is
     * appended and the list scrolls to the last item.
     */
    private void updateChatList() {
        GetChatMsgBean bean = playModel.getChatMsg();
        if (bean == null) return;
        if (!bean.isState()) {
            if (bean.getResult() == 0) {
                ToastUtil.show(bean.getMsg());
                finish();
            }
            return;
        }
        if (bean.data == null) {
            return;
        }
        List<PushMessage> msgList = new ArrayList<>();
        for (DollRoomChat dollRoomChat : bean.data) {
            PushMessage msg = new PushMessage();
            msg.setBody("<font color='#ffe003'>"+dollRoomChat.getName()+": </font><font color='#ffffff'>"+dollRoomChat.getContent()+"</font>");
            msgList.add(msg);
        }
        chatAdapter.addMessages(msgList);
        binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * The control pad shows only while playing. Recharge and the coin count hide while playing,
     * and also when needHide is 1 on the QQ channel. The chat list is hidden here; its button shows.
     */
    private void setControlsVisible(boolean canPlay) {
        binding.dollCtlLayout.setVisibility(canPlay ? View.VISIBLE : View.GONE);
        binding.chatImg.setVisibility(View.VISIBLE);
        binding.chatHide.setVisibility(View.GONE);
        binding.chatList.setVisibility(View.GONE);
        binding.priceTv.setVisibility(canPlay ? View.GONE : View.VISIBLE);
        // The config is read without a null check, so getAppCnf must return a value here.
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        binding.dollBtnRecharge.setVisibility((!canPlay && (config.needHide != 1 || !DeviceUtils.isQqChannel())) ? View.VISIBLE : View.GONE);
        binding.coinTv.setVisibility((!canPlay && (config.needHide != 1 || !DeviceUtils.isQqChannel())) ? View.VISIBLE : View.GONE);
        binding.dollPagerStrip.setVisibility(canPlay ? View.GONE : View.VISIBLE);
        binding.dollInfoList.setVisibility(canPlay ? View.GONE : View.VISIBLE);

    }

    /**
     * Handles EVENT_STATUS_REFRESH. A playerUid of 0 means the machine is free, which shows the
     * apply button and hides the player slot. The control pad shows, and hasSeat is set, exactly
     * when playerUid equals this user's uid. Whatever the reply, the method ends by calling
     * startCountdown.
     */
    private void updateGameStatus() {
        if (playModel.getGameStatus() == null) {
            return;
        }
        GameStatusBean info = playModel.getGameStatus();
        if (info.isState()) {
            binding.beginBtn.setBackgroundResource(info.data.playerUid != 0L ? R.mipmap.ui_doll_btn_playing : R.mipmap.ui_doll_btn_apply);
            setControlsVisible(UserInfoManager.getInstance().getUid() == info.data.playerUid);
            playModel.hasSeat = info.data.playerUid == UserInfoManager.getInstance().getUid();
            //抓取完成
            if (awaitingOpponentResult && info.data.playerUid != UserInfoManager.getInstance().getUid()) {
                awaitingOpponentResult = false;
                turnTicker.cancel();
                int action;
                DollResultDialog.showDialog(this, catchCount == 1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playModel.applyDoll(deviceInfo.getBusId());
                    }
                });
                binding.waitingResultTips.setVisibility(View.GONE);
                // The effect id follows the result: 5 when catchCount is 1, otherwise 4.
                if (catchCount == 1) {
                    action = 5;
                } else {
                    action = 4;
                }
                playOperation(action);
            }

            binding.view11.setVisibility(info.data.playerUid != 0L ? View.VISIBLE : View.GONE);
            binding.headImg.setVisibility(info.data.playerUid != 0L ? View.VISIBLE : View.GONE);
            binding.nameTv.setVisibility(info.data.playerUid != 0L ? View.VISIBLE : View.GONE);
            binding.playing.setVisibility(info.data.playerUid != 0L ? View.VISIBLE : View.GONE);
            if (info.data.playerUid != 0L) {
                ImageLoader.load(binding.headImg, info.playerHeader, R.mipmap.pic_avatar_round);
                binding.nameTv.setText(info.playerName);
            }
        }
        startCountdown();
    }

    private void startPingMonitor() {
        // Each call starts one ping run on an io thread and delivers its running averages on the
        // main thread into pingMs. The stream is bound to the activity's destruction.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                pingHost(emitter);
                }
        }).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextConsumer<Integer>() {
                    @Override
                    public void accept(Integer number) {
                        pingMs = number;
                    }
                });
    }
    //发送平均延迟（毫秒）
    private void pingHost(ObservableEmitter<Integer> emitter) {
        // Pings the host part of the API base URL.
        String str = java.net.URI.create(ChannelConfig.baseUrl).getHost();
        Process process = null;
        LineNumberReader lineNumberReader = null;
        try {
            // Sends 10 echo requests and lets ping run for at most 100 seconds.
            process = Runtime.getRuntime().exec("ping -c 10 -w 100 " + str);
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            lineNumberReader = new LineNumberReader(inputStreamReader);
            String line = "";
            int count = 0;
            int sum = 0;
            // A reply line has its value taken from between "time=" and " ms", and the running
            // average is sent after each reply. Because sum is an int, each addition drops the
            // fraction. Example: replies of 23.4 and 30.1 make sum 23 then 53, so 23 and then 26
            // are sent.
            while (((line = lineNumberReader.readLine()) != null)) {
                int index = line.indexOf("time=");
                if (index != -1) {
                    int endIndex = line.indexOf(" ms");
                    String ms = line.substring(index + 5, endIndex);
                    sum += Float.parseFloat(ms);
                    count++;
                    emitter.onNext(sum / count);
                }
            }
            // Completion is signalled only when the output ends normally; an IOException is logged
            // and no further value is sent.
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // On both paths the reader is closed and the ping process is destroyed.
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        }

    /**
     * Handles EVENT_ACCOUNT_CHECKED. It writes the coin count to the label and stores it in the
     * cached user info; a failed reply only toasts.
     */
    private void updateCoinBalance() {
        CheckAccountBean bean = playModel.getCheckAccount();
        if (bean == null) return;
        if (!bean.isState()) {
            ToastUtil.show(bean.getMsg());
            return;
        }
        if (bean.data!=null) {
            binding.coinTv.setText(bean.data.coin + "");
            UserInfoManager.getInstance().getUserInfo().setCoin(bean.data.coin);
        }
    }

    /**
     * Caching is enabled and playback starts in the prepared callback, which follows prepare.
     * showDanmaku depends on danmakuContext, so this must run before any message is shown.
     */
    private void initDanmaku() {
        binding.danmuContainer.enableDanmakuDrawingCache(true);
        binding.danmuContainer.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void prepared() {
                binding.danmuContainer.start();
            }
        });
        danmakuContext = DanmakuContext.create();
        binding.danmuContainer.prepare(danmakuParser, danmakuContext);
    }

    /**
     * Builds the two tabs over the info pager; getCount returns 2 to match the titles array.
     * Tapping a title changes the pager page, which moves the indicator and reloads the catch
     * record through onPageSelected.
     */
    private void initTabIndicator() {
        pagerNavigator = new CommonNavigator(this);
        indicatorAdapter = new CommonNavigatorAdapter() {
            private String[] titles = new String[]{"娃娃详情", "抓取记录"};

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor(UiStyleConfig.grayText));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor(UiStyleConfig.darkText));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.dollInfoList.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(Color.parseColor(UiStyleConfig.darkText));
                return linePagerIndicator;
            }
        };
        pagerNavigator.setAdapter(indicatorAdapter);
        binding.dollPagerStrip.setNavigator(pagerNavigator);
    }

    /**
     * Press and release on the four direction pads all go to onTouch; the GO button is handled in
     * onDollClick.
     */
    private void bindTouchListeners() {
        binding.dollOptLeft.setOnTouchListener(this);
        binding.dollOptRight.setOnTouchListener(this);
        binding.dollOptUp.setOnTouchListener(this);
        binding.dollOptDown.setOnTouchListener(this);
    }

    /**
     * Both helpers skip sound when soundPlayer is null.
     */
    private void playOperation(int action) {
        if (soundPlayer != null) {
            soundPlayer.playEffect(action);
        }
    }

    private void releaseControl(int action) {
        if (soundPlayer != null) {
            soundPlayer.pauseEffect(action);
        }
    }

    /**
     * Codes are posted by PlayModel after each request finishes. EVENT_LEFT_ROOM closes the room.
     */
    @Override
    public void onChanged(Integer code) {
        // Unknown codes are ignored. EVENT_LEFT_ROOM closes the room and returns at once.
        switch (code) {
            case PlayModel.EVENT_DOLL_APPLY_LOADED:
                onApplyResult();
                break;
            case PlayModel.EVENT_DOLL_RECORD:
                refreshRecordInfo();
                break;
            case PlayModel.EVENT_CHAT_LOADED:
                updateChatList();
                break;
            case PlayModel.EVENT_LEFT_ROOM:
                finish();
                return;
            case PlayModel.EVENT_STATUS_REFRESH:
                updateGameStatus();
                break;
            case PlayModel.EVENT_WATCH_LOADED:
                updateWatchers();
                break;
            case PlayModel.EVENT_ROOM_ENTERED:
                handleEnterRoom();
                break;
            case PlayModel.EVENT_ACCOUNT_CHECKED:
                updateCoinBalance();
                break;
            default:
                break;
        }
    }

    private void unusedHandler(FloatInfo2 info) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg) {
        if (msg.type == 3000) {
            switch (msg.subType) {
                case 0:
                case 6:
                    PushMessage msgItem = new PushMessage();
                    StringBuilder texts = new StringBuilder();
                    texts.append(msg.content);
                    if (msg.subType == 6 && msg.attachment != null) {
                        try {
                            JSONObject object = new JSONObject(msg.attachment.data);
                            catchCount = object.optInt("catch");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    msgItem.setBody(texts.toString());
                    chatAdapter.addMessage(msgItem);
                    binding.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                    break;
                case 4:
                    break;
                default:
                    if (!msg.content.contains("游戏币") && !msg.content.contains("PK")) {
                        if (!TextUtils.isEmpty(msg.content)) {
                            showDanmaku(msg.content);
                        }

                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean bean) {
        setControlsVisible(playModel.hasSeat);
    }

    /**
     * Handles EVENT_DOLL_RECORD. A missing or failed reply is ignored. Otherwise the record goes
     * to the shared adapter, which updates both the pager and the detail list.
     */
    public void refreshRecordInfo() {
        DollRecordInfo info = playModel.getDollRecord();
        if (info == null) {
            return;
        }
        if (!info.isState()) {
            return;

        }
        infoPagerAdapter.setInfo(info);

    }

    /**
     * Delegates to launch.
     */
    public static void start(Context context, RoomInfo room) { launch(context, room); }
    public static void launch(Context context, RoomInfo bean) {

        Intent intent = new Intent(context, GameDollActivity.class);
        // The room travels as a Serializable extra under the key that init reads.
        intent.putExtra("dollDeviceInfo", bean);
        context.startActivity(intent);
    }

    /**
     * While a seat is held, back asks for confirmation first; otherwise it leaves the room at
     * once.
     */
    @Override
    public void onBackPressed() {
        if (playModel.hasSeat) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The dialog is created once and reused. Confirming shows a loading message, dismisses the
     * dialog and closes the activity.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new PicTipDialog(this);
        }
        exitDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getString(R.string.room_coin_logout_game));
                exitDialog.dismiss();
                finish();
            }
        }, "您正在抓娃娃,确定要退出房间吗?", null, null, getString(R.string.sure), null, R.mipmap.pic_q3,true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist, and the model must be observed, before init. init touches views
        // and starts requests whose events must reach onChanged.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_game_activity_doll);//绑定布局
        playModel = ViewModelUtils.getViewModel(this, PlayModel.class);
        playModel.observe(this, this);
        init();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Overlay messages and background music pause with the activity and resume in onResume.
        binding.danmuContainer.pause();
        soundPlayer.pauseBgm();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.danmuContainer.resume();
        soundPlayer.resumeBgm();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.danmuContainer.stop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes from the same room topic used in init, then releases the overlay view and
        // the sound player.
        MqttManager.getInstance().unsubscribe(IMTopic.roomMsgTopic(deviceInfo.getBusId()), IMTopic.roomMsgOps(), null);
        binding.danmuContainer.clear();
        binding.danmuContainer.release();
        soundPlayer.release();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only press and release are handled. Each sends one command for the pad, a DOWN code on
        // press and an UP code on release, with the busId, optId and logKey that onApplyResult
        // stored. Sound effect 2 plays on press and pauses on release.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // the listener takes the touch, so it shows the press itself
            view.setPressed(motionEvent.getAction() == MotionEvent.ACTION_DOWN);
            int action = 0;
            int viewId = view.getId();
            if (viewId == R.id.doll_opt_up) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    action = ShareConstants.DOLL_UP_DOWN;
                } else {
                    action = ShareConstants.DOLL_UP_UP;
                }
            } else if (viewId == R.id.doll_opt_left) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    action = ShareConstants.DOLL_LEFT_DOWN;
                } else {
                    action = ShareConstants.DOLL_LEFT_UP;
                }
            } else if (viewId == R.id.doll_opt_right) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    action = ShareConstants.DOLL_RIGHT_DOWN;
                } else {
                    action = ShareConstants.DOLL_RIGHT_UP;
                }
            } else if (viewId == R.id.doll_opt_down) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    action = ShareConstants.DOLL_DOWN_DOWN;
                } else {
                    action = ShareConstants.DOLL_DOWN_UP;
                }
            }
            playModel.sendExtra(deviceInfo.getBusId(), deviceInfo.getOptId(), action, deviceInfo.getLogKey());
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                playOperation(2);
            } else {
                releaseControl(2);
            }
        }
        // The touch is always consumed, so these pads never reach click handling.
        return true;
    }

    /**
     * Click handler for the room's buttons, chosen by view id.
     */
    public void onDollClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.repair_img) {
            showRepairMenu();
        } else if (viewId == R.id.game_doll_back) {
            finish();
        } else if (viewId == R.id.begin_btn) {
            // Applies for a turn only when no seat is held; the reply arrives as
            // EVENT_DOLL_APPLY_LOADED.
            if (!playModel.hasSeat) {
                playModel.applyDoll(deviceInfo.getBusId());
            } else {
                // Toast text: "You are already catching a doll."
                ToastUtil.show("您正在抓娃娃");
            }
        } else if (viewId == R.id.chat_img) {
            // Opens the chat list and the input dialog; the send listener is set again on every
            // open.
            binding.chatList.setVisibility(View.VISIBLE);
            binding.chatHide.setVisibility(View.VISIBLE);
            if (inputDialog == null) {
                inputDialog = new InputDialog();
            }
            inputDialog.showDialog(getSupportFragmentManager());
            inputDialog.setListener(new InputDialog.OnSendListener() {
                @Override
                public void onSend() {
                    sendInputMessage();
                }
            });
        } else if (viewId == R.id.doll_btn_recharge) {
            RechargeActivity.start(this,0);
        } else if (viewId == R.id.doll_opt_go) {
            // Sends the GO command with the stored turn ids and shows the waiting tip;
            // updateGameStatus hides the tip when the turn ends.
            playModel.sendExtra(deviceInfo.getBusId(), deviceInfo.getOptId(), ShareConstants.DOLL_GO, deviceInfo.getLogKey());
            binding.waitingResultTips.setVisibility(View.VISIBLE);
            playOperation(6);
        } else if (viewId == R.id.chat_hide) {
            binding.chatList.setVisibility(View.GONE);
            binding.chatHide.setVisibility(View.GONE);
        } else if (viewId == R.id.btn_refresh) {
            // Refresh is accepted at most once per 5000 ms. Example: after an accepted press at t,
            // a press at t+3000 is ignored and one at t+6000 refreshes.
            if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                if (videoPlayerBuilder != null) {
                    videoPlayerBuilder.refresh();
                }
                lastRefreshTime = System.currentTimeMillis();
            }
        } else if (viewId == R.id.doll_show) {
            binding.dollDetail.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.doll_detail_close) {
            binding.dollDetail.setVisibility(View.GONE);
        } else if (viewId == R.id.doll_package) {
            startActivity(new Intent(this,MyDollActivity.class));
        }
    }

    /**
     * The tick value is ignored; this serves as the filter that skips the 10-second refresh while
     * the activity is not resumed.
     */
    private boolean isResumed(Long aLong) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

}
