/*
 * Runs one remote arcade room screen: it plays the machine's live video, places seat views around
 * it and polls an ArcadeModel for status, seats and account data. Player input from buttons, a
 * long-press fire button and a joystick becomes numeric operation codes sent through
 * arcadeModel.placeBet, or through sendOperation, which throttles them. The model reports back
 * with Integer state codes in onChanged, which calls handlers that read the model's cached beans
 * and redraw through refreshUi. The handlers share fields such as isAutoPlaying, playTimeRemain
 * and freeCountDown, and some clicks write lcGame and lcLoading into the cached status data before
 * redrawing. init must run after the binding and the model exist, because nearly every method
 * dereferences both.
 */
package com.module.game.room.arcade;

import joystick.listener.JoystickListener;
import joystick.view.JoystickController;
import app.dialog.PicTipDialog;
import app.core.common.image.ImageLoader;
import app.common.message.SystemMessage;
import app.wx.model.RoomInfo;
import app.pk.common.rx.ConditionCheck;
import app.common.rx.IntervalObserver;
import app.base.common.rx.NextConsumer;
import app.ui.click.PressHoldObservable;
import app.ui.click.PressState;
import app.util.DensityUtil;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.SpHelper;
import app.core.common.util.TimeFormatter;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import app.game.arcade.model.Direction;
import game.dialog.TimeTipDialog;
import game.pk.create.CreatePkDialog;
import game.seat.GameSeatView;
import game.seat.RepairToast;
import app.mqtt.client.MqttManager;
import app.recharge.dialog.JewelExchangeDialog;
import app.player.control.PlayerListener;
import app.player.control.PlayerType;
import app.ui.dialog.RadioListDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebBridgeActivity;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityArcadeLightningBinding;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.FreePlayPermission;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.im.message.ImMsg;
import com.module.player.VideoPlayerBuilder;
import com.module.user.dialog.JewelInfo;
import com.module.user.recharge.RechargeActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the model's Integer state codes in onChanged, and as a touch listener sends operation 9
 * when a touch ends.
 */
public class GameArcadeLightningActivity extends BaseActivity implements Observer<Integer>, View.OnTouchListener {
    /**
     * Each message sends the current joystick direction and re-posts itself 100 ms later, so after
     * onPress posts the first one the direction goes out about ten times a second. The loop ends
     * only when onRelease removes every pending message.
     */
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            sendDirection();
            uiHandler.sendEmptyMessageDelayed(1, 100);
            return false;
        }
    });
    private GameActivityArcadeLightningBinding binding;
    private RepairToast repairToast;
    private boolean rtcReady = false;
    private int retryCount = 0;
    /**
     * The user's mute choice from the side menu. On the first video frame it takes effect only if
     * the "isMusic" preference is on.
     */
    private boolean isMuted = false;
    /**
     * Toggled between 0 and 180 degrees by the rotate-video button and passed to the player.
     */
    private int videoRotation = 0;
    /**
     * Local copy of the auto-fire state. switchAutoPlay, stopAutoPlay and the lightning auto
     * button change it, and refreshStatus overwrites it from the server's autoFire flag on each
     * status event.
     */
    private boolean isAutoPlaying = false;
    /**
     * Last joystick direction, read by sendDirection on each handler tick; null means no direction
     * and sends nothing.
     */
    private TouchDirection touchDirection = null;
    private int frameCount = 0;
    /**
     * 正在进入（小-大）游戏
     */
    public boolean isLightningEntering = false;
    /**
     * 进入后加载完成时自动选中第一档倍率
     */
    public boolean autoBetOnEnter = false;
    private VideoPlayerBuilder videoPlayer;
    /**
     * Built lazily by buildSeats, which gives seat ids 1, 2, 3 in creation order, so the view for
     * seat number n sits at index n - 1. updateSeats relies on this.
     */
    private List<GameSeatView> seatList;
    /**
     * Time of the last operation that sendOperation accepted; rejected calls leave it unchanged.
     */
    private long lastOperationTime;

    private RadioListDialog freePlayDialog;
    /**
     * Grade picked by the last local bet-button tap, or by the last delayed resync in refreshUi.
     */
    private long lastGrade = 0;
    /**
     * Counts refreshUi passes spent waiting before the server grade replaces a differing local
     * pick.
     */
    private int gradeDelayCount = 0;
    /**
     * Last server grade (lcGrade) that refreshUi highlighted at once.
     */
    private int currentGrade = 0;
    private PicTipDialog exitDialog;
    private PicTipDialog autoPlayDialog;
    /**
     * Created once by showTimeCountDown and kept until onDestroy, so one ticker serves every later
     * play countdown.
     */
    private IntervalObserver<Long> countDownDisposable;
    private IntervalObserver autoPlayTimer;
    private IntervalObserver<Long> joystickRepeatTimer;
    private JoystickController moveController;
    private ArcadeModel arcadeModel;
    /**
     * Time of the last accepted video refresh, used for the 5 second limit.
     */
    private long lastVideoRefreshTime;
    private boolean hasShownHint = false;

    /**
     * Seconds left in a free-play or PK session, taken from status data. Above zero it blocks new
     * free-play requests and makes updateBalanceText write the session balance.
     */
    private int freeCountDown = 0;
    /**
     * 自动游戏结束提示的剩余次数
     */
    private int autoPlayPromptLeft = 3;

    static {
        // Loads the native player library once, when the class is first initialized and before any
        // instance exists.
        SmartPlayerJniV2.loadLibrary("SmartPlayer");
    }

    /**
     * Handles STATE_BET_DONE. On success the server's playTime replaces the countdown value. On
     * failure only result codes 25 and 22 show the server message; other failures stay silent.
     */
    private void handleOptResult() {
        ArcadeOptBean optBean = arcadeModel.getOptInfo();
        if (optBean == null) return;
        if (optBean.isState()) {
            playTimeRemain = optBean.playTime;
        } else {
            if (optBean.getResult() == 25 || optBean.getResult() == 22) {
                ToastUtil.show(this, optBean.getMsg());
            }
        }
    }

    /**
     * Builds the seat views from the room's seat type string. The string is split on "-", and the
     * counts for the DOWN, RIGHT, UP and LEFT edges are read from fields 3, 5, 7 and 9, so it
     * needs at least ten fields. Example: counts 2, 1, 2, 0 give ids 1-2 on DOWN, 3 on RIGHT, and
     * 4-5 on UP. Each call appends views to seatList.
     */
    private void buildSeats(RoomInfo info) {
        String seatTab = info.getSeatType();
        if (TextUtils.isEmpty(seatTab)) return;
        if (seatList == null) {
            seatList = new ArrayList<>();
        }
        Logger.d("seat tab", seatTab);
        String[] splits = seatTab.split("-");
        int downCount = Integer.parseInt(splits[3]);
        int rightCount = Integer.parseInt(splits[5]);
        int upCount = Integer.parseInt(splits[7]);
        int leftCount = Integer.parseInt(splits[9]);
        int widthT = 0;

        // Fills the shared ScreenUtils size from display metrics if nothing has stored it yet;
        // init and this method read it.
        if (ScreenUtils.screenWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ScreenUtils.screenWidth = dm.widthPixels;
            ScreenUtils.screenHeight = dm.heightPixels;
        }
        int contentWidth = binding.getRoot().getWidth();
        // A root width of 0 or under 200 px is treated as not yet laid out, and the stored screen
        // height is passed as the width instead.
        if (contentWidth == 0 || contentWidth < 200) {
            widthT = ScreenUtils.screenHeight;
        } else {
            widthT = contentWidth;
        }
        int id = 0;
        for (int i = 0; i < downCount; i++) {
            id++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            seatView.show(Direction.DOWN, i, downCount, id, widthT);
            seatList.add(seatView);
        }
        for (int i = 0; i < rightCount; i++) {
            id++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            seatView.show(Direction.RIGHT, i, rightCount, id, widthT);
            seatList.add(seatView);
        }
        for (int i = 0; i < upCount; i++) {
            id++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            // UP seats get their positions in reverse. With upCount 2, id 4 gets position 1 and id
            // 5 gets position 0.
            seatView.show(Direction.UP, upCount - i - 1, upCount, id, widthT);
            seatList.add(seatView);
        }
        for (int i = 0; i < leftCount; i++) {
            id++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            seatView.show(Direction.LEFT, i, leftCount, id, widthT);
            seatList.add(seatView);
        }
    }

    /**
     * Handles STATE_STATUS_LOADED, which the 2 s poll produces. In game, it syncs the remaining
     * play time and starts the visible countdown if it is hidden. Out of game, it starts the idle
     * countdown, which returns at once if one is already running, so calling it on each event
     * starts at most one. It then updates the free-play or PK display and the auto state, and
     * redraws through refreshUi.
     */
    private void refreshStatus() {
        ArcadeStatusBean statusBean = arcadeModel.getPlayStatus();
        if (arcadeModel.inGame) {
            arcadeModel.fetchIncome();
            if (statusBean != null && statusBean.data != null) {
                playTimeRemain = statusBean.data.timeRemain;
            }
            // GONE here means no play countdown is showing; showTimeCountDown acts only when the
            // text is not visible.
            if (binding.timeCountDownTx.getVisibility() == View.GONE) {
                showTimeCountDown();
            }
        } else {
            startIdleCountDown();
        }
        if (statusBean == null) return;
        if (statusBean.isState()) {
            // 超时未操作
            if (statusBean.data != null && arcadeModel.inGame && statusBean.data.timeRemain == 0 && statusBean.data.freePlay == 0
                    && !isAutoPlaying) {
                ToastUtil.show(this, "即将超时，将自动下机");
            }
        }
        if (statusBean.data != null) {
            if (statusBean.data.freePlay == 1 || statusBean.data.usePKCard == 1) {
                binding.pkState.setVisibility(View.GONE);
                // 包机
                freeCountDown = statusBean.data.usePKCard == 1 ? statusBean.data.pkCountDown : statusBean.data.freePlayCountDown;
                // When both flags are 1, usePKCard wins: its countdown, label and balance are
                // used.
                binding.freeCountDown.setText((statusBean.data.usePKCard == 1 ? "PK倒计时:" : "包机倒计时:") + TimeFormatter.formatSeconds(freeCountDown));
                CheckAccountBean c = arcadeModel.getAccountInfo();
                if (c != null && c.data != null){
                    if(statusBean.data.usePKCard == 1){
                        binding.freeBalance.setText("PK币：" + statusBean.data.pkCoin);
                        // Copies the PK balance into the cached account's freeCoin, so later
                        // readers of freeCoin see the PK balance.
                        c.data.freeCoin = statusBean.data.pkCoin;
                    }else{
                        binding.freeBalance.setText("免费币：" + c.data.freeCoin);
                    }
                }
                if(freeCountDown <= 2 && binding.freeBalance.getVisibility() == View.VISIBLE){
                    if(statusBean.data.usePKCard == 1){
                        ToastUtil.show(this, "PK时间结束，开始结算，请留意系统消息结算");
                    }else{
                        ToastUtil.show(this, "包机时间结束，开始结算，请留意系统消息结算");
                    }
                    if (isAutoPlaying){
                        // Turning auto mode off here goes through switchAutoPlay, which sends 13
                        // and shows its own toast.
                        switchAutoPlay();
                    }
                }
                binding.freeBalance.setVisibility(freeCountDown <= 2 ? View.GONE : View.VISIBLE);
                binding.freeCountDown.setVisibility(freeCountDown > 2 ? View.VISIBLE : View.GONE);
            }
            // The prompt needs the server's autoFire, the local auto flag and 8 to 10 seconds
            // left, inclusive. More than one status event can land in that window; the dialog's
            // isShowing check and autoPlayPromptLeft limit how often it shows.
            if (statusBean.data.autoFire == 1 && isAutoPlaying && statusBean.data.timeRemain >= 8 && statusBean.data.timeRemain <= 10) showAutoPlayPrompt();
            // The server flag replaces the local one here, so a local toggle lasts only until the
            // next status event.
            isAutoPlaying = statusBean.data.autoFire == 1;
        }

        refreshUi();
    }

    /**
     * 选中 50 100 等
     */
    private void selectGradeButton(int minGrade) {
        // Maps grades 50, 100, 150, 250 and 500 to button indexes 0 to 4; any other value falls
        // back to index 0. Example: 250 gives 3.
        int index = 0;
        if (minGrade == 50) {
            index = 0;
        } else if (minGrade == 100) {
            index = 1;
        } else if (minGrade == 150) {
            index = 2;
        } else if (minGrade == 250) {
            index = 3;
        } else if (minGrade == 500) {
            index = 4;
        }
        selectBetButton(index);
    }

    /**
     * 选中开炮倍率图片
     */
    private void selectBetButton(int index) {
        // Exactly one button, the one at the given index, gets the plain image; the others get the
        // "_p" image. An index outside 0 to 4 gives all five the "_p" image.
        binding.gameLightningBtnS50.setBackgroundResource(index == 0 ? R.mipmap.ic_game_lightning_btn_s50 : R.mipmap.ic_game_lightning_btn_s50_p);

        binding.gameLightningBtnS100.setBackgroundResource(index == 1 ? R.mipmap.ic_game_lightning_btn_s100 : R.mipmap.ic_game_lightning_btn_s100_p);

        binding.gameLightningBtnS150.setBackgroundResource(index == 2 ? R.mipmap.ic_game_lightning_btn_s150 : R.mipmap.ic_game_lightning_btn_s150_p);

        binding.gameLightningBtnS250.setBackgroundResource(index == 3 ? R.mipmap.ic_game_lightning_btn_s250 : R.mipmap.ic_game_lightning_btn_s250_p);

        binding.gameLightningBtnS500.setBackgroundResource(index == 4 ? R.mipmap.ic_game_lightning_btn_s500 : R.mipmap.ic_game_lightning_btn_s500_p);

    }

    /**
     * Sets every lightning control's visibility from the cached status data and the model's ui
     * flags; it does nothing while status or its data is null. Most controls need ui.isMePlaying.
     * The bet buttons also need lcGame from 1 to 4 and lcLoading 0, and the enter button needs
     * lcGame 0 with no entry in progress. It also keeps the highlighted bet button in step with
     * the server grade and fires the pending auto bet after entry.
     */
    private void refreshUi() {
        ArcadeStatusBean statusBean = arcadeModel.getPlayStatus();
        if (statusBean == null || statusBean.data == null)  return;
        // Any positive lcGame counts as playing for the group of buttons below.
        boolean nowPlay = statusBean.data.lcGame > 0;
        ArcadeUI ui = arcadeModel.ui;
        binding.beginBtn.setBackgroundResource(ui.canApplyGame ? R.mipmap.ic_game_lightning_start_p : R.mipmap.ic_game_lightning_start_n);
        binding.beginBtn.setVisibility(ui.canApplyGame ? View.VISIBLE : View.GONE);

        binding.gameLightningHome.setVisibility((ui.isMePlaying && nowPlay) ? View.VISIBLE : View.GONE);
        binding.gameAoPushCoin.setVisibility((ui.isMePlaying && nowPlay) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnRemove.setVisibility((ui.isMePlaying && nowPlay) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnAdd.setVisibility((ui.isMePlaying && nowPlay) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnAuto.setVisibility((ui.isMePlaying && nowPlay) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnOpen.setVisibility((ui.isMePlaying && nowPlay) ? View.VISIBLE : View.GONE);

        // The left and right buttons show when lcChoose is nonzero or lcGame is 0.
        binding.gameLightningBtnLeft.setVisibility((ui.isMePlaying && (statusBean.data.lcChoose != 0 || statusBean.data.lcGame == 0)) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnRight.setVisibility((ui.isMePlaying && (statusBean.data.lcChoose != 0 || statusBean.data.lcGame == 0)) ? View.VISIBLE : View.GONE);

        binding.gameAoOutCome.setVisibility(ui.isMePlaying ? View.VISIBLE : View.GONE);
        binding.gameAoPushCoin2.setVisibility(ui.isMePlaying ? View.VISIBLE : View.GONE);
        binding.gameSlideRecharge.setVisibility(ui.isMePlaying ? View.VISIBLE : View.GONE);

        // Hiding enter while isLightningEntering is set stops a second tap during entry.
        binding.gameLightningBtnEnter.setVisibility((ui.isMePlaying && !isLightningEntering && statusBean.data.lcGame == 0)
                ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnS1.setVisibility((ui.isMePlaying && statusBean.data.lcGame == 1) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnS5.setVisibility((ui.isMePlaying && statusBean.data.lcChoose == 1) ? View.VISIBLE : View.GONE);

        // Background 1 for lcGame 0, background 2 for any other value.
        binding.gameBg.setBackgroundResource(statusBean.data.lcGame == 0 ? R.mipmap.ic_game_lightning_bg1 : R.mipmap.ic_game_lightning_bg2);

        binding.gameLightningBtnS50.setVisibility((ui.isMePlaying && nowPlay && statusBean.data.lcGame <= 4 && statusBean.data.lcLoading == 0)
                ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnS100.setVisibility((ui.isMePlaying && nowPlay && statusBean.data.lcGame <= 4 && statusBean.data.lcLoading == 0) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnS150.setVisibility((ui.isMePlaying && nowPlay && statusBean.data.lcGame <= 4 && statusBean.data.lcLoading == 0) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnS250.setVisibility((ui.isMePlaying && nowPlay && statusBean.data.lcGame <= 4 && statusBean.data.lcLoading == 0) ? View.VISIBLE : View.GONE);
        binding.gameLightningBtnS500.setVisibility((ui.isMePlaying && nowPlay && statusBean.data.lcGame <= 4 && statusBean.data.lcLoading == 0) ? View.VISIBLE : View.GONE);

        binding.headImg.setVisibility(TextUtils.isEmpty(statusBean.playerHeader) ? View.GONE : View.VISIBLE);
        binding.gameUserName.setVisibility(TextUtils.isEmpty(statusBean.playerName) ? View.GONE : View.VISIBLE);
        binding.gameUserName.setText(statusBean.playerName);
        if (statusBean.isState() && !TextUtils.isEmpty(statusBean.playerHeader)) {
            ImageLoader.load(binding.headImg, statusBean.playerHeader, R.mipmap.pic_avatar_round);
        }
        // When the server grade differs from currentGrade, it is highlighted at once. When it
        // matches currentGrade but differs from lastGrade (a local tap), gradeDelayCount counts
        // from 0 to 5, and the sixth such pass highlights the server grade. Example: server 50 and
        // currentGrade 50, user taps 100 so lastGrade is 100; five passes wait, and the sixth
        // reselects 50 and sets lastGrade to 50.
        if (statusBean.data.lcGame > 0 && statusBean.data.lcGame <= 4 && statusBean.data.lcGrade > 0) {
            if (currentGrade != statusBean.data.lcGrade) {
                currentGrade = statusBean.data.lcGrade;
                selectGradeButton(statusBean.data.lcGrade);
            } else { // 等待几次再选中，避免闪现
                if (lastGrade != statusBean.data.lcGrade) {
                    if (gradeDelayCount == 5) {
                        gradeDelayCount = 0;
                        lastGrade = statusBean.data.lcGrade;
                        selectGradeButton(statusBean.data.lcGrade);
                    } else {
                        gradeDelayCount++;
                    }
                }
            }
        }
        // 进入后加载完成时自动选中第一档倍率
        if (autoBetOnEnter) {
            if (statusBean.data.lcLoading == 0 && statusBean.data.lcGame > 0 && statusBean.data.lcGame <= 4) {
                autoBetOnEnter = false;
                // The flag is cleared before the click, so the automatic 50 bet is tried once. The
                // click goes through onArcadeClick, including canOperate and the 200 ms throttle.
                binding.gameLightningBtnS50.performClick();
            }
        }
    }

    /**
     * 发送操作指令
     */
    private boolean sendOperation(int operate) {
        // Returns false within 200 ms of the last sent operation (the arcade room's window).
        // Callers use the return value to decide whether to update local state.
        long now = System.currentTimeMillis();
        // Example: an operation accepted at 1000 ms makes one at 1150 ms return false; one at 1200
        // ms is accepted, since 200 is not below 200.
        if (now - lastOperationTime < 200) {
            return false;
        }
        // The timestamp is updated only after an accepted send, so the window is measured from the
        // last operation actually sent.
        arcadeModel.placeBet(operate);
        lastOperationTime = now;
        return true;
    }

    /**
     * 若处于自动游戏中则提示切换到手动模式
     */
    private boolean canOperate() {
        // Returns false only when status data exists, lcGame is nonzero and auto mode is on. A
        // null status or null data allows the operation.
        ArcadeStatusBean statusBean = arcadeModel.getPlayStatus();
        boolean can = true;
        if (statusBean != null) {
            if (statusBean.data != null && statusBean.data.lcGame != 0 && isAutoPlaying) {
                ToastUtil.show("请切换到手动游戏模式");
                can = false;
            }
        }
        return can;
    }

    /**
     * Turns the fire button into ticks every 200 ms, with at most 15 per hold. Each active tick
     * sends operation 8, except tick 15, which switches auto mode on instead. Ticks 5 and 10 also
     * toast the seconds left: five 200 ms ticks make one second, so tick 5 reports 2 and tick 10
     * reports 1. When the press ends (active false), stopAutoPlay runs, which acts only if auto
     * mode is on, and one more 8 is sent.
     */
    private void initOpenFireButton() {
        PressHoldObservable.of(binding.openFireBtn)
                .setInterval(200, TimeUnit.MILLISECONDS)
                .setRepeatCount(15)
                .subscribe(new NextConsumer<PressState>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull PressState pressState) {
                        if (pressState.active) {
                            // While auto mode is on, active ticks only show a toast and send
                            // nothing.
                            if (isAutoPlaying) {
                                ToastUtil.show(GameArcadeLightningActivity.this, "您已经在自动游戏模式");
                            } else {
                                // 长按满15次开启自动开炮
                                if (pressState.tickCount == 15) {
                                    switchAutoPlay();
                                    ToastUtil.show(GameArcadeLightningActivity.this, "已开启自动开炮模式，再次点击取消");
                                } else {
                                    if (pressState.tickCount == 5 || pressState.tickCount == 10) {
                                        int left = pressState.tickCount == 5 ? 2 : 1;
                                        ToastUtil.show(GameArcadeLightningActivity.this, "继续长按" + left + "秒后开启自动游戏模式");
                                    }
                                    arcadeModel.placeBet(8);
                                }
                            }

                        } else {
                            stopAutoPlay();
                            arcadeModel.placeBet(8);
                        }
                    }
                });
    }

    /**
     * Asks whether to keep auto-firing; confirming re-sends 12 only if auto mode is still on. An
     * open dialog returns before the counter is decremented, so it uses none of the prompt budget.
     */
    private void showAutoPlayPrompt() {
        if (autoPlayDialog == null) {
            autoPlayDialog = new PicTipDialog(this);
        }
        if (autoPlayDialog.isShowing()) return;
        if (--autoPlayPromptLeft <= 0) return;
        autoPlayDialog.showWithButtons(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (isAutoPlaying) {
                                                   arcadeModel.placeBet(12);
                                               }
                                               autoPlayDialog.dismiss();
                                           }
                                       }, "自动游戏即将结束，是否继续自动游戏？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        autoPlayDialog.dismiss();
                    }
                }, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    /**
     * Confirming asks the model to quit the room and shows a loading message; the activity
     * finishes when the model reports STATE_LEFT.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new PicTipDialog(this);
        }
        exitDialog.showWithButtons(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           arcadeModel.quitRoom();
                                           GameArcadeLightningActivity.this.showLoading("正在下机..");
                                           exitDialog.dismiss();
                                       }
                                   }, "您正在游戏,确定要退出房间吗?",
                null, null, getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }


    /**
     * Lists the cached free-play options as HTML rows, each with its name and a grey line giving
     * the number of allowed room changes. If the bean or its data is null, no list is shown. A
     * pick dismisses the dialog, then stops with a toast if the user is not in game or a session
     * is still running. Otherwise it applies with the row position, which matches the index in
     * bean.data.
     */
    private void showFreePlayList() {
        if (freePlayDialog == null) {
            freePlayDialog = new RadioListDialog(this);
        }
        FreePlayBean bean = arcadeModel.getFreePlayInfo();
        if (bean != null && bean.data != null) {

            String[] array = new String[bean.data.size()];
            for (int i = 0, len = bean.data.size(); i < len; i++) {
                FreePlayPermission charge = bean.data.get(i);
                array[i] = charge.getName() + "<br><font color='gray'>可更换房间" + charge.getChangeBusTimes() + "次</font>";
            }
            freePlayDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    freePlayDialog.dismiss();
                    if (!arcadeModel.inGame) {
                        ToastUtil.show(GameArcadeLightningActivity.this, "机器正在有人玩。。");
                        return;
                    }
                    if (freeCountDown > 0) {
                        ToastUtil.show(GameArcadeLightningActivity.this, "您的包机时间还没结束");
                        return;
                    }
                    arcadeModel.applyFreePlay(position);
                }
            });
            freePlayDialog.showWithItems(array, R.string.app_name, null);
        }
    }

    /**
     * Handles STATE_COIN_PUSHED. The play time only moves up: with playTimeRemain 40, a playTime
     * of 180 gives 180, while 30 leaves 40. The balance text changes only while a free-play or PK
     * session is running.
     */
    private void updateBalanceText() {
        ArcadePushCoinBean coinBean = arcadeModel.getPushCoinInfo();
        if (coinBean == null) return;
        if (coinBean.isState()) {
            if (coinBean.playTime > playTimeRemain) {
                playTimeRemain = coinBean.playTime;
            }
        }

        CheckAccountBean bean = arcadeModel.getAccountInfo();
        if (null != bean && bean.data != null) {
            // During a PK session the PK coin is shown and copied into the account's freeCoin, as
            // refreshStatus does; otherwise the free coin balance is shown.
            if (freeCountDown > 0) {
                // 包机时的余额
                ArcadeStatusBean arcadeStatusBean = arcadeModel.getPlayStatus();
                if(arcadeStatusBean != null && arcadeStatusBean.data != null && arcadeStatusBean.data.usePKCard == 1){
                    binding.freeBalance.setText("PK币：" + arcadeStatusBean.data.pkCoin);
                    bean.data.freeCoin = arcadeStatusBean.data.pkCoin;
                }else {
                    binding.freeBalance.setText("免费币：" + bean.data.freeCoin);
                }
            }
        }
    }

    private void handlePkCardResult() {
        if (arcadeModel.getPkCardResult() == null) return;
        arcadeModel.getPlayStatus();
    }

    /**
     * Handles STATE_SEATED. It first passes the seat list to the ui model, then binds each seat to
     * the view at index seat number - 1. Seat numbers above the list size are skipped, and nothing
     * happens before buildSeats has run.
     */
    private void updateSeats() {
        ArcadeSeatBean seatBean = arcadeModel.getSeatInfo();
        if (seatBean == null) return;
        if (seatList != null) {
            List<ArcadeSeatBean.Seat> data = seatBean.data;
            if (data != null) {
                arcadeModel.ui.updatePlayerInfo(data);
                for (int i = 0; i < seatBean.data.size(); i++) {
                    ArcadeSeatBean.Seat seat = seatBean.data.get(i);
                    if (seat.seat <= seatList.size()) {
                        seatList.get(seat.seat - 1).bind(seat, arcadeModel);
                    }
                }
            }
        }
    }

    private void checkGameResult() {
        if (arcadeModel.getApplyRoomInfo() == null) {
        }
    }

    private void handleFreePlayInfo() {
        if (arcadeModel.getFreePlayInfo() == null) return;
        arcadeModel.getDollDeviceInfo().getType();
    }

    /**
     * Sizes the video box to the screen width at 16:9 portrait height. If that leaves less than
     * 120 dp below it, the height is cut to leave 120 dp and the width follows at 9:16. Example: a
     * 1080 x 2160 screen at density 3 (120 dp = 360 px) first gives 1920 px height, leaving 240;
     * so the height becomes 1800 and the width 1012. It then binds the room, starts the player,
     * timers and polling, and subscribes to the room's message topic.
     */
    private void init() {
        int minHeight = DensityUtil.dp2px(this, 120);
        int videoWidth = ScreenUtils.screenWidth;
        int videoHeight = (int) (ScreenUtils.screenWidth * (16f / 9));
        if (ScreenUtils.screenHeight - videoHeight < minHeight) {
            videoHeight = ScreenUtils.screenHeight - minHeight;
            videoWidth = (int) (videoHeight * 9f / 16f);
            Logger.d("cul wh ", videoWidth, videoHeight);
        }
        ConstraintLayout.LayoutParams vlp = (ConstraintLayout.LayoutParams) binding.rtcContainer.getLayoutParams();
        vlp.width = videoWidth;
        vlp.height = videoHeight;
        binding.rtcContainer.setLayoutParams(vlp);
        // Requires the "dollDeviceInfo" extra that launchArcade puts in the intent; room is
        // dereferenced further down.
        RoomInfo room = (RoomInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        arcadeModel.bindDollDevice(room);
        binding.setUi(arcadeModel.ui);
        binding.loadingImg.setVisibility(View.GONE); //防止加载图一直在
        setupVideoPlayer();
        startIdleCountDown();
        startPingLoop();
        // Runs 800 ms later, when the root view may have a width for buildSeats; if not,
        // buildSeats falls back to the screen height. The seats, both polling timers and the
        // joystick all start inside this block.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                buildSeats(arcadeModel.getDollDeviceInfo());
                toggleSeatPanel();
                TimeUnit unit = TimeUnit.SECONDS;
                // Starts now and repeats every 10 s until destroy. Each tick refreshes the seats,
                // starts another ping run, and clears an entry flag once status shows lcGame of 0
                // or less.
                Observable.interval(0, 10, unit).compose(LifecycleObservable.bindUntilDestroy(GameArcadeLightningActivity.this))
                        .subscribe(new IntervalObserver<Long>() {
                            @Override
                            public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                arcadeModel.refreshSeat();
                                startPingLoop();
                                if(isLightningEntering && arcadeModel.getPlayStatus() != null && arcadeModel.getPlayStatus().data != null
                                        && arcadeModel.getPlayStatus().data.lcGame <= 0){
                                    isLightningEntering = false;
                                    refreshUi();
                                }
                            }
                        });



                // A status refresh every 2 s until destroy; each result comes back as
                // STATE_STATUS_LOADED and so drives refreshStatus.
                Observable.interval(0, 2, unit).compose(LifecycleObservable.bindUntilDestroy(GameArcadeLightningActivity.this))
                        .subscribe(new IntervalObserver<Long>() {
                            @Override
                            public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                arcadeModel.refreshStatus();
                            }
                        });
                initJoystick();
            }
        }, 800);
        arcadeModel.enterRoom();
        arcadeModel.refreshAccount();
        arcadeModel.refreshStatus();
        initOpenFireButton();
        MqttManager.getInstance().subscribe(IMTopic.roomMsgTopic(room.getBusId()), IMTopic.roomMsgOps(), null);
        binding.gameRoomId.setText(room.getBusId() + "房 ");
        binding.gameTime.setText(TimeFormatter.formatClock(System.currentTimeMillis()));

        // Updates the clock each second and adds the latest ping latency in one of three colours:
        // above 400 ms, 201 to 400 ms, or 200 ms and below. A latency of 0 means no reply has been
        // parsed yet, so nothing is added. Example: 250 ms uses the middle colour.
        Observable.interval(1, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new NextConsumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        int delay = pingDelay;
                        String delayStr = "";
                        if (delay > 0) {
                            if (delay > 400) {
                                delayStr = " <font color='#FF4B4B'>" + delay + " ms" + "</font>";
                            } else if (delay > 200) {
                                delayStr = " <font color='#FFd042'>" + delay + " ms" + "</font>";
                            } else {
                                delayStr = " <font color='#00B167'>" + delay + " ms" + "</font>";
                            }
                        }
                        String timeStr = TimeFormatter.formatClock(System.currentTimeMillis()) + delayStr;
                        binding.gameTime.setText(Html.fromHtml(timeStr));
                    }
                });
        refreshUi();
        binding.gameGuideDesc.setText(room.getGuideText());
        // The same flag also chooses what the cancel button does in onArcadeClick: open the jewel
        // exchange dialog, or close the coin dialog.
        if (UserInfoManager.getInstance().getAppCnf().showJewelSys) {
            binding.gamePutCoinCancelBtn.setText("兑换积分");

        } else {
            binding.gamePutCoinCancelBtn.setText("取消");

        }

    }

    /**
     * Latest average ping latency in ms, written on the main thread by startPingLoop; 0 until the
     * first reply is parsed.
     */
    private int pingDelay = 0;

    /**
     * 解析 ping 输出中的 time= 值，逐行发出平均延迟
     */
    private void pingHost(ObservableEmitter<Integer> emitter) {
        Process p = null;
        LineNumberReader returnData = null;
        try {
            p = Runtime.getRuntime().exec("ping -c 10 -w 100 " + java.net.URI.create(app.channel.ChannelConfig.baseUrl).getHost());
            InputStreamReader r = new InputStreamReader(p.getInputStream());
            returnData = new LineNumberReader(r);
            int t = 0;
            int ttl = 0;
            while (true) {
                String returnMsg = returnData.readLine();
                if (returnMsg == null) break;
                int i = returnMsg.indexOf("time=");
                if (i != -1) {
                    int j = returnMsg.indexOf(" ms");
                    t += Float.parseFloat(returnMsg.substring(i + 5, j));
                    ttl++;
                    emitter.onNext(t / ttl);
                }
            }
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (returnData != null) {
                try {
                    returnData.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }

    /**
     * Each call starts a new ping run on the io scheduler and delivers each average on the main
     * thread into pingDelay. It is called from init and from every 10 s tick, so runs can overlap
     * if one lasts longer than a tick.
     */
    private void startPingLoop() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                pingHost(emitter);
            }
        }).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextConsumer<Integer>() {
                    @Override
                    public void accept(Integer i) {
                        pingDelay = i;
                    }
                });
    }

    /**
     * Same as launchArcade.
     */
    public static void start(Context context, RoomInfo room) { launchArcade(context, room); }
    /**
     * Puts the room as the serializable "dollDeviceInfo" extra that init reads back.
     */
    public static void launchArcade(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, GameArcadeLightningActivity.class);
        intent.putExtra("dollDeviceInfo", roomInfo);
        context.startActivity(intent);
    }

    /**
     * Seconds left before the idle exit; 0 means no idle countdown is running.
     */
    private int idleCountDown = 0;

    /**
     * Starts a 120 s idle countdown when the user is out of game and none is running. The
     * condition check returns true, after hiding the text and zeroing the counter, once the count
     * is 0, the activity is destroyed, or the user is in game. On the ticks, the count reaching 10
     * opens the time tip dialog, values of 10 and below are shown on screen, and 0 toasts and
     * finishes the activity. Entering the game hides the text and zeroes the counter.
     */
    private void startIdleCountDown() {
        if (arcadeModel.inGame) return;
        if (idleCountDown != 0) return;
        idleCountDown = 120;
        LifecycleObservable.interval(1, TimeUnit.SECONDS).attachRequest(new ConditionCheck() {
            @Override
            public boolean check() {
                boolean check = idleCountDown == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                        || arcadeModel.inGame;
                if (check) {
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    idleCountDown = 0;
                }
                return check;
            }
        }).subscribe(new IntervalObserver<Long>() {
            @Override
            public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                idleCountDown--;
                if (!arcadeModel.inGame) {
                    if (idleCountDown == 10) {
                        TimeTipDialog.showDialog(GameArcadeLightningActivity.this, null);
                    }
                    if (idleCountDown <= 10) {
                        binding.timeCountDownTx.setVisibility(View.VISIBLE);
                        binding.timeCountDownTx.setText("" + idleCountDown);
                    }
                    if (idleCountDown == 0) {
                        ToastUtil.show("已自动退出房间");
                        finish();
                    }
                } else {
                    binding.timeCountDownTx.setVisibility(View.GONE);
                    idleCountDown = 0;
                }
            }
        });
    }

    /**
     * 申请游戏结果
     */
    private void handleApplyResult() {
        // Handles STATE_APPLY_DONE. Result 10 offers a dialog whose confirm finishes this screen
        // and opens the room in res.data through openGameByType. Whatever the result, it then
        // fetches free-play and PK data, clicks the right lightning button (operation 22), sets a
        // 180 s play countdown, hides an open seat panel and schedules each seat view to hide.
        ArcadeApplyGameBean res = arcadeModel.getApplyGame();
        arcadeModel.getPlayStatus();
        arcadeModel.refreshStatus();
        if (res.getResult() == 10) {
            if (exitDialog == null) {
                exitDialog = new PicTipDialog(this);
            }
            exitDialog.showWithButtons(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               GameArcadeLightningActivity.this.finish();
                                               openGameByType(res.data);
                                               exitDialog.dismiss();
                                           }
                                       }, res.getMsg(),
                    null, getString(R.string.cancel), "去上机", "", R.mipmap.pic_q3, false);
        }

        arcadeModel.fetchFreePlay();
        arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());

        binding.gameLightningBtnRight.performClick();
        isLightningEntering = false;
        playTimeRemain = 180;

        showTimeCountDown();
        if(binding.gamePlayerLayout.getVisibility() == View.VISIBLE){
            toggleSeatPanel();
        }
        if(seatList != null){
            for (GameSeatView v :seatList){
                v.scheduleHide();
            }
        }
    }

    /**
     * Shows the play countdown only in game, with time left, and while the text is not already
     * visible. The ticker is created once and keeps counting the shared playTimeRemain, which
     * other handlers overwrite. Example: from 3 it shows 2, 1 and 0; the next tick gives -1, which
     * hides the text, resets the value to 0 and calls startIdleCountDown. That call returns at
     * once while the user is still in game.
     */
    private void showTimeCountDown() {
        if (!arcadeModel.inGame) return;
        if (playTimeRemain > 0 && binding.timeCountDownTx.getVisibility() != View.VISIBLE) {
            binding.timeCountDownTx.setVisibility(View.VISIBLE);
            binding.timeCountDownTx.setText("" + playTimeRemain);
            if (countDownDisposable == null) {
                countDownDisposable = new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        playTimeRemain--;
                        if (arcadeModel.inGame && playTimeRemain >= 0) {
                            binding.timeCountDownTx.setVisibility(View.VISIBLE);
                            binding.timeCountDownTx.setText("" + playTimeRemain);
                        } else {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            playTimeRemain = 0;
                            startIdleCountDown();
                        }
                    }
                };
                LifecycleObservable.interval(1, TimeUnit.SECONDS).attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        boolean ex = false;
                        return ex;
                    }
                }).subscribe(countDownDisposable);
            }
        }
    }

    /**
     * Seconds of play left, shown in the countdown. It is set by status events, bet results, coin
     * pushes (only upward) and the apply result (180), and the ticker lowers it.
     */
    private int playTimeRemain = 0;

    /**
     * Handles STATE_QUIT by showing the player from the queue status bean instead of the play
     * status bean.
     */
    private void updatePlayerInfo() {
        ArcadeStatusBean statusBean = arcadeModel.getQueueStatus();
        if (statusBean == null) return;
        binding.headImg.setVisibility(TextUtils.isEmpty(statusBean.playerHeader) ? View.GONE : View.VISIBLE);
        binding.gameUserName.setVisibility(!TextUtils.isEmpty(statusBean.playerName) ? View.VISIBLE : View.GONE);
        binding.gameUserName.setText(statusBean.playerName);
        if (statusBean.isState() && !TextUtils.isEmpty(statusBean.playerHeader)) {
            ImageLoader.load(binding.headImg, statusBean.playerHeader, R.mipmap.pic_avatar_round);
        }
    }

    /**
     * Maps LEFT, RIGHT, UP and DOWN to operations 3, 4, 1 and 2. These go straight to placeBet,
     * without the sendOperation throttle.
     */
    private void sendDirection() {
        TouchDirection direction = touchDirection;
        if (direction != null) {
            switch (direction) {
                case LEFT:
                    arcadeModel.placeBet(3);
                    break;
                case RIGHT:
                    arcadeModel.placeBet(4);
                    break;
                case UP:
                    arcadeModel.placeBet(1);
                    break;
                case DOWN:
                    arcadeModel.placeBet(2);
                    break;
                default:
                    break;
            }
        }
    }

    private void toggleSlidePanel() {
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            ta.setDuration(200);
            binding.gameSlideLl.startAnimation(ta);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            if (arcadeModel.inGame) {
                arcadeModel.fetchFreePlay();
                arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());
            }
            TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            ta.setDuration(200);
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(ta);
        }
    }

    /**
     * 根据房间类型打开对应的游戏页面
     */
    private void openGameByType(RoomInfo dollDeviceInfo) {
        if (dollDeviceInfo.getStatus() == 2) {
            if (repairToast == null) {
                repairToast = new RepairToast();
            }
            repairToast.show(GameArcadeLightningActivity.this);
            return;
        }
        if (dollDeviceInfo.getBusType() == 0) {
            if (dollDeviceInfo.getType() == 0) {
                GameDollActivity.launch(GameArcadeLightningActivity.this, dollDeviceInfo);
            } else if (dollDeviceInfo.getType() == 1) {
                GameCoinActivity.startGameCoinActivity(GameArcadeLightningActivity.this, dollDeviceInfo);
            } else if (dollDeviceInfo.getType() >= 2) {
                if (dollDeviceInfo.getType() == 11) {
                    GameVirtualCoinActivity.start(GameArcadeLightningActivity.this, dollDeviceInfo);
                } else if (dollDeviceInfo.getType() == 17) {
                    GameArcadeLightningActivity.launchArcade(GameArcadeLightningActivity.this, dollDeviceInfo);
                } else if (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 14 ||
                        dollDeviceInfo.getType() == 15) {
                    GameArcadeOtherActivity.startGameActivity(GameArcadeLightningActivity.this, dollDeviceInfo);
                } else if (dollDeviceInfo.getType() == 16) {
                    GameArcadeAnimActivity.launch(GameArcadeLightningActivity.this, dollDeviceInfo);
                } else {
                    GameArcadeActivity.start(GameArcadeLightningActivity.this, dollDeviceInfo);
                }
            }
        } else if (dollDeviceInfo.getBusType() == 1) {
            WebBridgeActivity.startH5Game(GameArcadeLightningActivity.this, dollDeviceInfo);
        } else {
            if (repairToast == null) {
                repairToast = new RepairToast();
            }
            repairToast.show(GameArcadeLightningActivity.this);
        }
    }

    private void setupVideoPlayer() {
        RoomInfo deviceInfo = arcadeModel.getDollDeviceInfo();
        PlayerType type = PlayerType.TYPE_DA_NIU;
        switch (deviceInfo.rtc) {
            case 1:
                type = PlayerType.TYPE_DA_NIU;
                break;
            case 2:
                type = PlayerType.TYPE_FLUTTER;
                break;
            case 3:
                type = PlayerType.TYPE_WEB_RTC;
                break;
            case 4:
                type = PlayerType.TYPE_ANY_LIVE;
                break;
            case 5:
                type = PlayerType.TYPE_IJK;
                break;
        }
        binding.gameSlideVideoRefreshBtn.setVisibility((type == PlayerType.TYPE_FLUTTER || type == PlayerType.TYPE_WEB_RTC) && deviceInfo.refreshBtn == 1 ?
                View.VISIBLE : View.GONE);
        int minBufferMs = 0;
        int maxBufferMs = 0;
        // The conversation id is split on commas and needs at least four fields. The player's
        // buffer sizes come from fields 1 and 2 only when field 3 is 0, otherwise both are 0.
        // Example: "a,10,20,0" gives 10 and 20.
        if (!TextUtils.isEmpty(deviceInfo.getConversationId())) {
            String[] conversationSplits = deviceInfo.getConversationId().split(",");
            minBufferMs = Integer.parseInt(conversationSplits[3]) == 0 ? Integer.parseInt(conversationSplits[1]) : 0;
            maxBufferMs = Integer.parseInt(conversationSplits[3]) == 0 ? Integer.parseInt(conversationSplits[2]) : 0;

        }

        videoPlayer = VideoPlayerBuilder.create(this)
                .setPlayerType(type)
                .setUrls(deviceInfo.getStream1(), deviceInfo.getStream3rtc())
                .setContainer(binding.rtcContainer)
                .setScaleType(VideoPlayerBuilder.ScaleType.ScaleTypeFill)
                .setListener(new PlayerListener() {
                    @Override
                    public void onFirstFrameRendered() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.setRotation(90);
                                // 视频播放了不应该再有loading
                                binding.loadingImg.setVisibility(View.GONE);
                                boolean isMusic = SpHelper.getBoolean("isMusic", true);
                                videoPlayer.setMuted(isMusic ? isMuted : true);
                                updateMuteIcon(); // 同步状态
                                if (!isMusic) {
                                    ToastUtil.show("您已设置静音，可以在侧边栏或[我的-其它设置]中重新打开");
                                }
                            }
                        });
                    }

                    @Override
                    public void onPlayCompleted() {
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSnapshot(Bitmap bitmap) {
                    }
                })
                .setLooping(false)
                .setLifecycleOwner(this)
                .setBufferSize(minBufferMs, maxBufferMs)
                .build();
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to the
     * drawable's minimum size first.
     */
    private void updateMuteIcon() {
        Drawable drawable = getResources().getDrawable(isMuted ? R.mipmap.ic_ao_music_close : R.mipmap.ic_ao_music_open);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.gameSlideVideoMuteBtn.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Slides the seat panel in from one panel height above, or out to it, over 300 ms, then flips
     * its visibility. Start and end are both read before the flip; it does nothing until
     * buildSeats has run.
     */
    private void toggleSeatPanel() {
        if (seatList == null) return;
        float s = binding.gamePlayerLayout.getVisibility() == View.GONE ? -1 : 0;

        float e = binding.gamePlayerLayout.getVisibility() == View.GONE ? 0 : -1;
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, s,
                Animation.RELATIVE_TO_SELF, e);
        ta.setDuration(300);
        binding.gamePlayerLayout.startAnimation(ta);
        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns auto mode off only; it sends 13 and toasts, and does nothing if auto mode is already
     * off.
     */
    private void stopAutoPlay() {
        if (isAutoPlaying) {
            isAutoPlaying = false;
            arcadeModel.placeBet(13);
            ToastUtil.show(this, "退出自动游戏模式");
            binding.autoPlayBtn.setBackgroundResource(isAutoPlaying ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
            if (autoPlayTimer != null) {
                autoPlayTimer.cancel();
            }
        }
    }

    /**
     * Adds the right joystick. onPress clears the model's ready flag and starts the handler loop
     * that resends the direction every 100 ms. onRelease sends 9 if a direction was set, clears
     * it, sets ready again and stops the loop.
     */
    private void initJoystick() {
        (moveController = new JoystickController(this, binding.moveControllerRl)).addRightJoystick();
        moveController.showRightJoystick();
        moveController.setListener(new JoystickListener() {
            @Override
            public void onPress() {
                arcadeModel.ready = false;
                uiHandler.sendEmptyMessage(1);
            }

            @Override
            public void onMove(float x, float y) {
                // The x axis is checked first, with a dead zone of ±0.7. Example: (0.8, 0.9) gives
                // RIGHT, (0.5, 0.8) gives UP and (0.2, 0.1) keeps the previous direction.
                double dx = x;
                if (dx > 0.7) {
                    touchDirection = TouchDirection.RIGHT;
                } else if (dx < -0.7) {
                    touchDirection = TouchDirection.LEFT;
                } else {
                    double dy = y;
                    if (dy > 0.7) {
                        touchDirection = TouchDirection.UP;
                    } else if (dy < -0.7) {
                        touchDirection = TouchDirection.DOWN;
                    }
                }
            }

            @Override
            public void onRelease() {
                if (touchDirection != null) {
                    arcadeModel.placeBet(9);
                    touchDirection = null;
                }
                if (joystickRepeatTimer != null) {
                    joystickRepeatTimer.cancel();
                }
                arcadeModel.ready = true;
                uiHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade_lightning);
        (arcadeModel = ViewModelUtils.getViewModel(this, ArcadeModel.class)).observe(this, this);
        init();
    }

    @Override
    public void onBackPressed() {
        // While in game, back asks for confirmation and leaves through the model's quit request.
        if (arcadeModel.inGame) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (smartPlayer != null) {
            smartPlayer.SmartPlayerClose(playerHandle);
            smartPlayer.SmartPlayerOpen(null);
            smartPlayer = null;
            playerHandle = -1;
        }

        // Stops the seat views' animations, resets the joystick, destroys the player and cancels
        // the play countdown ticker.
        if (seatList != null) {
            for (int i = 0; i < seatList.size(); i++) {
                seatList.get(i).stopAnimation();
            }
        }
        surfaceView = null;

        if (moveController != null) {
            moveController.reset();
        }
        if (videoPlayer != null) {
            videoPlayer.destroy();
        }

        if (countDownDisposable != null) {
            countDownDisposable.cancel();
            countDownDisposable = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private SmartPlayerJniV2 smartPlayer = null;
    private long playerHandle = 0;
    private SurfaceView surfaceView = null;


    /**
     * Single click handler for all of the screen's buttons, chosen by view id. Some branches call
     * placeBet directly; others go through sendOperation, whose 200 ms throttle and boolean result
     * decide whether local state changes. Several bet and exit branches first check canOperate.
     */
    public void onArcadeClick(View v) {
        int id = v.getId();
        // The apply result comes back as STATE_APPLY_DONE and is handled by handleApplyResult.
        if (id == R.id.begin_btn) {
            arcadeModel.fetchApplyGame();
        } else if (id == R.id.open_fire_btn) {
        } else if (id == R.id.chong_xuan_btn) {
            arcadeModel.placeBet(7);
        } else if (id == R.id.auto_play_btn || id == R.id.game_slide_auto_fire_btn || id == R.id.auto_play_btn) {
            switchAutoPlay();

        } else if (id == R.id.game_slide_guide_btn || id == R.id.game_lightning_guide) {
            binding.gameGuideDialog.setVisibility(View.VISIBLE);
        } else if (id == R.id.game_slide_kefu_btn) {
            FriendsActivity.start(this);
        } else if (id == R.id.game_slide_video_mute_btn) {
            // The new mute state goes straight to the player whatever the "isMusic" preference
            // says, and the side menu closes.
            isMuted = !isMuted;
            if (videoPlayer != null) {
                videoPlayer.setMuted(isMuted);
            }
            binding.gameSlideLl.setVisibility(View.GONE);
            updateMuteIcon();
        } else if (id == R.id.game_slide_rotate_video_btn) {
            videoRotation = videoRotation == 180 ? 0 : 180;
            if (videoPlayer != null) videoPlayer.setRotation(videoRotation);
        } else if (id == R.id.game_slide_out_come_btn || id == R.id.game_ao_out_come || id == R.id.game_ao_out_come2) {
            // Blocked while auto mode is on in a lightning game; canOperate shows the message.
            if(canOperate()) {
                binding.gameSlideLl.setVisibility(View.GONE);
                arcadeModel.placeBet(5);
            }
        } else if (id == R.id.defeng_btn) {
            arcadeModel.placeBet(14);
        } else if (id == R.id.jia_qiang_btn) {
            arcadeModel.placeBet(7);
        } else if (id == R.id.game_slide_menu_btn) {
            // 一个显示 一个隐藏 否则两张图片互相叠加
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideMenuBtn.setVisibility(View.GONE);
            binding.gameItemsHide.setVisibility(View.VISIBLE);

        } else if (id == R.id.click_area) {
            // A tap on the open area first closes an open side menu and then toggles the seat
            // panel.
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE){
                // 隐藏侧边栏
                binding.gameSlideLl.setVisibility(View.GONE);
                binding.gameSlideMenuBtn.setVisibility(View.VISIBLE);
                binding.gameItemsHide.setVisibility(View.GONE);
            }
            toggleSeatPanel();
        } else if (id == R.id.game_put_coin_set1_btn) {
            // Presets write the amount as text into the ui model; the confirm and plus/minus
            // branches later parse it as an int.
            arcadeModel.ui.setCoin("50");
        } else if (id == R.id.game_put_coin_set2_btn) {
            arcadeModel.ui.setCoin("100");
        } else if (id == R.id.game_put_coin_set3_btn) {
            arcadeModel.ui.setCoin("200");
        } else if (id == R.id.game_put_coin_set4_btn) {
            arcadeModel.ui.setCoin("500");
        } else if (id == R.id.game_put_coin_set5_btn) {
            arcadeModel.ui.setCoin("1000");
        } else if (id == R.id.game_put_coin_set6_btn) {
            arcadeModel.ui.setCoin("-1");
        } else if (id == R.id.game_put_coin_close) {
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
        } else if (id == R.id.game_slide_put_coin_btn || id == R.id.jia_insert_coin_btn || id == R.id.game_ao_push_coin2 || id == R.id.game_ao_push_coin) {
            // Opening the coin dialog refreshes the account and resets the amount to "0".
            arcadeModel.refreshAccount();
            arcadeModel.ui.setCoin("0");
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else if (id == R.id.game_put_coin_minus_btn) {
            // Plus and minus parse the current amount as an int, so the ui coin text must hold a
            // whole number.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            coin--;
            arcadeModel.ui.setCoin("" + coin);
        } else if (id == R.id.game_put_coin_add_btn) {
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            coin++;
            arcadeModel.ui.setCoin("" + coin);
        } else if (id == R.id.game_put_coin_cancel_btn) {
            if (UserInfoManager.getInstance().getAppCnf().showJewelSys) {
                JewelExchangeDialog.showDialog(this);
            } else {
                binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            }
        } else if (id == R.id.game_put_coin_sure_btn) {
            // 计算投入的币值是否超过限制
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            arcadeModel.getDollDeviceInfo().getPrice();
            int maxValue = arcadeModel.getDollDeviceInfo().maxCoin;
            // A maxCoin of 0 or less means no limit. Example: with maxCoin 100, 150 toasts the
            // limit and 100 is pushed.
            if(maxValue > 0 && coin > maxValue){
                ToastUtil.show(this, "最多只能投" + maxValue + "个币");
            }else{
                binding.gamePutCoinDialogLl.setVisibility(View.GONE);
                arcadeModel.pushCoin(coin);
            }
        } else if (id == R.id.game_slide_exit_btn) {
            if (arcadeModel.inGame) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (id == R.id.game_slide_free_play_btn) {
            showFreePlayList();
        } else if (id == R.id.left_btn) {
            // These three use the 200 ms throttle; a click inside the window sends nothing.
            sendOperation(7);
        } else if (id == R.id.drop_coin_other_btn) {
            arcadeModel.pushCoin(1);
        } else if (id == R.id.zhong_btn) {
            sendOperation(8);
        } else if (id == R.id.right_btn) {
            sendOperation(1);
        } else if (id == R.id.game_slide_pk_btn) {
            // The PK dialog opens only if a PK card result is cached. Its callback shows the
            // preparing message for 1 and finishes the screen for 2. The side menu closes either
            // way.
            CheckPKCardResult result = arcadeModel.getPkCardResult();
            if(result != null){
                CreatePkDialog.show(this, arcadeModel.getDollDeviceInfo().getBusId(), result.cardType, 2, result.maxJoin)
                        .setCallback(new CreatePkDialog.CreatePkCallback() {
                            @Override
                            public void onResult(int s) {
                                if (s == 1) {
                                    // 创建成功
                                    binding.pkState.setVisibility(View.VISIBLE);
                                    binding.pkState.setText("PK创建成功，正在准备PK环境，请稍后...");
                                } else if (s == 2) {
                                    finish();
                                }
                            }
                        });
            }
            binding.gameSlideLl.setVisibility(View.GONE);
        } else if (id == R.id.game_slide_video_refresh_btn) {
            // 5s才能刷新一次
            if (System.currentTimeMillis() - lastVideoRefreshTime > 5000l) {
                // The timestamp is set only when a refresh happens, so taps within 5 s do nothing.
                // A refresh also clears isMuted and its icon, without calling setMuted.
                if (videoPlayer != null) {
                    videoPlayer.refresh();
                }
                lastVideoRefreshTime = System.currentTimeMillis();
                if (isMuted) {
                    isMuted = false;
                    updateMuteIcon();
                }
            }
        } else if (id == R.id.game_slide_recharge || id == R.id.game_coin) {
            RechargeActivity.start(this, 0);
        } else if (id == R.id.game_items_hide) {
            binding.gameSlideLl.setVisibility(View.GONE);
            binding.gameSlideMenuBtn.setVisibility(View.VISIBLE);
            binding.gameItemsHide.setVisibility(View.GONE);
        } else if (id == R.id.game_guide_close) {
            binding.gameGuideDialog.setVisibility(View.GONE);
        } else if (id == R.id.game_lightning_btn_left) {
            arcadeModel.placeBet(21);
        } else if (id == R.id.game_lightning_btn_right) {
            arcadeModel.placeBet(22);
        } else if (id == R.id.game_lightning_home) {
            // If the throttled send goes out, lcLoading 1 and lcGame 0 are written into the cached
            // status. refreshUi then shows the pre-game layout at once: the enter button and
            // background 1, with the bet buttons hidden.
            isLightningEntering = false;
            if(canOperate() && sendOperation(28)) {
                if(arcadeModel.getPlayStatus() != null && arcadeModel.getPlayStatus().data != null ){
                    arcadeModel.getPlayStatus().data.lcLoading = 1;
                    arcadeModel.getPlayStatus().data.lcGame = 0;
                }
                refreshUi();
            }
        } else if (id == R.id.game_lightning_btn_remove) {
            // Remove and add send only while lcGame is above 4, and both are throttled.
            if(arcadeModel.getPlayStatus() != null && arcadeModel.getPlayStatus().data != null && arcadeModel.getPlayStatus().data.lcGame > 4 ){
                sendOperation(29);
            }
        } else if (id == R.id.game_lightning_btn_add) {
            if(arcadeModel.getPlayStatus() != null && arcadeModel.getPlayStatus().data != null && arcadeModel.getPlayStatus().data.lcGame > 4){
                sendOperation(30);
            }
        } else if (id == R.id.game_lightning_btn_auto) {
            // Flips the local flag only if the operation was sent. It does not go through
            // switchAutoPlay, so there is no toast and no change to the auto button image, and the
            // next status event overwrites the flag from autoFire.
            if( sendOperation(27)){
                isAutoPlaying = !isAutoPlaying;
            }
        }  else if (id == R.id.game_lightning_btn_open) {
            arcadeModel.placeBet(20);
        } else if (id == R.id.game_lightning_btn_enter) {
            // Sends 20 without the throttle, then writes lcLoading 1 and lcGame 5 into the cached
            // status. With lcGame above 4, refreshUi hides the bet buttons until the server
            // reports lcGame from 1 to 4 with lcLoading 0; then autoBetOnEnter clicks the 50
            // button. The 50 highlight is set ahead of that.
            arcadeModel.placeBet(20);
            isLightningEntering = true;
            isAutoPlaying = false;


            autoBetOnEnter = true;
            if(arcadeModel.getPlayStatus() != null && arcadeModel.getPlayStatus().data != null ){
                arcadeModel.getPlayStatus().data.lcLoading = 1;
                arcadeModel.getPlayStatus().data.lcGame = 5;
            }
            binding.gameLightningBtnEnter.setVisibility(View.GONE);
            binding.gameBg.setBackgroundResource(R.mipmap.ic_game_lightning_bg2);
            selectBetButton(0);
            refreshUi();
        } else if (id == R.id.game_lightning_btn_s1) {
            arcadeModel.placeBet(21);
        } else if (id == R.id.game_lightning_btn_s5) {
            arcadeModel.placeBet(25);
        } else if (id == R.id.game_lightning_btn_s50) {
            // Bet buttons 50, 100, 150, 250 and 500 send operations 21 to 25. After an accepted
            // send, each records its grade in lastGrade, so refreshUi waits before undoing it, and
            // highlights its button at once.
            if(canOperate() && sendOperation(21)) {
                lastGrade = 50;
                selectBetButton(0);
            }
        } else if (id == R.id.game_lightning_btn_s100) {
            if(canOperate() && sendOperation(22)) {
                lastGrade = 100;
                selectBetButton(1);
            }
        } else if (id == R.id.game_lightning_btn_s150) {
            if(canOperate() && sendOperation(23)) {
                lastGrade = 150;
                selectBetButton(2);
            }
        } else if (id == R.id.game_lightning_btn_s250) {
            if(canOperate() && sendOperation(24)) {
                lastGrade = 250;
                selectBetButton(3);
            }
        } else if (id == R.id.game_lightning_btn_s500) {
            if(canOperate() && sendOperation(25)) {
                lastGrade = 500;
                selectBetButton(4);
            }
        }
    }

    /**
     * Joystick directions; sendDirection turns them into operation codes.
     */
    public enum TouchDirection {
        LEFT,
        RIGHT,
        UP,
        DOWN
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            arcadeModel.placeBet(9);
            touchDirection = null;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getId();
        }
        return true;
    }

    @Override
    public void onChanged(Integer event) {
        switch (event) {
            case ArcadeModel.STATE_APPLY_DONE:
                handleApplyResult();
                break;
            case ArcadeModel.STATE_LEFT:
                finish();
                break;
            case ArcadeModel.STATE_SEATED:
                updateSeats();
                break;
            case ArcadeModel.STATE_BET_DONE:
                handleOptResult();
                break;
            case ArcadeModel.STATE_COIN_PUSHED:
                updateBalanceText();
                break;
            case ArcadeModel.STATE_STATUS_LOADED:
                refreshStatus();
                break;
            case ArcadeModel.STATE_FREE_PLAY_LOADED:
                handleFreePlayInfo();
                break;
            case ArcadeModel.STATE_PK_CHECKED:
                handlePkCardResult();
                break;
            case ArcadeModel.STATE_QUIT:
                updatePlayerInfo();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg) {
        if (msg.type == 3000 && msg.subType == 6 && msg.attachment != null) {
            ToastUtil.show(this, msg.content);
            StringBuilder builder = new StringBuilder();
            try {
                JSONObject object = new JSONObject(msg.attachment.data);
                int winCoin = object.optInt("winCoin");
                int finalCoin = object.optInt("finalCoin");
                builder.append("包机结算");
                if (winCoin > 0) {
                    builder.append("恭喜您最终获得");
                    builder.append(winCoin);
                    builder.append("币");
                } else {
                    builder.append("很遗憾，此次包机剩余游戏币(");
                    builder.append(finalCoin);
                    builder.append(")未超过50w，故未能获得游戏币");
                }
                ToastUtil.show(this, builder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage message) throws JSONException {
        JSONObject object = new JSONObject(message.getBody());
        int busId = object.optInt("busId", 0);
        if (34 == object.optInt("type", 0) && busId == arcadeModel.getDollDeviceInfo().getBusId()) {
            int winCoin = object.optInt("winCoin");
            int finalCoin = object.optInt("finalCoin");
            StringBuilder builder = new StringBuilder();
            builder.append("包机结算：");
            if (winCoin > 0) {
                builder.append("恭喜您最终获得");
                builder.append(winCoin);
                builder.append("币");
            } else {
                builder.append("很遗憾，此次包机剩余游戏币(");
                builder.append(finalCoin);
                builder.append(")未超过50w，故未能获得游戏币");
            }
            ToastUtil.show(this, builder.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJewel(JewelInfo info) {
        // Any jewel change refreshes the account so balances reread it.
        arcadeModel.refreshAccount();
    }

    /**
     * Switching auto mode on resets the prompt budget to 3 and sends 12. Switching it off sends 13
     * and toasts. The auto button image follows the new state either way.
     */
    private void switchAutoPlay() {
        isAutoPlaying = !isAutoPlaying;
        if (isAutoPlaying) {
            autoPlayPromptLeft = 3;
            arcadeModel.placeBet(12);
        } else {
            arcadeModel.placeBet(13);
            ToastUtil.show(this, "退出自动游戏模式");
            if (autoPlayTimer != null) {
                autoPlayTimer.cancel();
            }
        }
        binding.autoPlayBtn.setBackgroundResource(isAutoPlaying ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
    }

}
