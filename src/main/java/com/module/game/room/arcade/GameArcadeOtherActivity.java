/*
 * Runs one remote arcade room: it plays the machine's live video, lets the user apply to play,
 * send movement and action commands, insert coins, run auto-fire, and shows the seats around the
 * machine. ArcadeModel holds the room data and request results; each request ends by posting an
 * integer state code, which onChanged routes to a refresh method that reads the model's latest
 * bean and updates the views. Several timers share fields here: a 10-second poll of seats, status
 * and latency, a 1-second clock, a local game countdown, and an idle countdown that leaves the
 * room. init must bind the RoomInfo into the model before anything calls getDollDeviceInfo, and
 * seats and the joystick are built only after an 800 ms delay.
 */
package com.module.game.room.arcade;

import app.common.rx.IntervalObserver;
import app.pk.common.rx.ConditionCheck;
import app.base.common.rx.NextConsumer;
import app.player.control.PlayerType;
import app.player.control.PlayerListener;
import app.recharge.dialog.JewelExchangeDialog;
import app.dialog.PicTipDialog;
import app.util.SpHelper;
import app.util.ScreenUtils;
import app.core.common.util.TimeFormatter;
import app.util.ToastUtil;
import app.util.Logger;
import app.ui.click.PressHoldObservable;
import app.ui.click.PressState;
import app.ui.dialog.RadioListDialog;
import app.viewmodel.ViewModelUtils;
import app.common.message.SystemMessage;
import app.wx.model.RoomInfo;
import app.game.arcade.model.Direction;
import game.dialog.TimeTipDialog;
import app.mqtt.client.MqttManager;
import joystick.view.JoystickController;
import joystick.listener.JoystickListener;
import game.seat.GameSeatView;
import game.seat.RepairToast;
import game.pk.create.CreatePkDialog;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebBridgeActivity;
import com.module.game.R;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.databinding.GameActivityArcadeOtherBinding;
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
 * Observer<Integer> receives the model's state codes, and OnTouchListener serves the four
 * on-screen direction buttons that init registers.
 */
public class GameArcadeOtherActivity extends BaseActivity implements Observer<Integer>, View.OnTouchListener {

    static {
        // The native player library is loaded once, when the class is first loaded, before any
        // instance exists.
        SmartPlayerJniV2.loadLibrary("SmartPlayer");
    }

    private GameActivityArcadeOtherBinding binding;
    private RepairToast popupHelper;
    private ArcadeModel arcadeModel;
    private JoystickController moveController;
    private PicTipDialog exitDialog; // 退出对话框
    private IntervalObserver<Long> releaseCallback; // 停止发射计时的对象
    private IntervalObserver autoFireCallback;
    private RadioListDialog freePlayDialog;// 免费游戏时长
    private VideoPlayerBuilder videoPlayerBuilder;
    private List<GameSeatView> seatViews;// 座位
    private SurfaceView surfaceView = null;
    private SmartPlayerJniV2 smartPlayer = null;
    private long playerHandle = 0;
    private boolean pendingFlag = false;
    private int pendingCount = 0;
    /**
     * Read by onFirstFrameRendered when the stream starts, so set it before playback begins to
     * change the starting sound state.
     */
    private boolean isVideoMuted = false;  //setting default video mute or not
    /**
     * Holds only 0 or 180, because the rotate button flips between these two values.
     */
    private int videoRotation = 0;  //视频旋转角度
    /**
     * Set locally by toggleAutoPlay, and overwritten from the server's autoFire flag on each
     * status refresh.
     */
    private boolean isAutoPlaying = false;
    private PicTipDialog autoEndDialog; //自动游戏结束提示框
    /**
     * Shared by the joystick, the four touch buttons and the uiHandler repeat loop; null means no
     * movement, and sendDirectionCommand then sends nothing.
     */
    private MoveDirection moveDirection = null; // 移动方向
    private int tapCounter = 0;
    /**
     * Makes the result-25 toast in refreshOptStatus appear only once for a run of repeated
     * result-25 replies.
     */
    private boolean isStateReady = true;

    //免费剩余时间
    private int freePlayRemain = 0;
    /**
     * Starts at 0, so the first video refresh is always allowed; later refreshes need a 5-second
     * gap.
     */
    private long lastRefreshTime; //上次点击视频刷新时间
    /**
     * Each message sends the current direction and posts itself again 100 ms later, so a held
     * joystick repeats its command about ten times a second; onRelease stops the loop by removing
     * all pending messages.
     */
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@androidx.annotation.NonNull Message msg) {
            sendDirectionCommand();
            uiHandler.sendEmptyMessageDelayed(1, 100);
            return false;
        }
    });
    /**
     * Reset to 3 whenever auto-play is switched on; showAutoEndPrompt uses one per shown dialog.
     */
    private int remainingPrompts = 3;//自动游戏结束提醒次数
    /**
     * Time of the last command that sendCommandThrottled actually sent, not of the last tap.
     */
    private long lastActionTime;
    /**
     * Latest average ping in ms, written on the main thread by the ping stream and read each
     * second by the clock ticker; 0 means no value yet and hides the latency text.
     */
    private int pingMs = 0;

    /**
     * Seconds shown by the local game countdown; onGameStarted, refreshGameStatus,
     * refreshOptStatus and refreshFreeBalance all write it, and the running timer reads the new
     * value on its next tick.
     */
    private int remainingSeconds = 0; //游戏倒计时，

    /**
     * 0 means no idle countdown is running, which startIdleCountdown uses as its guard against
     * starting a second timer.
     */
    private int idleSeconds = 0;//空闲倒计时，结束后退出房间

    /**
     * Flips auto-play and tells the machine: command 12 and a fresh set of three end prompts when
     * turning on, command 13, a toast and a timer cancel when turning off. Both the side-menu
     * button text and the auto button image follow the new state. Callers that only want to turn
     * auto-play off check isAutoPlaying first, because calling this while it is off would turn it
     * on.
     */
    private void toggleAutoPlay() {
        isAutoPlaying = !isAutoPlaying;
        if (isAutoPlaying) {
            remainingPrompts = 3;
            arcadeModel.placeBet(12);
        } else {
            arcadeModel.placeBet(13);
            ToastUtil.show(GameArcadeOtherActivity.this, "退出自动游戏模式");
            if (autoFireCallback != null) {
                autoFireCallback.cancel();
            }
        }
        binding.gameSlideAutoFireBtn.setText(isAutoPlaying ? R.string.auto_game_close : R.string.auto_game_open);
        binding.autoPlayBtn.setBackgroundResource(isAutoPlaying ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);

    }

    /**
     * The fire button emits a press state every 200 ms for up to 15 repeats while held. Each held
     * tick sends command 8, except tick 15, which turns on auto-play instead. Example: at tick 5
     * (about 1 s held) the toast says 2 more seconds, at tick 10 it says 1, and at tick 15 (about
     * 3 s) auto-play starts. While auto-play is already on, held ticks only show a toast and send
     * nothing.
     */
    private void bindOpenFireButton() {
        PressHoldObservable.of(binding.openFireBtn)
                .setInterval(200, TimeUnit.MILLISECONDS)
                .setRepeatCount(15)
                .subscribe(new NextConsumer<PressState>() {
                    @Override
                    public void accept(@NonNull PressState pressState) {
                        if (pressState.active) {
                            if (isAutoPlaying) {
                                ToastUtil.show(GameArcadeOtherActivity.this, "您已经在自动游戏模式");
                                return;
                            }
                            if (pressState.tickCount == 15) {
                                toggleAutoPlay();
                                ToastUtil.show(GameArcadeOtherActivity.this, "已开启自动开炮模式，再次点击取消");
                            } else {
                                if (pressState.tickCount == 5 || pressState.tickCount == 10) {
                                    ToastUtil.show(GameArcadeOtherActivity.this, "继续长按" + (pressState.tickCount == 5 ? 2 : 1) + "秒后开启自动游戏模式");
                                }
                                arcadeModel.placeBet(8);
                            }
                        } else {
                            // The release state ends auto-play if it is on, and still sends
                            // command 8.
                            stopAutoPlay();
                            arcadeModel.placeBet(8);
                        }
                    }
                });
    }

    /**
     * Runs the system ping against the host of the app's base URL and reads its output line by
     * line, so it blocks and must run off the main thread. Each reply line with a time adds to a
     * running average, and each new average is emitted. Because xs is an int, each += truncates:
     * replies of 20.5 and 31.2 ms give xs 20 then 51, so the emitted averages are 20 and then 25.
     * The stream completes when ping ends; an IOException is only printed.
     */
    private void pingServer(ObservableEmitter<Integer> emitter) {
        Runtime runtime = Runtime.getRuntime();
        Process p = null;
        try {
            p = runtime.exec(
                    "ping -c 10 -w 100 " + java.net.URI.create(app.channel.ChannelConfig.baseUrl).getHost());
            InputStreamReader r = new InputStreamReader(p.getInputStream());
            LineNumberReader returnData = new LineNumberReader(r);
            String returnMsg = "";
            //ping延时
            int xs = 0;
            int ss = 0;
            while ((returnMsg = returnData.readLine()) != null) {
                // Lines without "time=" (the header and summary lines) are skipped; for reply
                // lines the time is the text between "time=" and " ms".
                int i = returnMsg.indexOf("time=");
                if (i != -1) {
                    int endIndex = returnMsg.indexOf(" ms");
                    String time = returnMsg.substring(i + 5, endIndex);
                    xs += Float.parseFloat(time);
                    ss++;
                    int ms = (int) (xs / ss);
                    emitter.onNext(ms);
                }
            }
            emitter.onComplete();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
    }

    /**
     * Wraps pingServer in an Observable so the blocking read runs on the io scheduler, and the
     * averages land on the main thread in pingMs. The subscription is bound to destroy, so no
     * result arrives after the activity ends. init calls this once, and the 10-second poll calls
     * it again on every tick.
     */
    private void startPingLoop() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                        pingServer(emitter);
                    }
                })
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextConsumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        pingMs = integer;
                    }
                });
    }

    /**
     * Builds one seat view for each seat count in the room's seat layout string, which is split on
     * "-" and read at parts 3, 5, 7 and 9 for the down, right, top and left sides. Seat numbers
     * run on across all sides starting at 1, which is the numbering refreshSeats uses. Example: if
     * those parts are 2, 1, 2 and 0, five seats are made: down 1–2, right 3, top 4–5 and none on
     * the left. An empty layout returns with no seats, leaving seatViews null; a string with fewer
     * than ten parts throws.
     */
    private void loadSeats(RoomInfo dollDeviceInfo) {
        String seatLayout = dollDeviceInfo.getSeatType();
        if (TextUtils.isEmpty(seatLayout))
            return;
        if (seatViews == null)
            seatViews = new ArrayList<>();
        Logger.d("seat tab", seatLayout);
        String[] layouts = seatLayout.split("-");
        int downCount = Integer.parseInt(layouts[3]);
        int rightCount = Integer.parseInt(layouts[5]);
        int topCount = Integer.parseInt(layouts[7]);
        int leftCount = Integer.parseInt(layouts[9]);
        // Fills the shared screen size from the display metrics the first time it is needed, while
        // it is still 0.
        if (ScreenUtils.screenWidth == 0) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            ScreenUtils.screenWidth = displayMetrics.widthPixels;
            ScreenUtils.screenHeight = displayMetrics.heightPixels;
        }
        // The root's width is used as the container size; until the root is laid out (under 200
        // px) the screen height is used instead, which is why init calls this after a delay.
        int containHeight = binding.getRoot().getWidth();
        if (containHeight == 0 || containHeight < 200)
            containHeight = ScreenUtils.screenHeight;
        // 依次为下、右、上、左
        //down
        int index = 0;
        for (int i = 0; i < downCount; i++) {
            index++;
            GameSeatView gameSeatView = GameSeatView.create(this, binding.seatParent);
            gameSeatView.show(Direction.DOWN, i, downCount, index, containHeight);
            seatViews.add(gameSeatView);
        }
        //right
        for (int i = 0; i < rightCount; i++) {
            index++;
            GameSeatView gameSeatView = GameSeatView.create(this, binding.seatParent);
            gameSeatView.show(Direction.RIGHT, i, rightCount, index, containHeight);
            seatViews.add(gameSeatView);
        }
        //top
        for (int i = 0; i < topCount; i++) {
            index++;
            GameSeatView gameSeatView = GameSeatView.create(this, binding.seatParent);
            gameSeatView.show(Direction.UP, topCount - i - 1, topCount, index, containHeight); // 从右向左
            seatViews.add(gameSeatView);
        }
        //left
        for (int i = 0; i < leftCount; i++) {
            index++;
            GameSeatView gameSeatView = GameSeatView.create(this, binding.seatParent);
            gameSeatView.show(Direction.LEFT, i, leftCount, index, containHeight);
            seatViews.add(gameSeatView);
        }
    }

    //===操作状态
    private void showAutoEndPrompt() {
        if (autoEndDialog == null)
            autoEndDialog = new PicTipDialog(this);

        if (autoEndDialog.isShowing()) {
            return;
        }
        if (remainingPrompts <= 0) {
            return;
        }
        remainingPrompts--;
        autoEndDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAutoPlaying) {
                    // 继续游戏
                    arcadeModel.placeBet(12);
                }

                autoEndDialog.dismiss();
            }
        }, "自动游戏即将结束，是否继续自动游戏？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消游戏
                autoEndDialog.dismiss();
            }
        }, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    /**
     * Runs after each status load from the 10-second poll. In game it fetches income and starts
     * the local countdown from the server's timeRemain, but only when the countdown text is
     * hidden, so an already running countdown is not started twice. Out of game it starts the idle
     * countdown, which guards itself. The rest syncs auto-play, free or PK session state and the
     * layout with the server status.
     */
    private void refreshGameStatus() {
        ArcadeStatusBean bean = arcadeModel.getPlayStatus();
        if (arcadeModel.inGame) {
            arcadeModel.fetchIncome();
            if (bean != null && bean.data != null && binding.timeCountDownTx.getVisibility() == View.GONE) {
                //本地倒计时
                remainingSeconds = bean.data.timeRemain;
                startRemainingCountdown();
            }
        } else {
            startIdleCountdown();
        }

        if (bean == null)
            return;

        //自动游戏提醒
        if (bean.data != null && bean.data.autoFire == 0 && isAutoPlaying) {
            //提示结束自动游戏;刷新状态
            toggleAutoPlay();
            ToastUtil.show(this, "自动开炮已结束");
            if (autoEndDialog != null) {
                autoEndDialog.dismiss();
            }
            return;
        } else {
            // The end prompt is only offered while the server still reports auto-fire and its
            // timeRemain is 8, 9 or 10.
            if (bean.data != null && bean.data.autoFire == 1 && isAutoPlaying && (bean.data.timeRemain == 8 || bean.data.timeRemain == 9 || bean.data.timeRemain == 10)) {
                //提醒结束
                showAutoEndPrompt();
            }
        }
        if (bean.isState()) {
            // Warns only for paid play: in game, no time left, not a free session and not
            // auto-play.
            if (bean.data != null && arcadeModel.inGame && bean.data.timeRemain == 0 && bean.data.freePlay == 0 && !isAutoPlaying) {
                ToastUtil.show(this, "即将超时，将自动下机");
            }
        }


        if (bean.data != null) {
            // A PK session takes precedence over a free session for both the countdown value and
            // its label. In a PK session the PK coin count is also copied into the account's
            // freeCoin, so refreshFreeBalance shows the same number.
            if (bean.data.freePlay == 1 || bean.data.usePKCard == 1) {
                binding.pkState.setVisibility(View.GONE);
                freePlayRemain = bean.data.usePKCard == 1 ? bean.data.pkCountDown : bean.data.freePlayCountDown;
                binding.freeCountDown.setText((bean.data.usePKCard == 1 ? "PK倒计时:" : "包机倒计时:") + TimeFormatter.formatSeconds(freePlayRemain));
                CheckAccountBean accountBean = arcadeModel.getAccountInfo();
                if (accountBean != null && accountBean.data != null) {
                    if (bean.data.usePKCard == 1) {
                        binding.freeBalance.setText("PK币：" + bean.data.pkCoin);
                        accountBean.data.freeCoin = bean.data.pkCoin;
                    } else {
                        binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);

                    }
                }

                // The settlement step runs when 2 seconds or fewer remain and the balance is still
                // visible; the lines after it then hide the balance, so the step runs once per
                // session rather than on every later poll.
                if (freePlayRemain <= 2 && binding.freeBalance.getVisibility() == View.VISIBLE) {
                    arcadeModel.ui.setIncomeState(0);
                    binding.incomeState.setText(getString(R.string.settlement));
                    if (bean.data.usePKCard == 1) {
                        ToastUtil.show(this, "PK时间结束，开始结算，请留意系统消息结算");
                    } else {
                        ToastUtil.show(this, "包机时间结束，开始结算，请留意系统消息结算");
                    }
                    if (isAutoPlaying) {
                        toggleAutoPlay();
                    }
                }
                binding.freeBalance.setVisibility(freePlayRemain <= 2 ? View.GONE : View.VISIBLE);
                binding.freeCountDown.setVisibility(freePlayRemain <= 2 ? View.GONE : View.VISIBLE);
            }
            // Takes the server's autoFire flag as the truth for the local flag; the button labels
            // are not redrawn here.
            isAutoPlaying = bean.data.autoFire == 1;
        }

        // The free-play button is hidden once the user is no longer in game; refreshFreePlayButton
        // shows it again only in game.
        if (!arcadeModel.inGame && binding.gameSlideFreePlayBtn.getVisibility() == View.VISIBLE) {
            //游戏结束，免费游戏按钮 结束
            binding.gameSlideFreePlayBtn.setVisibility(View.GONE);
        }

        refreshLayoutByGameType();
    }

    /**
     * Starts a 1-second local countdown from remainingSeconds and shows each value in the
     * countdown text. It does nothing out of game or with nothing to count. The stop check ends
     * the timer and hides the text once the activity is destroyed, the game ends or the count
     * reaches 0.
     */
    private void startRemainingCountdown() { //使用本地时间倒计时
        if (!arcadeModel.inGame)
            return;
        if (remainingSeconds <= 0)
            return;
        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText("" + remainingSeconds);
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() { // 每秒
                    @Override
                    public boolean check() {
                        boolean over = getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || !arcadeModel.inGame || remainingSeconds <= 0;
                        if (over) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            remainingSeconds = 0;
                        }
                        return over;
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        // Example: from 3 the text shows 2, 1 and 0; the next tick gives -1, which
                        // hides the text and hands over to the idle countdown. Leaving the game
                        // does the same hand-over.
                        remainingSeconds--;
                        if (!arcadeModel.inGame || remainingSeconds < 0) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            remainingSeconds = 0;
                            startIdleCountdown();
                        } else {
                            binding.timeCountDownTx.setVisibility(View.VISIBLE);
                            binding.timeCountDownTx.setText("" + remainingSeconds);
                        }
                    }
                });
    }

    /**
     * Handles the apply-game reply. Local auto-play is first turned off if the last status says
     * auto-fire has ended. Result 10 offers a dialog that closes this room and opens the device in
     * the reply data. Whatever the result, it then fetches free-play and PK-card availability,
     * sets a default 180-second countdown, hides the seat panel and schedules each seat view to
     * hide.
     */
    private void onGameStarted() {
        ArcadeApplyGameBean bean = arcadeModel.getApplyGame();
        ArcadeStatusBean playStatus = arcadeModel.getPlayStatus();
        if (playStatus != null && playStatus.data != null) {
            if (playStatus.data.autoFire == 0 && isAutoPlaying) {
                toggleAutoPlay();
                ToastUtil.show(this, "自动开炮已结束");
            }

        }

        if (bean.getResult() == 10) {
            if (exitDialog == null)
                exitDialog = new PicTipDialog(GameArcadeOtherActivity.this);
            // Confirming calls finish before routeToGame, so this room closes and the target room
            // opens on top of the task.
            exitDialog.showWithButtons(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    routeToGame(bean.data);
                    exitDialog.dismiss();
                }
            }, bean.getMsg(), null, getString(R.string.cancel), "去上机", "", R.mipmap.pic_q3, false);
        }
        //是否免费游戏
        arcadeModel.fetchFreePlay(); //获取免费游戏
        arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());
        //游戏时间默认三分钟
        remainingSeconds = 3 * 60;
        startRemainingCountdown();
        //自动滑动座位
        if (binding.gamePlayerLayout.getVisibility() == View.VISIBLE) {
            togglePlayerLayout();
        }
        if (seatViews != null) {
            for (GameSeatView seatView : seatViews) {
                seatView.scheduleHide();
            }
        }
        ToastUtil.show(GameArcadeOtherActivity.this, "您已开始游戏，长按3秒可开启自动游戏模式");
    }

    /**
     * Turns auto-play off only when it is on, so command 13 is not sent when there is nothing to
     * stop.
     */
    private void stopAutoPlay() {
        if (isAutoPlaying) {

            toggleAutoPlay();
        }
    }

    private void updateMuteIcon() {
        // setCompoundDrawables needs the drawable's bounds to be set, so the bounds are set first
        // to its minimum size.
        Drawable drawable = getResources().getDrawable(isVideoMuted ? R.mipmap.ic_ao_music_close : R.mipmap.ic_ao_music_open);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.gameSlideVideoMuteBtn.setCompoundDrawables(null, drawable, null, null);
    }

    //====上机与下机

    // 上机
    private void routeToGame(RoomInfo dollDeviceInfo) {
        // Opens the room screen that matches the device. Status 2, or a business type other than 0
        // or 1, shows the repair notice. Business type 0 chooses by device type: 0 and 1 have
        // their own screens, 11, 13–15, 16 and 17 are mapped one by one, and any other type from 2
        // up opens the general arcade screen. A negative type under business type 0 opens nothing.
        if (dollDeviceInfo.getStatus() == 2) {
            if (popupHelper == null)
                popupHelper = new RepairToast();
            popupHelper.show(this);
        } else if (dollDeviceInfo.getBusType() == 0) { //游戏币
            if (dollDeviceInfo.getType() == 0) { // 抓娃娃
                GameDollActivity.launch(this, dollDeviceInfo);
            } else if (dollDeviceInfo.getType() == 1) { //投币游戏
                GameCoinActivity.startGameCoinActivity(this, dollDeviceInfo);
            } else if (dollDeviceInfo.getType() >= 2) {
                if (dollDeviceInfo.getType() == 11) {
                    GameVirtualCoinActivity.start(GameArcadeOtherActivity.this, dollDeviceInfo);
                } else if (dollDeviceInfo.getType() == 17) {
                    GameArcadeLightningActivity.launchArcade(this, dollDeviceInfo);
                } else if (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 14 || dollDeviceInfo.getType() == 15) {
                    GameArcadeOtherActivity.startGameActivity(GameArcadeOtherActivity.this, dollDeviceInfo);
                } else if (dollDeviceInfo.getType() == 16) {
                    GameArcadeAnimActivity.launch(GameArcadeOtherActivity.this, dollDeviceInfo);
                } else { //普通游戏
                    GameArcadeActivity.start(GameArcadeOtherActivity.this, dollDeviceInfo);
                }
            }
        } else if (dollDeviceInfo.getBusType() == 1) {
            //h5游戏
            WebBridgeActivity.startH5Game(this, dollDeviceInfo);
        } else {
            // 其它游戏类型，维护中
            if (popupHelper == null)
                popupHelper = new RepairToast();
            popupHelper.show(this);
        }
    }

    /**
     * Same as startGameActivity; both entry points put the room in the same extra.
     */
    public static void start(Context context, RoomInfo room) { startGameActivity(context, room); }
    /**
     * Puts the room under the "dollDeviceInfo" key, which init reads back with
     * getSerializableExtra, so the key and the Serializable form must match on both sides.
     */
    public static void startGameActivity(Context context, RoomInfo dollDeviceInfo) {
        Intent intent = new Intent(context, GameArcadeOtherActivity.class);
        intent.putExtra("dollDeviceInfo", dollDeviceInfo);
        context.startActivity(intent);
    }

    // 下机
    private void showExitConfirm() {
        if (exitDialog == null)
            exitDialog = new PicTipDialog(GameArcadeOtherActivity.this);
        exitDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arcadeModel.quitRoom();
                showLoading("正在下机..");
                exitDialog.dismiss();
            }
        }, "您正在游戏,确定要退出房间吗?", null, null, getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    /**
     * Slides the seat panel in or out by its own height over 300 ms. Nothing happens until the
     * seats are loaded. From GONE the panel moves from -1 to 0 (down into place); when visible it
     * moves from 0 to -1. Visibility is flipped after the animation starts, so the animation reads
     * the state from before the flip.
     */
    private void togglePlayerLayout() {
        if(seatViews==null)
            return;
        float fromY = binding.gamePlayerLayout.getVisibility() == View.GONE ? -1 : 0;
        float toY = binding.gamePlayerLayout.getVisibility() == View.GONE ? 0 : -1;
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        translateAnimation.setDuration(300);
        binding.gamePlayerLayout.startAnimation(translateAnimation);
        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

    }

    /**
     * Slides the side menu out to the left or in from the left over 200 ms. When it opens during a
     * game, free-play and PK availability are fetched again, so its buttons show current data when
     * the replies arrive.
     */
    private void toggleSlideLayout() {
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(200);
            binding.gameSlideLl.startAnimation(translateAnimation);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            if (arcadeModel.inGame) {
                arcadeModel.fetchFreePlay();
                arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(200);
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(translateAnimation);
        }
    }

    /**
     * Single click handler for every control, chosen by view id. Most controls only send a
     * numbered command through placeBet, so changing a code changes what the machine is told. The
     * fire button is handled by the press-hold listener set in bindOpenFireButton.
     */
    public void onArcadeClick(View view) {
        int id = view.getId();
        if (id == R.id.begin_btn) {
            arcadeModel.fetchApplyGame();
        } else if (id == R.id.open_fire_btn) {
            // 开炮由长按监听处理
        } else if (id == R.id.chong_xuan_btn)
        {
            arcadeModel.placeBet(7);
        } else if (id == R.id.auto_play_btn || id == R.id.game_slide_auto_fire_btn) {
            toggleAutoPlay();
        } else if (id == R.id.game_slide_guide_btn) {
            binding.gameGuideDialog.setVisibility(View.VISIBLE);
        } else if (id == R.id.game_slide_kefu_btn) {
            FriendsActivity.start(this);
        } else if (id == R.id.game_slide_video_mute_btn) { //处理声音操作

            // The mute flag changes even before a player exists; onFirstFrameRendered applies it
            // when the stream starts.
            isVideoMuted = !isVideoMuted;
            if (videoPlayerBuilder != null) {
                videoPlayerBuilder.setMuted(isVideoMuted);
            }
            updateMuteIcon();
        } else if (id == R.id.game_slide_rotate_video_btn) { //处理旋转180度操作
            // Example: 0 becomes 180 and the button shows the "close" text; pressing again goes
            // back to 0.
            videoRotation = videoRotation == 180 ? 0 : 180;
            if (videoPlayerBuilder != null) {
                videoPlayerBuilder.setRotation(videoRotation);
            }
            boolean open = videoRotation == 180;
            binding.gameSlideRotateVideoBtn.setText(open ? R.string.rotation_screen_close : R.string.rotation_screen_open);
        } else if (id == R.id.game_slide_out_come_btn || id == R.id.game_ao_out_come || id == R.id.game_ao_out_come2) {
            // Besides sending command 5, this turns auto-play off if it is on.
            arcadeModel.placeBet(5);
            if (isAutoPlaying) {
                toggleAutoPlay();
            }
        } else if (id == R.id.defeng_btn) {
            arcadeModel.placeBet(14);
        } else if (id == R.id.jia_qiang_btn) {
            arcadeModel.placeBet(7);
        } else if (id == R.id.game_slide_menu_btn) {
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideMenuBtn.setVisibility(View.GONE);
            binding.gameItemsHide.setVisibility(View.VISIBLE);
        } else if (id == R.id.click_area) {
            // A tap on the video area first closes the side menu if it is open, then toggles the
            // seat panel.
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
                toggleSlideLayout();
                binding.gameSlideMenuBtn.setVisibility(View.VISIBLE);
                binding.gameItemsHide.setVisibility(View.GONE);
            }
            togglePlayerLayout();
        }
        /*** 快捷投币功能 Start ***/
        else if (id == R.id.game_put_coin_set1_btn) {
            // The preset amounts are stored as strings in the UI state, and the confirm button
            // later parses them.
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
            // Opening the coin dialog refreshes the account and starts the amount at "0".
            arcadeModel.refreshAccount();
            arcadeModel.ui.setCoin("0");
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
        } else if (id == R.id.game_put_coin_minus_btn) {
            // The plus and minus buttons parse the current amount, step it by 1 and store it back
            // as a string; minus has no lower bound here.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin()) - 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (id == R.id.game_put_coin_add_btn) {
            int coin = Integer.parseInt(arcadeModel.ui.getCoin()) + 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (id == R.id.game_put_coin_cancel_btn) {
            // When the jewel system is on, init labels this button as exchange, so it opens the
            // exchange dialog and leaves the coin dialog open.
            if (UserInfoManager.getInstance().getAppCnf().showJewelSys) {
                JewelExchangeDialog.showDialog(this);
            } else
                binding.gamePutCoinDialogLl.setVisibility(View.GONE);

        } else if (id == R.id.game_put_coin_sure_btn) {
            // 限制最多能投币个数
            int maxCount;
            // A maxCoin of 0 or less means no limit. Example: with maxCoin 100, entering 200 shows
            // the limit toast and returns with the dialog still open; entering 80 closes the
            // dialog and pushes 80.
            String coinStr = arcadeModel.ui.getCoin();
            int coinCount = Integer.parseInt(coinStr);
            int price = arcadeModel.getDollDeviceInfo().getPrice();
            maxCount = arcadeModel.getDollDeviceInfo().maxCoin;
            if (maxCount > 0) { // 限制最多投币个数
                if (coinCount > maxCount) {
                    ToastUtil.show(GameArcadeOtherActivity.this, "最多只能投" + maxCount + "个币");
                    return;
                }
            }
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            arcadeModel.pushCoin(coinCount);

        }
        /*** 快捷投币功能 End ***/
        else if (id == R.id.game_slide_exit_btn) {
            // In game, leaving needs confirmation and goes through the quit request; otherwise the
            // screen just closes.
            if (arcadeModel.inGame)
                showExitConfirm();
            else
                this.finish();
        } else if (id == R.id.game_slide_free_play_btn) {
            showFreePlayList();
        } else if (id == R.id.left_btn) {
            // These three are sent through the 200 ms throttle, unlike the other command buttons.
            sendCommandThrottled(7);
        } else if (id == R.id.drop_coin_other_btn) {
            arcadeModel.pushCoin(1);
        } else if (id == R.id.zhong_btn) {
            sendCommandThrottled(8);
        } else if (id == R.id.right_btn) {
            sendCommandThrottled(1);
        } else if (id == R.id.game_slide_pk_btn) {
            // The PK dialog opens only after a PK-card check has stored a result; the side menu
            // closes either way. Callback type 1 shows a "preparing" notice and type 2 closes the
            // room.
            CheckPKCardResult result = arcadeModel.getPkCardResult();
            if (result != null) {
                CreatePkDialog.show(this, arcadeModel.getDollDeviceInfo().getBusId(), result.cardType, 2, result.maxJoin)
                        .setCallback(new CreatePkDialog.CreatePkCallback() {
                            @Override
                            public void onResult(int type) {
                                if (type == 1) {
                                    binding.pkState.setVisibility(View.VISIBLE);
                                    binding.pkState.setText("PK创建成功，正在准备PK环境，请稍后...");
                                } else if (type == 2) {
                                    finish();
                                }
                            }
                        });
            }
            toggleSlideLayout();
        } else if (id == R.id.game_slide_video_refresh_btn) { //刷新视频
            // Refreshes are at least 5 seconds apart. The local mute flag and icon are reset to
            // unmuted, and onFirstFrameRendered applies that flag when it next runs.
            if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                if (videoPlayerBuilder != null)
                    videoPlayerBuilder.refresh();
                lastRefreshTime = System.currentTimeMillis();
                if (isVideoMuted) {
                    isVideoMuted = false;
                    updateMuteIcon();
                }
            }
        } else if (id == R.id.game_slide_recharge) { //余额充值
            RechargeActivity.start(this, 0);
        } else if (id == R.id.game_coin) {
            RechargeActivity.start(this, 0);
        } else if (id == R.id.game_items_hide) {
            binding.gameSlideLl.setVisibility(View.GONE);
            binding.gameSlideMenuBtn.setVisibility(View.VISIBLE);
            binding.gameItemsHide.setVisibility(View.GONE);
        } else if (id == R.id.left_btn1) {
            arcadeModel.placeBet(21);
        } else if (id == R.id.left_btn2) {
            arcadeModel.placeBet(22);
        } else if (id == R.id.left_btn3) {
            arcadeModel.placeBet(23);
        } else if (id == R.id.left_btn4) {
            arcadeModel.placeBet(20);
        } else if (id == R.id.left_btn5) {
            arcadeModel.placeBet(20);
        } else if (id == R.id.left_btn6) {
            arcadeModel.placeBet(27);
        } else if (id == R.id.left_btn7) {
            arcadeModel.placeBet(5);
        } else if (id == R.id.bottom_btn1) {
            arcadeModel.placeBet(21);
        } else if (id == R.id.bottom_btn2) {
            arcadeModel.placeBet(22);
        } else if (id == R.id.bottom_btn3) {
            arcadeModel.placeBet(23);
        } else if (id == R.id.bottom_btn4) {
            arcadeModel.placeBet(24);
        } else if (id == R.id.bottom_btn5) {
            arcadeModel.placeBet(25);
        } else if (id == R.id.bottom_btn6) {
            arcadeModel.placeBet(26);
        } else if (id == R.id.game_guide_close) {
            binding.gameGuideDialog.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a command only if at least 200 ms have passed since the last sent one. Example: taps
     * at 0, 150 and 250 ms send the first, drop the second, and send the third, because the time
     * is measured from the last send, not the last tap.
     */
    private void sendCommandThrottled(int cmd) { //发送命令，限制间隔
        long now = System.currentTimeMillis();
        if (now - lastActionTime >= 200) {
            arcadeModel.placeBet(cmd);
            lastActionTime = now;
        }
    }

    //================初始化

    private void checkRoomData() {
        if (arcadeModel.getApplyRoomInfo() == null) {
        }
    }

    /**
     * Shows the free-play packages as a single-choice list, each entry with its name and the
     * number of room changes it allows. With no package data it returns without showing anything.
     * The chosen position is passed straight to applyFreePlay, so it must match the order of the
     * package data.
     */
    private void showFreePlayList() {
        if (freePlayDialog == null)
            freePlayDialog = new RadioListDialog(GameArcadeOtherActivity.this);
        FreePlayBean freePlayInfo = arcadeModel.getFreePlayInfo();
        if (freePlayInfo == null || freePlayInfo.data == null)
            return;
        String[] itemNames = new String[freePlayInfo.data.size()];

        for (int i = 0, len = freePlayInfo.data.size(); i < len; i++) {
            FreePlayPermission data = freePlayInfo.data.get(i);
            itemNames[i] = data.getName() + "<br>" + "<font color='gray'>可更换房间" + data.getChangeBusTimes() + "次</font>";
        }
        freePlayDialog.setItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                freePlayDialog.dismiss();//关闭dialog
                // A package can only be applied while in game and when no free or PK session time
                // is left.
                if (!arcadeModel.inGame) {
                    ToastUtil.show(GameArcadeOtherActivity.this, "机器正在有人玩。。");
                    return;
                }
                if (freePlayRemain > 0) {
                    ToastUtil.show(GameArcadeOtherActivity.this, "您的包机时间还没结束");
                } else {
                    arcadeModel.applyFreePlay(position);
                }
            }
        });
        freePlayDialog.showWithItems(itemNames, R.string.app_name, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets full screen and keeps the screen on during play, and the keyboard does not resize
        // the layout. The model observer is registered before init, so the state codes from init's
        // first requests reach onChanged.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade_other);
        arcadeModel = ViewModelUtils.getViewModel(this, ArcadeModel.class);
        arcadeModel.observe(this, this);
        init();
    }

    private void init() {
        // The room is bound into the model before setupVideoPlayer and refreshLayoutByGameType,
        // because both read it back through getDollDeviceInfo.
        RoomInfo dollDeviceInfo = (RoomInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        arcadeModel.bindDollDevice(dollDeviceInfo);
        binding.setUi(arcadeModel.ui);
        binding.loadingImg.setVisibility(View.GONE);
        setupVideoPlayer();
        //空闲上机时间：
        startIdleCountdown();
        //开启更新延时
        startPingLoop();
        // Seats and the joystick are built 800 ms later so the root view has its size by then. The
        // 10-second poll starts at the same time with no initial delay, refreshing seats, status
        // and latency right away and then every 10 seconds until destroy.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadSeats(arcadeModel.getDollDeviceInfo());
                togglePlayerLayout();
                Observable.interval(0L, 10L, TimeUnit.SECONDS)
                        .compose(LifecycleObservable.<Long>bindUntilDestroy(GameArcadeOtherActivity.this))
                        .subscribe(new IntervalObserver<Long>() {
                            @Override
                            public void onTick(@NonNull Long attempt) {
                                arcadeModel.refreshSeat();
                                arcadeModel.refreshStatus();
                                startPingLoop();
                            }
                        });
                setupJoystick();
            }
        }, 800L);
        arcadeModel.enterRoom();
        arcadeModel.refreshAccount();
        arcadeModel.refreshStatus();
        bindOpenFireButton();
        RoomInfo roomInfo = dollDeviceInfo;
        // Subscribes to the room's message topic over MQTT for this room's business id.
        MqttManager.getInstance().subscribe(IMTopic.roomMsgTopic(roomInfo.getBusId()), IMTopic.roomMsgOps(), null);
        binding.gameTime.setText(TimeFormatter.formatClock(System.currentTimeMillis()));
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new NextConsumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        // Once a second the clock is redrawn with the latest latency after it,
                        // colored by range: over 400 ms red, over 200 ms yellow, otherwise green.
                        // Example: 250 ms is shown in yellow as "250 ms"; 0 shows the clock alone.
                        int ms = pingMs;
                        String time = "";
                        if (ms > 0) {
                            if (ms > 400) {
                                time = " <font color='#FF4B4B'>" + ms + " ms</font>";
                            } else if (ms > 200) {
                                time = " <font color='#FFd042'>" + ms + " ms</font>";
                            } else {
                                time = " <font color='#00B167'>" + ms + " ms</font>";
                            }
                        }
                        String str = TimeFormatter.formatClock(System.currentTimeMillis()) + time;
                        binding.gameTime.setText(Html.fromHtml(str));
                    }
                });
        // Draws the first layout before any status has loaded, so the in-game controls start
        // hidden until inGame is true.
        refreshLayoutByGameType();
        binding.gameAoBtnLeft.setOnTouchListener(this);
        binding.gameAoBtnUp.setOnTouchListener(this);
        binding.gameAoBtnRight.setOnTouchListener(this);
        binding.gameAoBtnDown.setOnTouchListener(this);
        binding.gameGuideDesc.setText(dollDeviceInfo.getGuideText());
        if (UserInfoManager.getInstance().getAppCnf().showJewelSys) {
            binding.gamePutCoinCancelBtn.setText("兑换积分");
        } else {
            binding.gamePutCoinCancelBtn.setText("取消");
        }
    }

    /**
     * Starts a 120-second countdown that closes the room if the user does not play. It does
     * nothing in game or while another idle countdown runs (idleSeconds not 0). If a game starts,
     * the stop check and the tick both end the timer and hide the text.
     */
    private void startIdleCountdown() {
        if (arcadeModel.inGame)
            return;
        if (idleSeconds != 0)
            return;
        idleSeconds = 2 * 60;
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() { // 每秒
                    @Override
                    public boolean check() {
                        boolean over = idleSeconds == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || arcadeModel.inGame ;
                        if (over) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            idleSeconds = 0;
                        }
                        return over;
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        // Example: from 120, after 110 ticks idleSeconds is 10 and the warning
                        // dialog shows; from 10 down the number is shown; at 0 a toast appears and
                        // the room closes.
                        idleSeconds--;
                        if (!arcadeModel.inGame) {
                            if (idleSeconds == 10) {
                                TimeTipDialog.showDialog(GameArcadeOtherActivity.this, null);
                            }
                            if (idleSeconds <= 10) { //显示倒计时
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText("" + idleSeconds);
                            }
                            if (idleSeconds == 0) {
                                ToastUtil.show("已自动退出房间");
                                finish();
                            }
                        } else {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            idleSeconds = 0;
                        }
                    }
                });
    }

    private void setupVideoPlayer() {
        // Picks the player type from the room's rtc value: 2, 3, 4 and 5 map to their own types,
        // and any other value keeps the default.
        final RoomInfo dollDeviceInfo = arcadeModel.getDollDeviceInfo();
        PlayerType playerType = PlayerType.TYPE_DA_NIU;
        switch (dollDeviceInfo.rtc) {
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
        }

        // The refresh button appears only for the two player types that support it, and only when
        // the room enables it.
        binding.gameSlideVideoRefreshBtn.setVisibility((playerType == PlayerType.TYPE_FLUTTER || playerType == PlayerType.TYPE_WEB_RTC) && dollDeviceInfo.refreshBtn == 1 ? View.VISIBLE : View.GONE);
        //裁剪信息
        int croy = 0;
        int crox = 0;
        // The crop offset comes from the comma-separated conversation id: when part 3 is 0, parts
        // 1 and 2 become x and y; otherwise both stay 0. An empty id leaves both 0.
        if (!TextUtils.isEmpty(dollDeviceInfo.getConversationId())) {
            String[] rects = dollDeviceInfo.getConversationId().split(",");
            crox = Integer.parseInt(rects[3]) == 0 ? Integer.parseInt(rects[1]) : 0;
            croy = Integer.parseInt(rects[3]) == 0 ? Integer.parseInt(rects[2]) : 0;

        }
        videoPlayerBuilder = VideoPlayerBuilder.create(this)
                .setPlayerType(playerType)
                .setUrls(dollDeviceInfo.getStream1(), dollDeviceInfo.getStream3rtc())
                .setContainer(binding.rtcContainer)
                .setListener(new PlayerListener() {
                    @Override
                    public void onSnapshot(Bitmap bitmap) {

                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // The first-frame callback may arrive off the main thread, so the view
                        // work is posted to the UI thread.
                        GameArcadeOtherActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                                // When the "isMusic" preference is false, the stream is forced
                                // muted and a toast says where to turn sound back on; otherwise
                                // the local mute flag decides.
                                boolean isMute = SpHelper.getBoolean("isMusic", true);
                                videoPlayerBuilder.setMuted(isMute ? isVideoMuted : true);
                                updateMuteIcon();
                                if (!isMute) {
                                    ToastUtil.show("您已设置静音，可以在侧边栏或[我的-其它设置]中重新打开");
                                }
                            }
                        });

                    }

                    @Override
                    public void onPlayCompleted() {
                        // Shows the loading image again when playback ends.
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }
                })
                .setLooping(false)
                .setLifecycleOwner(this)
                .setBufferSize(crox, croy)
                .build();
    }

    @Override
    public void onBackPressed() {
        // During a game, back asks for confirmation and goes through the quit request instead of
        // closing.
        if (arcadeModel.inGame)
            showExitConfirm();
        else {
            super.onBackPressed();
        }
    }

    //====处理请求信息
    @Override
    public void onChanged(Integer integer) {
        // Routes each model state code to the refresh method that reads that request's result from
        // the model; codes not listed here are ignored.
        switch (integer) {
            case ArcadeModel.STATE_APPLY_DONE: //开始游戏
                onGameStarted();
                break;
            case ArcadeModel.STATE_LEFT://结束游戏
                finish();
                break;
            case ArcadeModel.STATE_SEATED://座位信息
                refreshSeats();
                break;
            case ArcadeModel.STATE_BET_DONE://状态刷新
                refreshOptStatus();
                break;
            case ArcadeModel.STATE_COIN_PUSHED:
                refreshFreeBalance();
                break;
            case ArcadeModel.STATE_STATUS_LOADED://游戏状态刷新
                refreshGameStatus();
                break;
            case ArcadeModel.STATE_FREE_PLAY_LOADED://免费游戏按钮
                refreshFreePlayButton();
                break;
            case ArcadeModel.STATE_PK_CHECKED://PK按钮
                refreshPkButton();
                break;
        }
    }

    //============初始化游戏更新
    private void refreshSeats() {
        // Binds each reported seat to its view. The seat list must be loaded, and a reply that
        // arrives before the delayed loadSeats has run is dropped. Seat numbers start at 1 and
        // match the running index from loadSeats, so seat n uses view n-1; numbers above the
        // number of views are skipped.
        ArcadeSeatBean seatBean = arcadeModel.getSeatInfo();
        if (seatBean == null)
            return;
        if (seatViews == null)
            return;
        if (seatBean.data == null)
            return;
        //更新映射
        arcadeModel.ui.updatePlayerInfo(seatBean.data);

        for (int i = 0; i < seatBean.data.size(); i++) {
            ArcadeSeatBean.Seat seat = seatBean.data.get(i);
            //检查索引范围
            if(seat.seat<=seatViews.size())
            seatViews.get(seat.seat - 1).bind(seat, arcadeModel);
        }
    }

    /**
     * A successful command reply resets the countdown to its playTime, and the running timer shows
     * it on its next tick. Result 25 shows its message only on the first of a run. Example:
     * results 25, 25, another failure, then 25 toast on the first and fourth only.
     */
    private void refreshOptStatus() { //刷新状态
        ArcadeOptBean optInfo = arcadeModel.getOptInfo();
        if (optInfo == null)
            return;
        if (optInfo.isState()) {
            remainingSeconds = optInfo.playTime;
            isStateReady = true;
        } else {
            if (optInfo.getResult() == 25 && isStateReady)
                ToastUtil.show(this, optInfo.getMsg());
            isStateReady = optInfo.getResult() != 25;
        }

    }

    /**
     * A successful coin push can only lengthen the countdown. Example: with 40 s left, a playTime
     * of 60 sets 60, while a playTime of 30 leaves 40. The balance text is updated only during a
     * free or PK session, and for PK the status's PK coin count is used.
     */
    private void refreshFreeBalance() { //刷新免费游戏信息
        ArcadePushCoinBean pushCoinBean = arcadeModel.getPushCoinInfo();
        if (pushCoinBean == null)
            return;
        if (pushCoinBean.isState()) {
            if (pushCoinBean.playTime > remainingSeconds)
                remainingSeconds = pushCoinBean.playTime; //用游戏时间做倒计时
        }
        CheckAccountBean accountBean = arcadeModel.getAccountInfo();
        if (accountBean == null || accountBean.data == null)
            return;
        if (freePlayRemain > 0) {
            ArcadeStatusBean playStatus = arcadeModel.getPlayStatus();
            if (playStatus != null && playStatus.data != null && playStatus.data.usePKCard == 1) {
                binding.freeBalance.setText("PK币：" + playStatus.data.pkCoin);
                accountBean.data.freeCoin = playStatus.data.pkCoin;
            } else {
                binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
            }
        }
    }

    /**
     * Device type 11 is skipped. The button shows only in game and when at least one free-play
     * package exists.
     */
    private void refreshFreePlayButton() {//刷新免费操作按钮
        FreePlayBean freePlayInfo = arcadeModel.getFreePlayInfo();
        if (freePlayInfo == null)
            return;
        RoomInfo dollDeviceInfo = arcadeModel.getDollDeviceInfo();
        if (dollDeviceInfo.getType() == 11)//虚拟机
            return;
        binding.gameSlideFreePlayBtn.setVisibility(!arcadeModel.inGame || freePlayInfo.data == null || freePlayInfo.data.size() <= 0 ? View.GONE : View.VISIBLE);// 能否免费游戏
    }

    /**
     * The PK button shows only in game, after a successful card check, and when no PK session is
     * running; a missing status counts as not in a PK session.
     */
    private void refreshPkButton() {
        RequestBean requestBean = arcadeModel.getPkCardResult();
        if(requestBean==null)
            return;
        ArcadeStatusBean playStatus = arcadeModel.getPlayStatus();
        binding.gameSlidePkBtn.setVisibility(arcadeModel.inGame && requestBean.isState() && (playStatus == null || playStatus.data == null || playStatus.data.usePKCard == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the room's look and controls from its device type. Types 13 and 15 share one background
     * set and the direction pad, and type 13 picks a different set of button drawables than 15.
     * Type 14 gets its own left buttons, bottom group and coin and outcome buttons. All in-game
     * controls are hidden while not in game. Runs from init and on each status refresh.
     */
    private void refreshLayoutByGameType() { //判断游戏界面，动态改变界面
        final RoomInfo dollDeviceInfo = arcadeModel.getDollDeviceInfo();

        //背景图
        binding.gameImageview11.setBackgroundResource(dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_l : R.mipmap.ic_ao_bg2_l);
        binding.gameImageview12.setBackgroundResource(dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_r : R.mipmap.ic_ao_bg2_r);
        binding.gameImageview13.setBackgroundResource(dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_top : R.mipmap.ic_ao_bg2_top);
        binding.gameImageview14.setBackgroundResource(dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15 ? R.mipmap.ic_ao_bg1_bottom : R.mipmap.ic_ao_bg2_bottom);
        binding.gameImageview15.setBackgroundResource(dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15 ? 0 : R.mipmap.ic_ao_bg2_l2);
        binding.gameImageview16.setBackgroundResource(dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15 ? 0 : R.mipmap.ic_ao_bg2_r2);
        binding.leftBtn1.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.leftBtn2.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.leftBtn3.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.leftBtn4.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.leftBtn1.setBackgroundResource(dollDeviceInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn1 : R.drawable.game_selector_btn_ao_left_btn8);
        binding.leftBtn2.setBackgroundResource(dollDeviceInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn2 : R.drawable.game_selector_btn_ao_left_btn9);
        binding.leftBtn3.setBackgroundResource(dollDeviceInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn3 : R.drawable.game_selector_btn_ao_left_btn10);
        binding.leftBtn4.setBackgroundResource(dollDeviceInfo.getType() == 13 ? R.drawable.game_selector_btn_ao_left_btn4 : R.drawable.game_selector_btn_ao_left_btn11);

        //方向控制器
        binding.gameAoOutCome.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.gameAoController.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.gameAoBtnUp.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.gameAoBtnLeft.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.gameAoBtnRight.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.gameAoBtnDown.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);
        binding.gameAoPushCoin.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 13 || dollDeviceInfo.getType() == 15) ? View.VISIBLE : View.GONE);

        binding.leftBtn5.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 14) ? View.VISIBLE : View.GONE);
        binding.leftBtn6.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 14) ? View.VISIBLE : View.GONE);
        binding.gameAoPushCoin2.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 14) ? View.VISIBLE : View.GONE);
        binding.gameBottomItemsGroup.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 14) ? View.VISIBLE : View.GONE);
        binding.gameAoOutCome2.setVisibility(arcadeModel.inGame && (dollDeviceInfo.getType() == 14) ? View.VISIBLE : View.GONE);

        //开始游戏按钮
        ArcadeUI ui = arcadeModel.ui;
        // The start button image shows whether the user can apply now, using a type-14 image or
        // the general one; otherwise it shows the "playing" image.
        binding.beginBtn.setBackgroundResource(ui.canApplyGame ? (dollDeviceInfo.getType() == 14 ? R.mipmap.ic_ao_begin_btn : R.mipmap.ic_ao_begin_btn2) : R.mipmap.ic_ao_begin_btn_playing);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The native player is closed and dropped only if an instance is held; the handle is then
        // set to -1.
        if (smartPlayer != null) {
            smartPlayer.SmartPlayerClose(playerHandle);
            smartPlayer.SmartPlayerOpen(null);
            smartPlayer = null;
            playerHandle = -1;
        }
        // Stops each seat view's animation so nothing keeps animating after the screen is
        // destroyed.
        if (seatViews != null) {
            for (int i = 0; i < seatViews.size(); i++) {
                seatViews.get(i).stopAnimation();
            }
        }
        surfaceView = null;
        if (moveController != null) {
            moveController.reset();
        }
    }


    //====摇杆操作
    private void setupJoystick() {
        // Called from init's delayed runnable, so the joystick exists only after that delay;
        // onDestroy checks for null before resetting it.
        moveController = new JoystickController(this, binding.moveControllerRl);
        // 添加摇杆到界面
        moveController.addRightJoystick();
        moveController.showRightJoystick();
        // 设置事件监听
        moveController.setListener(new JoystickListener() {
            @Override
            public void onPress() {
                // Pressing marks the model not ready and starts the uiHandler loop, which keeps
                // sending the current direction until release.
                arcadeModel.ready = false;
                uiHandler.sendEmptyMessage(1);
            }

            @Override
            public void onMove(float x, float y) {
                // X is tested before Y and the dead zone is 0.7. Example: (0.8, 0.9) gives RIGHT,
                // (0.5, -0.8) gives DOWN, and (0.5, 0.5) keeps the previous direction.
                if (x > 0.7) {
                    moveDirection = MoveDirection.RIGHT;
                } else if (x < -0.7) {
                    moveDirection = MoveDirection.LEFT;
                } else if (y > 0.7) {
                    moveDirection = MoveDirection.UP;
                } else if (y < -0.7) {
                    moveDirection = MoveDirection.DOWN;
                }
            }

            @Override
            public void onRelease() {
                // Stop command 9 is sent only if a direction was set. Release always marks the
                // model ready again and stops the repeat loop.
                if (moveDirection != null) {
                    arcadeModel.placeBet(9);
                    moveDirection = null;
                    if (releaseCallback != null)
                        releaseCallback.cancel();
                }
                arcadeModel.ready = true;
                uiHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Direction commands are 3 left, 4 right, 1 up and 2 down; with no direction nothing is sent.
     * Both the joystick loop and the touch buttons use this.
     */
    private void sendDirectionCommand() {
        if (moveDirection != null) {
            switch (moveDirection) {
                case LEFT:
                    arcadeModel.placeBet(3);//move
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
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Releasing or cancelling any direction button sends stop command 9, clears the direction
        // and restores the pad image. A press sends its direction once; unlike the joystick, there
        // is no repeat loop. Returning true consumes the whole touch sequence, so the up event
        // reaches this listener.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) { // 松开后
            arcadeModel.placeBet(9);
            moveDirection = null;
            binding.gameAoController.setBackgroundResource(R.mipmap.ic_ao_controller);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { //第一次按下时
            int id = view.getId();
            if (id == R.id.game_ao_btn_up) {
                moveDirection = MoveDirection.UP;
                sendDirectionCommand();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_up_p);
            } else if (id == R.id.game_ao_btn_left) {
                moveDirection = MoveDirection.LEFT;
                sendDirectionCommand();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_left_p);

            } else if (id == R.id.game_ao_btn_right) {
                moveDirection = MoveDirection.RIGHT;
                sendDirectionCommand();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_right_p);

            } else if (id == R.id.game_ao_btn_down) {
                moveDirection = MoveDirection.DOWN;
                sendDirectionCommand();
                binding.gameAoController.setBackgroundResource(R.mipmap.game_ao_btn_down_p);
            }
        }

        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Direction currently being sent; each value maps to one command in sendDirectionCommand.
     */
    public enum MoveDirection {
        LEFT, RIGHT, UP, DOWN
    }

    //==消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg imMsg) {
        //包机结算
        if (imMsg.type == 3000 && imMsg.subType == 6 && imMsg.attachment != null) {
            // For a message of type 3000, subtype 6 that has an attachment, the message text is
            // shown first, then a result built from the attachment's JSON. A positive winCoin
            // shows the winnings; otherwise the remaining finalCoin is shown. Missing keys read as
            // 0; if the JSON cannot be parsed, only the first toast is shown.
            ToastUtil.show(this, imMsg.content);
            StringBuilder content = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject(imMsg.attachment.data);
                int winCoin = jsonObject.optInt("winCoin");
                int finalCoin = jsonObject.optInt("finalCoin");
                content.append("包机结算");
                if (winCoin > 0) {
                    content.append("恭喜您最终获得");
                    content.append(winCoin);
                    content.append("币");
                } else {
                    content.append("很遗憾，此次包机剩余游戏币(");
                    content.append(finalCoin);
                    content.append(")未超过50w，故未能获得游戏币");
                }

                ToastUtil.show(this, content.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage msg) throws JSONException {
        // A body that is not valid JSON throws out of this handler. Only type 34 for this room's
        // business id is shown; a missing busId reads as 0 and so does not match a real room.
        JSONObject jsonObject = new JSONObject(msg.getBody());
        int busId = jsonObject.optInt("busId", 0);
        int type = jsonObject.optInt("type", 0);
        //包机结算
        if (type == 34 && busId == arcadeModel.getDollDeviceInfo().getBusId()) {

            int winCoin = jsonObject.optInt("winCoin");
            int finalCoin = jsonObject.optInt("finalCoin");
            StringBuilder content = new StringBuilder();
            content.append("包机结算：");
            if (winCoin > 0) {
                content.append("恭喜您最终获得");
                content.append(winCoin);
                content.append("币");
            } else {
                content.append("很遗憾，此次包机剩余游戏币(");
                content.append(finalCoin);
                content.append(")未超过50w，故未能获得游戏币");
            }

            ToastUtil.show(this, content.toString());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJewel(JewelInfo jewelInfo) {
        // After a jewel change the account is reloaded, so the coin dialog's balance is up to
        // date.
        arcadeModel.refreshAccount();
    }

}
