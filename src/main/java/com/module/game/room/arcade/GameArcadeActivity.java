/*
 * Runs one remote arcade-machine room: the room passed in the intent is bound to ArcadeModel, its
 * video stream is played, seat views are laid out around the screen, and joystick, fire-button and
 * panel input is turned into integer command codes sent through the model. The model reports back
 * through onChanged with a state code, and each code goes to one handler that reads the model's
 * latest bean and updates the views. Several one-second timers share plain fields:
 * countDownSeconds for the in-game countdown, idleCountDown for the automatic exit, and
 * packageCountDown for free-play or PK time. Each timer stops through its own condition check or
 * when the activity is destroyed. A background ping subprocess feeds pingMs, which the clock line
 * shows every second, and EventBus subscribers show settlement toasts and refresh the account.
 */
package com.module.game.room.arcade;

import joystick.listener.JoystickListener;
import joystick.view.JoystickController;
import app.dialog.NormalTipsDialog;
import app.dialog.PicTipDialog;
import app.common.message.SystemMessage;
import app.wx.model.RoomInfo;
import app.pk.common.rx.ConditionCheck;
import app.common.rx.IntervalObserver;
import app.base.common.rx.NextConsumer;
import app.ui.click.PressHoldObservable;
import app.ui.click.PressState;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.SpHelper;
import app.core.common.util.TimeFormatter;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import game.pk.create.CreatePkDialog;
import game.seat.GameSeatView;
import game.seat.RepairToast;
import game.dialog.TimeTipDialog;
import app.mqtt.client.MqttManager;
import app.player.control.PlayerListener;
import app.player.control.PlayerType;
import app.recharge.dialog.JewelExchangeDialog;
import app.ui.dialog.RadioListDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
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
import com.module.game.databinding.GameActivityArcadeBinding;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.RoomGameGuideActivity;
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
 * Receives the model's integer state codes; onCreate registers it with arcadeModel.observe(this,
 * this), and onChanged routes each code to its handler.
 */
public class GameArcadeActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Set in onCreate before init runs; every view access in the activity goes through it.
     */
    private GameActivityArcadeBinding binding;
    /**
     * Built in setupVideoPlayer; the click handlers still null-check it before mute, rotate and
     * refresh.
     */
    private VideoPlayerBuilder videoPlayerBuilder;
    private IntervalObserver<Long> timerObserver;
    /**
     * Created only in setupMoveController, which runs 800 ms after init, so it is null if the
     * activity is destroyed sooner; onDestroy checks for that.
     */
    private JoystickController moveController;
    private ArcadeModel arcadeModel;

    private SurfaceView surfaceView = null;

    private SmartPlayerJniV2 smartPlayer = null;   // 播放器SDK接口类对象
    /**
     * onDestroy sets it to -1 after closing the player.
     */
    private long playerHandle = 0;                 // 播放器实例句柄
    private boolean playerStarted = false;         // 播放器是否已开启视频播放

    private int unusedCounter = 0;

    /**
     * The user's mute choice. On the first frame it is applied only when the global music setting
     * is on; otherwise the video is forced mute.
     */
    private boolean isMuted = false;
    /**
     * Flips between 0 and 180 on each press of the rotate button.
     */
    private int rotation = 0;
    /**
     * Local auto-fire flag. toggleAutoFire and exitAutoMode change it, and refreshGameStatus
     * overwrites it from the server's autoFire field on each status load.
     */
    private boolean isAutoFiring = false;
    /**
     * Last joystick direction past the 0.7 threshold; null means the repeat loop sends nothing.
     * Cleared on release.
     */
    private Direction direction = null;
    private int pendingCount = 0;


    /**
     * Makes sure only one package countdown timer runs; the timer sets it back to false when it
     * reaches zero.
     */
    private boolean freeCountDownStarted = false;
    /**
     * Set to false after a result-25 failure has been toasted, so further result-25 replies stay
     * silent until a success sets it back to true.
     */
    private boolean showResultToast = true;//标记游戏返回结果是否需要toast

    /**
     * Seconds left of free-play or PK time. Each status load seeds it and the package timer counts
     * it down. While it is above zero, a new package cannot be applied for.
     */
    private int packageCountDown = 0;
    /**
     * Filled by buildSeats in the order bottom, right, top, left, so the view for seat number n
     * sits at index n - 1.
     */
    private List<GameSeatView> seatViews;
    private IntervalObserver autoFireListener;

    /**
     * Created lazily and reused for every free-play permission list.
     */
    private RadioListDialog permissionDialog;
    private PicTipDialog autoFireDialog;
    /**
     * RepairToast shown by openGame when the target machine has status 2 or an unknown bus type.
     */
    private RepairToast defaultActionHandler;

    static {
        // Runs once when the class loads, before any player JNI call can be made.
        SmartPlayerJniV2.loadLibrary("SmartPlayer");
    }

    /**
     * While the joystick is held, this resends the current direction every 100 ms. onPress starts
     * the loop, onRelease clears every pending message to stop it, and onDestroy clears any left.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {

            // Sends the current direction, then queues another message 100 ms later, so the loop
            // repeats until its messages are removed.
            sendDirectionCommand();
            handler.sendEmptyMessageDelayed(1, 100);
            return false;
        }
    });

    //摇杆方向
    public enum Direction {
        LEFT,
        RIGHT,
        UP,
        DOWN
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen, no layout limits and keep-screen-on are set before the content view is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must be assigned before init, which reads views through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade);
        arcadeModel = ViewModelUtils.getViewModel(this, ArcadeModel.class);
        // Registers the activity for the model's state codes before init starts the model's
        // requests.
        arcadeModel.observe(this, this);

        init();
    }

    /**
     * Chooses the player type from the room's rtc code, sets the buffer size, and connects player
     * callbacks to the loading and last-frame views.
     */
    private void setupVideoPlayer() {
        RoomInfo dollDeviceInfo = arcadeModel.getDollDeviceInfo();
        PlayerType playerType;
        // Codes 1 to 5 each map to one player type; any other value falls back to TYPE_DA_NIU.
        switch (dollDeviceInfo.rtc) {
            case 1:
                playerType = PlayerType.TYPE_DA_NIU;
                break;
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
                playerType = PlayerType.TYPE_DA_NIU;
        }

        // The refresh button appears only for the Flutter and WebRTC players, and only when the
        // room's refreshBtn flag equals 1.
        binding.gameSlideVideoRefreshBtn.setVisibility((playerType == PlayerType.TYPE_FLUTTER || playerType == PlayerType.TYPE_WEB_RTC) && dollDeviceInfo.refreshBtn == 1 ? View.VISIBLE : View.GONE);

        int min = 0;
        int max = 0;
        // conversationId is comma-separated and needs at least four integer fields, or split/parse
        // throws. When field 3 is 0, fields 1 and 2 give min and max; otherwise both stay 0.
        // Example: "x,300,1000,0" gives 300 and 1000, and "x,300,1000,1" gives 0 and 0.
        if (!TextUtils.isEmpty(dollDeviceInfo.getConversationId())) {
            String[] ss = dollDeviceInfo.getConversationId().split(",");
            min = Integer.parseInt(ss[3]) == 0 ? Integer.parseInt(ss[1]) : 0;
            max = Integer.parseInt(ss[3]) == 0 ? Integer.parseInt(ss[2]) : 0;
        }

        videoPlayerBuilder = VideoPlayerBuilder.create(this)
                .setPlayerType(playerType)
                .setUrls(dollDeviceInfo.getStream1(), dollDeviceInfo.getStream3rtc())
                .setContainer(binding.rtcContainer)
                .setListener(new PlayerListener() {
                    @Override
                    public void onSnapshot(Bitmap bitmap) {
                        binding.lastFrame.setVisibility(View.VISIBLE);
                        binding.lastFrame.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        // The callback posts to the UI thread before touching views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                                binding.lastFrame.setVisibility(View.GONE);
                                boolean music = SpHelper.getBoolean("isMusic", true);
                                // With the music setting off the player is muted whatever isMuted
                                // holds, while the button label still follows isMuted.
                                videoPlayerBuilder.setMuted(music ? isMuted : true);
                                binding.gameSlideVideoMuteBtn.setText(isMuted ? R.string.game_mute_close : R.string.game_mute_open);
                                if (!music) {
                                    ToastUtil.show("您已设置静音，可以在侧边栏或[我的-其它设置]中重新打开");
                                }
                            }
                        });
                    }

                    @Override
                    public void onPlayCompleted() {
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }
                }).setLooping(false)
                .setLifecycleOwner(this)
                .setBufferSize(min, max)
                .build();
    }


    /**
     * Time of the last accepted video refresh; refreshes less than 5000 ms apart are ignored.
     */
    private long lastVideoRefreshTime;


    /**
     * Binds the room, starts the video, timers, polling and MQTT subscription, and asks the model
     * for room, account and status data. The result of each request arrives later through
     * onChanged.
     */
    private void init() {
        //获取前一个页面传入的设备信息
        RoomInfo dollDeviceInfo = (RoomInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        // The room extra is required, since the lines below dereference it straight away.
        arcadeModel.bindDollDevice(dollDeviceInfo);

        binding.setUi(arcadeModel.ui);


        binding.loadingImg.setVisibility(View.GONE);
        Logger.d("url ", dollDeviceInfo.getStream1());

        setupVideoPlayer();
        startIdleCountDown();//房间闲置倒计时，两分钟后自动退出
        startPingLoop();//ping服务器，显示网络延迟
        //初始化一些数据
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleSeatPanel();//切换座位面板
                /**
                 * 每10S刷新一次座位信息和游戏机状态，并重新ping
                 */
                Observable.interval(0, 10, TimeUnit.SECONDS)
                        .compose(LifecycleObservable.bindUntilDestroy(GameArcadeActivity.this))
                        .subscribe(new IntervalObserver<Long>() {
                            @Override
                            public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                arcadeModel.refreshSeat();
                                arcadeModel.refreshStatus();
                                startPingLoop();
                            }
                        });


                setupMoveController();//初始化摇杆

            }
        }, 800);


        //进入房间
        arcadeModel.enterRoom();
        arcadeModel.refreshAccount();//刷新游戏币账户余额
        arcadeModel.refreshStatus();//刷新游戏机状态
        //开炮按钮长按处理
        setupFireButton();
        //订阅对此房间的mqtt消息
        MqttManager.getInstance().subscribe(IMTopic.roomMsgTopic(dollDeviceInfo.getBusId()), IMTopic.roomMsgOps(), null);

        //时间
        binding.gameTime.setText(dollDeviceInfo.getBusId() + "房 " + TimeFormatter.formatClock(System.currentTimeMillis()));

        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new NextConsumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        String timeStr = "";
                        // The latency suffix is colored by pingMs: above 400 red, above 200
                        // yellow, otherwise green, and left out while pingMs is 0. Example: 250
                        // gives the yellow "250 ms".
                        if (pingMs > 0) {
                            if (pingMs > 400) {
                                timeStr += " <font color='#FF4B4B'>" + pingMs + " ms</font>";
                            } else if (pingMs > 200) {
                                timeStr += " <font color='#FFd042'>" + pingMs + " ms</font>";
                            } else {
                                timeStr += " <font color='#00B167'>" + pingMs + " ms</font>";
                            }
                        }

                        String sb = dollDeviceInfo.getBusId() + "房 " + TimeFormatter.formatClock(System.currentTimeMillis()) + timeStr;
                        // The string carries font tags, so it is rendered through Html.fromHtml.
                        binding.gameTime.setText(Html.fromHtml(sb));
                    }
                });

        // When the jewel system is on, the cancel button opens the jewel exchange dialog instead
        // of closing the coin panel; the matching click branch makes the same check.
        if (UserInfoManager.getInstance().getAppCnf().showJewelSys) {
            binding.gamePutCoinCancelBtn.setText("兑换积分");
        } else {
            binding.gamePutCoinCancelBtn.setText("取消");
        }
    }

    /**
     * 长按开炮按钮进入自动开炮模式
     */
    private void setupFireButton() {
        // Holding the button emits a tick every 200 ms, up to 15 ticks.
        PressHoldObservable.of(binding.openFireBtn)
                .setInterval(200, TimeUnit.MILLISECONDS)
                .setRepeatCount(15)
                .subscribe(new NextConsumer<PressState>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull PressState pressState) {
                        // active is true while the button is held; the other branch handles the
                        // release.
                        if (pressState.active) {
                            if (isAutoFiring) {
                                ToastUtil.show(GameArcadeActivity.this, "您已经在自动游戏模式");
                                return;
                            }

                            // Tick 5 is 1000 ms of holding and tick 10 is 2000 ms, leaving 2 s and
                            // 1 s before tick 15 at 3000 ms switches on auto mode. Every tick
                            // except the 15th also sends command 8, so holding fires repeatedly.
                            int repeatCount = pressState.tickCount;
                            if (repeatCount == 15) {//超过最长时间，就开启自动游戏模式
                                toggleAutoFire();
                                ToastUtil.show(GameArcadeActivity.this, "已开启自动开炮模式，再次点击取消");
                            } else {
                                if (repeatCount == 5 || repeatCount == 10) {
                                    int t = repeatCount == 5 ? 2 : 1;
                                    ToastUtil.show(GameArcadeActivity.this, "继续长按" + t + "秒后开启自动游戏模式");
                                }
                                arcadeModel.placeBet(8);
                            }
                        } else {//退出自动模式
                            // exitAutoMode does nothing unless auto mode is on; command 8 is then
                            // sent once more.
                            exitAutoMode();
                            arcadeModel.placeBet(8);
                        }
                    }
                });
    }

    /**
     * 显示游戏倒计时，每秒刷新一次，结束后开启房间闲置倒计时
     */

    private void startCountDown() {

        // Shown only while the model reports the user in game.
        if (!arcadeModel.inGame) {
            return;
        }

        // With no seconds to show, no timer is started.
        if (countDownSeconds <= 0) return;

        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText(countDownSeconds + "");

        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        // The check hides the text and zeroes the counter once the activity is
                        // destroyed, the game has ended, or the counter is used up.
                        boolean stop = getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || !arcadeModel.inGame || countDownSeconds <= 0;
                        if (stop) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            countDownSeconds = 0;
                        }
                        return stop;
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        // The number stays on screen while it is zero or more. Once it goes
                        // negative or the game ends, it is reset and hidden, and the idle
                        // countdown takes over.
                        countDownSeconds--;

                        if (arcadeModel.inGame && countDownSeconds >= 0) {
                            binding.timeCountDownTx.setVisibility(View.VISIBLE);
                            binding.timeCountDownTx.setText(countDownSeconds + "");
                        } else {
                            countDownSeconds = 0;
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            startIdleCountDown();
                        }
                    }
                });
    }

    /**
     * In-game seconds. It is set from the status timeRemain, the opt result playTime, the larger
     * push-coin playTime, or 180 after applying for the machine.
     */
    private int countDownSeconds = 0;
    /**
     * 0 means no idle timer is running; startIdleCountDown uses this to avoid starting a second
     * one.
     */
    private int idleCountDown = 0;

    //开启房间闲置倒计时：2分钟后自动退出房间
    private void startIdleCountDown() {

        // Not while in game, and not while another idle timer is already counting.
        if (arcadeModel.inGame) return;

        if (idleCountDown != 0) return;

        idleCountDown = 120;

        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        // Entering a game or being destroyed stops the timer and puts the counter
                        // back to 0, so a later call can start again.
                        boolean stop = idleCountDown == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || arcadeModel.inGame;
                        if (stop) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            idleCountDown = 0;
                        }
                        return stop;
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        // At 10 the timeout dialog opens once. From 10 down to 0 the number is
                        // shown, and at 0 the activity toasts and finishes.
                        idleCountDown--;

                        if (arcadeModel.inGame) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            idleCountDown = 0;

                        } else {
                            if (idleCountDown == 10) {
                                TimeTipDialog.showDialog(GameArcadeActivity.this, null);
                            }
                            if (idleCountDown <= 10) {
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText(idleCountDown + "");
                            }

                            if (idleCountDown == 0) {
                                ToastUtil.show("已自动退出房间");
                                finish();
                            }
                        }
                    }
                });
    }


    /**
     * Latest running-average latency in ms from pingServer; it stays 0 until the first reply
     * arrives, which hides the suffix.
     */
    private int pingMs = 0;


    /**
     * 在后台线程ping服务器，把平均延迟回传到主线程
     */
    private void startPingLoop() {
        Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Integer> emitter) throws Throwable {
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
     * Runs the system ping against the host of ChannelConfig.baseUrl and emits the running average
     * after each reply line.
     */
    private void pingServer(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Integer> emitter) {
        {
            // Ten packets with a 100-second deadline; the whole run blocks this io thread until
            // ping exits.
            final String cmd = "ping -c 10 -w 100 " + java.net.URI.create(app.channel.ChannelConfig.baseUrl).getHost();

            Process ipProcess = null;
            LineNumberReader returnData = null;
            try {
                ipProcess = Runtime.getRuntime().exec(cmd);
                InputStreamReader r = new InputStreamReader(ipProcess.getInputStream());
                returnData = new LineNumberReader(r);
                String returnMsg = "";
                // avg holds the running sum. Because += onto an int truncates, replies of 31.5 and
                // 40.2 make it 31 and then 71, giving emitted averages 31 and 35 through integer
                // division.
                int avg = 0;
                int count = 0;
                while ((returnMsg = returnData.readLine()) != null) {
                    int index = returnMsg.indexOf("time=");
                    if (index != -1) {
                        int index2 = returnMsg.indexOf(" ms");
                        // Takes the text between "time=" and " ms"; for "time=31.5 ms" this is
                        // "31.5".
                        String ss = returnMsg.substring(index + 5, index2);
                        avg += Float.parseFloat(ss);
                        count++;
                        emitter.onNext(avg / count);
                    }
                }

                // Completes once ping's output ends, which ends the subscription in startPingLoop.
                emitter.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The reader is closed and the process destroyed on every path, including after an
                // IOException.
                if (returnData != null) {
                    try {
                        returnData.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (ipProcess != null) {
                    ipProcess.destroy();
                }
            }
        }
    }


    /**
     * Adds only the right-hand joystick. Pressing starts the 100 ms repeat loop in handler, and
     * releasing sends command 9 and stops it.
     */
    private void setupMoveController() {
        moveController = new JoystickController(this, binding.moveControllerRl);
        moveController.addRightJoystick();
        moveController.showRightJoystick();

        moveController.setListener(new JoystickListener() {
            @Override
            public void onPress() {
                // ready is cleared while the stick is held, and message 1 starts the repeat loop
                // at once.
                arcadeModel.ready = false;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onMove(float x, float y) {
                // Each axis has a 0.7 threshold and x is tested first, so a diagonal counts as
                // horizontal. Example: x 0.8 and y 0.9 gives RIGHT. Inside the dead zone the
                // previous direction is kept.
                if (x > 0.7) {
                    direction = Direction.RIGHT;
                } else if (x < -0.7) {
                    direction = Direction.LEFT;
                } else if (y > 0.7) {
                    direction = Direction.UP;
                } else if (y < -0.7) {
                    direction = Direction.DOWN;
                }
            }

            @Override
            public void onRelease() {
                // Acts only if a direction was chosen. It sends 9, clears the direction, cancels
                // any timer, sets ready again and removes every queued loop message.
                if (direction != null) {
                    arcadeModel.placeBet(9);
                    direction = null;

                    if (timerObserver != null) {
                        timerObserver.cancel();
                    }
                    arcadeModel.ready = true;
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //发送摇杆方向命令
    private void sendDirectionCommand() {
        // Codes are UP 1, DOWN 2, LEFT 3, RIGHT 4. While the stick is held but has not passed the
        // threshold, direction is null and nothing is sent.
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
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued direction messages so the loop cannot send commands after destroy.
        handler.removeCallbacksAndMessages(null);

        if (smartPlayer != null) {
            smartPlayer.SmartPlayerClose(playerHandle);
            smartPlayer.SmartPlayerOpen(null);
            smartPlayer = null;
            playerHandle = -1;
        }
        // Stops each seat view's animation, if seats were built.
        if (seatViews != null) {
            for (int i = 0; i < seatViews.size(); i++) {
                seatViews.get(i).stopAnimation();
            }
        }
        surfaceView = null;

        // moveController is still null if the activity is destroyed within 800 ms of init.
        if (moveController != null) {
            moveController.reset();
        }
    }

    /**
     * Flips auto mode. Turning it on sends 12; turning it off sends 13, toasts and cancels
     * autoFireListener. Both buttons are then relabeled from the new state.
     */
    private void toggleAutoFire() {
        //开启自动模式时，重置提示次数为3次
        isAutoFiring = !isAutoFiring;
        if (isAutoFiring) {
            autoDialogRemaining = 3;
            arcadeModel.placeBet(12);
        } else {
            arcadeModel.placeBet(13);
            ToastUtil.show(this, "退出自动游戏模式");
            if (autoFireListener != null) {
                autoFireListener.cancel();
            }
        }
        binding.gameSlideAutoFireBtn.setText(isAutoFiring ? R.string.auto_game_close : R.string.auto_game_open);
        binding.autoPlayBtn.setBackgroundResource(isAutoFiring ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
    }

    private long lastClickTime;

    /**
     * Drops any command that comes less than 200 ms after the last one accepted. Example: after a
     * send at 1000, a click at 1150 is dropped and one at 1250 is sent. The first click always
     * passes because lastClickTime starts at 0.
     */
    private void sendCommandThrottled(int command) {
        long c = System.currentTimeMillis();
        if (c - lastClickTime >= 200) {
            arcadeModel.placeBet(command);
            lastClickTime = c;
        }
    }

    /**
     * Runs on every STATE_STATUS_LOADED. It updates the countdowns and the auto-fire, package and
     * outcome controls from the latest status.
     */
    private void refreshGameStatus() {
        ArcadeStatusBean status = arcadeModel.getPlayStatus();

        if (arcadeModel.inGame) {
            arcadeModel.fetchIncome();
            // A hidden countdown text means no countdown is on screen, so timeRemain starts one
            // only then; this keeps repeated status loads from starting parallel timers.
            if (binding.timeCountDownTx.getVisibility() == View.GONE && status != null && status.data != null) {

                countDownSeconds = status.data.timeRemain;
                startCountDown();
            }
        } else {
            // Out of game the idle countdown starts; its own guard stops it starting twice.
            startIdleCountDown();
        }

        if (status == null) {
            return;
        }

        // The server has ended auto-fire while it is still on locally. Local state is switched off
        // (command 13 is sent too), the prompt is dismissed, and the rest of this status is
        // skipped.
        if (status.data != null && status.data.autoFire == 0 && isAutoFiring) {
            toggleAutoFire();
            ToastUtil.show(this, "自动开炮已结束");

            if (autoFireDialog != null) {
                autoFireDialog.dismiss();
            }
            return;
        }

        //自动游戏快结束了，弹窗提示是否继续
        if (status.data != null && status.data.autoFire == 1 && isAutoFiring) {
            // The continue prompt is requested when timeRemain is 8, 9 or 10;
            // showAutoFireContinueDialog limits how often it actually appears.
            if (status.data.timeRemain == 8 || status.data.timeRemain == 9 || status.data.timeRemain == 10) {
                showAutoFireContinueDialog();
            }
        }

        if (status.isState() && status.data != null) {
            if (arcadeModel.inGame && status.data.timeRemain == 0 && status.data.freePlay == 0 && !isAutoFiring) {
                ToastUtil.show(this, "即将超时，将自动下机");
            }
        }

        if (status.data != null) {


            // PK play takes precedence over free play for both the countdown source and its label.
            if (status.data.freePlay == 1 || status.data.usePKCard == 1) {
                binding.pkState.setVisibility(View.GONE);
                packageCountDown = status.data.usePKCard == 1 ? status.data.pkCountDown : status.data.freePlayCountDown;
                binding.freeCountDown.setText((status.data.usePKCard == 1 ? "PK倒计时:" : "包机倒计时:") + TimeFormatter.formatSeconds(packageCountDown));

                CheckAccountBean accountBean = arcadeModel.getAccountInfo();
                if (accountBean != null && accountBean.data != null) {
                    if (status.data.usePKCard == 1) {
                        binding.freeBalance.setText("PK币：" + status.data.pkCoin);
                        // Stores pkCoin in the cached account's freeCoin, so later balance labels
                        // show the PK coins.
                        accountBean.data.freeCoin = status.data.pkCoin;
                    } else {
                        binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
                    }
                }


                // Only one package timer runs at a time. Later status loads only reseed
                // packageCountDown, and the running timer counts down from that value.
                if (!freeCountDownStarted) {
                    freeCountDownStarted = true;
                    LifecycleObservable.interval(1, TimeUnit.SECONDS)
                            .attachRequest(new ConditionCheck() {
                                @Override
                                public boolean check() {
                                    // Stops at zero or on destroy.
                                    return packageCountDown == 0 || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                                }
                            })
                            .subscribe(new IntervalObserver<Long>() {
                                @Override
                                public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                    packageCountDown--;
                                    // The label uses usePKCard from the status that was current
                                    // when the timer started, not from later loads.
                                    binding.freeCountDown.setText((status.data.usePKCard == 1 ? "PK倒计时:" : "包机倒计时:") + TimeFormatter.formatSeconds(packageCountDown));

                                    // At zero the income state resets, the settlement label and a
                                    // toast appear, and auto mode is turned off. A later status
                                    // load can then start a new timer.
                                    if (packageCountDown == 0) {

                                        arcadeModel.ui.setIncomeState(0);
                                        binding.incomeState.setText(getString(R.string.settlement));
                                        if (status.data.usePKCard == 1) {
                                            ToastUtil.show(getString(R.string.room_coin_toast_pk));
                                        } else {
                                            ToastUtil.show(getString(R.string.room_coin_toast_free));
                                        }

                                        if (isAutoFiring) {//免费游戏超时，退出自动游戏模式
                                            toggleAutoFire();
                                        }

                                        freeCountDownStarted = false;
                                    }
                                }
                            });

                }

                // Both labels are hidden with 2 s or less left. They change only on status loads,
                // not on each timer tick.
                binding.freeBalance.setVisibility(packageCountDown <= 2 ? View.GONE : View.VISIBLE);
                binding.freeCountDown.setVisibility(packageCountDown <= 2 ? View.GONE : View.VISIBLE);
            }


            // The outcome button is hidden for room type 12, during free play, or out of game.
            binding.gameSlideOutComeBtn.setVisibility(arcadeModel.getDollDeviceInfo().getType() == 12 || status.data.freePlay != 0 || !arcadeModel.inGame ? View.GONE : View.VISIBLE);
            // The server's autoFire value replaces the local flag on every status that carries
            // data.
            isAutoFiring = status.data.autoFire == 1;
        }

        if (!arcadeModel.inGame && binding.gameSlideFreePlayBtn.getVisibility() == View.VISIBLE) {
            binding.gameSlideFreePlayBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Asks whether to keep auto-fire going; confirming resends command 12 if auto mode is still
     * on.
     */
    private void showAutoFireContinueDialog() {
        if (autoFireDialog == null) {
            autoFireDialog = new PicTipDialog(this);
        }
        // Not stacked while already showing.
        if (autoFireDialog.isShowing()) return;

        // The pre-decrement starts from 3 (reset by toggleAutoFire): the first two calls show the
        // dialog (3→2, 2→1) and the third returns at 0, so each auto session gets at most two
        // prompts.
        if (--autoDialogRemaining <= 0) {
            return;
        }
        autoFireDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAutoFiring) {
                    arcadeModel.placeBet(12);
                }
                autoFireDialog.dismiss();
            }
        }, "自动游戏即将结束，是否继续自动游戏？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoFireDialog.dismiss();
            }
        }, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    private int autoDialogRemaining = 3;

    /**
     * Click entry for the room's buttons, chosen by view id. Presses on the fire button are
     * handled in setupFireButton.
     */
    public void onArcadeClick(View v) {
        int i = v.getId();
        if (i == R.id.begin_btn) {//上机
            arcadeModel.fetchApplyGame();
        } else if (i == R.id.open_fire_btn) {
        } else if (i == R.id.chong_xuan_btn) {
            arcadeModel.placeBet(7);
        } else if (i == R.id.auto_play_btn || i == R.id.game_slide_auto_fire_btn || i == R.id.auto_play_btn) {
            toggleAutoFire();
        } else if (i == R.id.game_slide_guide_btn) {
            RoomGameGuideActivity.launchWithText(this, arcadeModel.getDollDeviceInfo().getGuideText());
        } else if (i == R.id.game_slide_kefu_btn) {
            FriendsActivity.start(this);
        } else if (i == R.id.game_slide_video_mute_btn) {
            //视频静音
            isMuted = !isMuted;
            if (videoPlayerBuilder != null) {
                videoPlayerBuilder.setMuted(isMuted);

            }
            toggleSlidePanel();
            binding.gameSlideVideoMuteBtn.setText(isMuted ? R.string.game_mute_close : R.string.game_mute_open);
        } else if (i == R.id.game_slide_rotate_video_btn) {
            // Rotation toggles between 0 and 180 degrees; the button label follows the new value.
            rotation = rotation == 180 ? 0 : 180;
            if (videoPlayerBuilder != null) {
                videoPlayerBuilder.setRotation(rotation);
            }

            boolean clock = rotation == 180;
            toggleSlidePanel();

            binding.gameSlideRotateVideoBtn.setText(clock ? R.string.rotation_screen_close : R.string.rotation_screen_open);
        } else if (i == R.id.game_slide_out_come_btn) {
            // Sends command 5, closes the panel and leaves auto mode if it is on.
            arcadeModel.placeBet(5);
            toggleSlidePanel();
            if (isAutoFiring) {
                toggleAutoFire();
            }
        } else if (i == R.id.defeng_btn) {
            arcadeModel.placeBet(14);
        } else if (i == R.id.jia_qiang_btn) {
            arcadeModel.placeBet(7);
        } else if (i == R.id.game_slide_menu_btn) {
            toggleSlidePanel();
        } else if (i == R.id.click_area) {
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
                toggleSlidePanel();
            }
            toggleSeatPanel();
        } else if (i == R.id.game_put_coin_set1_btn) {
            // Preset amounts are stored as strings in the UI model and parsed when stepped or
            // confirmed.
            arcadeModel.ui.setCoin("50");
        } else if (i == R.id.game_put_coin_set2_btn) {
            arcadeModel.ui.setCoin("100");
        } else if (i == R.id.game_put_coin_set3_btn) {
            arcadeModel.ui.setCoin("200");
        } else if (i == R.id.game_put_coin_set4_btn) {
            arcadeModel.ui.setCoin("500");
        } else if (i == R.id.game_put_coin_set5_btn) {
            arcadeModel.ui.setCoin("1000");
        } else if (i == R.id.game_put_coin_set6_btn) {
            arcadeModel.ui.setCoin("-1");
        } else if (i == R.id.game_put_coin_close) {
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
        } else if (i == R.id.game_slide_put_coin_btn || i == R.id.jia_insert_coin_btn) {
            // Opening the coin panel refreshes the balance and resets the amount to "0".
            arcadeModel.refreshAccount();
            arcadeModel.ui.setCoin("0");
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
        } else if (i == R.id.game_put_coin_minus_btn) {
            // The minus button stops at "0".
            if (arcadeModel.ui.getCoin().equals("0")) {
                return;
            }
            int coin = Integer.parseInt(arcadeModel.ui.getCoin()) - 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (i == R.id.game_put_coin_add_btn) {
            int coin = Integer.parseInt(arcadeModel.ui.getCoin()) + 1;
            arcadeModel.ui.setCoin("" + coin);
        } else if (i == R.id.game_put_coin_cancel_btn) {
            if (UserInfoManager.getInstance().getAppCnf().showJewelSys) {
                JewelExchangeDialog.showDialog(this);
            } else {
                binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            }
        } else if (i == R.id.game_put_coin_sure_btn) {
            // The panel amount is parsed and pushed as one pushCoin request after the panel
            // closes.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin());
            arcadeModel.getDollDeviceInfo().getPrice();
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            arcadeModel.pushCoin(coin);
        } else if (i == R.id.game_slide_exit_btn) {
            // In game the user must confirm; otherwise the room closes at once.
            if (arcadeModel.inGame) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (i == R.id.game_slide_free_play_btn) {
            showFreePlayDialog();
        } else if (i == R.id.left_btn) {
            // The three side buttons send codes 7, 8 and 1 through the 200 ms throttle.
            sendCommandThrottled(7);

        } else if (i == R.id.drop_coin_other_btn) {
            arcadeModel.pushCoin(1);
        } else if (i == R.id.zhong_btn) {
            sendCommandThrottled(8);

        } else if (i == R.id.right_btn) {
            sendCommandThrottled(1);
        } else if (i == R.id.game_slide_pk_btn) {
            CheckPKCardResult result = arcadeModel.getPkCardResult();
            // Works only after a PK card check has returned. Callback state 1 shows the preparing
            // text, state 2 closes the room, and the slide panel is closed either way.
            if (result != null) {
                CreatePkDialog.show(this, arcadeModel.getDollDeviceInfo().getBusId(), result.cardType, 2, result.maxJoin).setCallback(new CreatePkDialog.CreatePkCallback() {
                    @Override
                    public void onResult(int state) {
                        if (state == 1) {
                            binding.pkState.setVisibility(View.VISIBLE);
                            binding.pkState.setText("PK创建成功，正在准备PK环境，请稍后...");
                        } else if (state == 2) {
                            finish();
                        }
                    }
                });
            }
            toggleSlidePanel();
        } else if (i == R.id.game_slide_video_refresh_btn) {
            // At most one refresh every 5000 ms. The mute flag and its label are reset to unmuted.
            if (System.currentTimeMillis() - lastVideoRefreshTime > 5000) {
                if (videoPlayerBuilder != null) {
                    videoPlayerBuilder.refresh();
                }
                lastVideoRefreshTime = System.currentTimeMillis();
                if (isMuted) {
                    isMuted = false;
                    binding.gameSlideVideoMuteBtn.setText(R.string.game_mute_open);
                }
            }
        } else if (i == R.id.game_slide_recharge) {
            RechargeActivity.start(this, 0);
        }

    }


    @Override
    public void onBackPressed() {
        // In game the back key asks for confirmation instead of leaving.
        if (arcadeModel.inGame) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Slides the player panel vertically by its own height over 300 ms and flips its visibility.
     * Example: when GONE it moves from -1.0 to 0 and drops into place. Does nothing until seat
     * views exist.
     */
    private void toggleSeatPanel() {
        if (seatViews == null) return;

        float fromXDelta = 0;
        float toXDelta = 0;
        float fromYDelta = binding.gamePlayerLayout.getVisibility() == View.GONE ? -1.0f : 0;
        float toYDelta = binding.gamePlayerLayout.getVisibility() == View.GONE ? 0 : -1.0f;

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(300);
        binding.gamePlayerLayout.startAnimation(animation);

        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }


    /**
     * Slides the side panel horizontally by its own width over 400 ms.
     */
    private void toggleSlidePanel() {
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(400);

            binding.gameSlideLl.startAnimation(animation);

            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            // When opening in game, free-play and PK data are fetched again so the panel's buttons
            // match the latest state.
            if (arcadeModel.inGame) {
                arcadeModel.fetchFreePlay();
                arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());
            }
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(400);
            // Visibility is set before the opening animation starts, so the slide-in can be seen.
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(animation);
        }
    }

    private void checkPendingApply() {
        if (arcadeModel.getApplyRoomInfo() == null) {
        }
    }

    /**
     * Binds the latest seat data to the built views; it needs seat data and built views.
     */
    private void updateSeats() {
        ArcadeSeatBean seatInfo = arcadeModel.getSeatInfo();
        if (seatInfo == null) {
            return;
        }

        if (seatViews == null) {
            return;
        }

        if (seatInfo.data == null) {
            return;
        }

        arcadeModel.ui.updatePlayerInfo(seatInfo.data);
        //刷新已经显示的座位
        for (int i = 0; i < seatInfo.data.size(); i++) {
            ArcadeSeatBean.Seat seat = seatInfo.data.get(i);
            // Seat numbers are 1-based. Numbers above the number of built views are skipped; for
            // example, with 4 views, seat 3 binds to index 2 and seat 5 is ignored.
            if (seat.seat <= seatViews.size()) {
                seatViews.get(seat.seat - 1).bind(seat, arcadeModel);
            }
        }
    }

    /**
     * The PK button shows only in game, after a successful card check, and when the status does
     * not show PK play already (a missing status counts as not).
     */
    private void updatePkButton() {
        RequestBean pkCardResult = arcadeModel.getPkCardResult();
        if (pkCardResult == null) return;
        ArcadeStatusBean playStatus = arcadeModel.getPlayStatus();
        binding.gameSlidePkBtn.setVisibility(arcadeModel.inGame && pkCardResult.isState() && (playStatus == null || playStatus.data == null || playStatus.data.usePKCard == 0) ? View.VISIBLE : View.GONE);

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
     * Runs on STATE_ENTERED and builds seat views from the bound room.
     */
    private void refreshSeats() {

        RoomInfo dollDeviceInfo = arcadeModel.getDollDeviceInfo();
        buildSeats(dollDeviceInfo);
    }

    /**
     * 显示座位
     */
    private void buildSeats(RoomInfo roomInfo) {
        String seatType = roomInfo.getSeatType();
        Logger.d("seat tab", seatType);
        if (TextUtils.isEmpty(seatType)) {
            return;
        }

        if (seatViews == null) {
            seatViews = new ArrayList<>();
        }
        //全部方向座位
        String[] ss = seatType.split("-");
        int bottom = Integer.parseInt(ss[3]);
        int right = Integer.parseInt(ss[5]);
        int top = Integer.parseInt(ss[7]);
        int left = Integer.parseInt(ss[9]);

        // Screen size is cached in ScreenUtils the first time it is needed.
        if (ScreenUtils.screenWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ScreenUtils.screenWidth = dm.widthPixels;
            ScreenUtils.screenHeight = dm.heightPixels;
        }

        // Falls back to screenHeight when the root has no width yet or is narrower than 200 px.
        int parentWidth = binding.getRoot().getWidth() == 0 ? ScreenUtils.screenHeight : binding.getRoot().getWidth();
        if (parentWidth < 200) {
            parentWidth = ScreenUtils.screenHeight;
        }


        //显示底部座位
        int seatCount = 0;
        for (int i = 0; i < bottom; i++) {
            seatCount++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            seatView.show(app.game.arcade.model.Direction.DOWN, i, bottom, seatCount, parentWidth);
            seatViews.add(seatView);
        }

        //显示右侧座位
        for (int i = 0; i < right; i++) {
            seatCount++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            seatView.show(app.game.arcade.model.Direction.RIGHT, i, right, seatCount, parentWidth);
            seatViews.add(seatView);
        }

        //显示上方座位

        for (int i = 0; i < top; i++) {
            seatCount++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            // The position index is reversed along the top edge. With top = 3, the first view
            // created gets position 2.
            seatView.show(app.game.arcade.model.Direction.UP, top - i - 1, top, seatCount, parentWidth);
            seatViews.add(seatView);
        }

        //显示左侧座位
        for (int i = 0; i < left; i++) {
            seatCount++;
            GameSeatView seatView = GameSeatView.create(this, binding.seatParent);
            seatView.show(app.game.arcade.model.Direction.LEFT, i, left, seatCount, parentWidth);
            seatViews.add(seatView);
        }
    }


    /**
     * 显示退出房间确认弹框
     */
    private PicTipDialog exitDialog;
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new PicTipDialog(this);
        }
        exitDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // quitRoom is followed by STATE_LEFT, and onChanged finishes the activity on that
                // code.
                arcadeModel.quitRoom();
                showLoading("正在下机..");
                exitDialog.dismiss();
            }
        }, "您正在游戏,确定要退出房间吗?", null, null, getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }


    /**
     * 显示包机权限选择列表
     */
    private void showFreePlayDialog() {
        if (permissionDialog == null) {
            permissionDialog = new RadioListDialog(this);
        }
        FreePlayBean freePlayInfo = arcadeModel.getFreePlayInfo();
        if (freePlayInfo != null && freePlayInfo.data != null) {
            String[] items = new String[freePlayInfo.data.size()];
            int n = freePlayInfo.data.size();
            for (int i = 0; i < n; i++) {
                FreePlayPermission freePlayPermission = freePlayInfo.data.get(i);
                items[i] = freePlayPermission.getName() + "<br><font color='gray'>可更换房间" + freePlayPermission.getChangeBusTimes() + "次</font>";
            }
            permissionDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    permissionDialog.dismiss();
                    // Checked at click time: the user must still be in game and have no package
                    // time left.
                    if (!arcadeModel.inGame) {
                        ToastUtil.show(GameArcadeActivity.this, "机器正在有人玩。。");
                        return;
                    }

                    if (packageCountDown > 0) {
                        ToastUtil.show(GameArcadeActivity.this, "您的包机时间还没结束");
                        return;
                    }
                    // position indexes freePlayInfo.data in the same order as the items.
                    arcadeModel.applyFreePlay(position);
                }
            });
            permissionDialog.showWithItems(items, R.string.app_name, null);
        }
    }

    /**
     * 处理上机结果
     */
    private void handleApplyGame() {
        ArcadeApplyGameBean applyGame = arcadeModel.getApplyGame();

        ArcadeStatusBean status = arcadeModel.getPlayStatus();
        if (status != null && status.data != null && status.data.autoFire == 0 && isAutoFiring) {
            //自动开炮已结束，重置自动开炮模式
            toggleAutoFire();
            ToastUtil.show(this, "自动开炮已结束");
        }

        // Result 10 carries another room in data; confirming closes this room and opens that one
        // through openGame. The steps after this block run for every result, 10 included.
        if (applyGame.getResult() == 10) {
            if (exitDialog == null) {
                exitDialog = new PicTipDialog(this);
            }

            exitDialog.showWithButtons(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameArcadeActivity.this.finish();
                    openGame(applyGame.data);
                    exitDialog.dismiss();
                }
            }, applyGame.getMsg(), null, getString(R.string.cancel), "去上机", "", R.mipmap.pic_q3, false);
        }


        arcadeModel.fetchFreePlay();
        arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());

        // The fixed 180 s stands until a status, opt or push-coin result replaces it.
        countDownSeconds = 180;
        startCountDown();

        // Hides the seat panel if it is open, and each seat view schedules its own hide.
        if (binding.gamePlayerLayout.getVisibility() == View.VISIBLE) {
            toggleSeatPanel();
        }

        if (seatViews != null) {
            for (GameSeatView seatView : seatViews) {
                seatView.scheduleHide();
            }
        }

    }

    /**
     * 按机器状态、玩法和类型打开对应的游戏页面
     */
    private void openGame(RoomInfo roomInfo) {
        if (roomInfo.getStatus() != 2) {
            if (roomInfo.getBusType() == 0) {
                if (roomInfo.getType() == 0) {
                    GameDollActivity.launch(this, roomInfo);
                } else if (roomInfo.getType() == 1) {
                    GameCoinActivity.startGameCoinActivity(this, roomInfo);
                } else if (roomInfo.getType() >= 2) {
                    if (roomInfo.getType() == 11) {
                        GameVirtualCoinActivity.start(this, roomInfo);
                    } else if (roomInfo.getType() == 17) {
                        GameArcadeLightningActivity.launchArcade(this, roomInfo);
                    } else if (roomInfo.getType() != 13 && roomInfo.getType() != 14 && roomInfo.getType() != 15) {
                        if (roomInfo.getType() == 16) {
                            GameArcadeAnimActivity.launch(this, roomInfo);
                        } else {
                            start(this, roomInfo);
                        }
                    } else {
                        GameArcadeOtherActivity.startGameActivity(this, roomInfo);
                    }
                }
            } else if (roomInfo.getBusType() == 1) {
                WebBridgeActivity.startH5Game(this, roomInfo);
            } else {
                if (defaultActionHandler == null) {
                    defaultActionHandler = new RepairToast();
                }
                defaultActionHandler.show(this);
            }
        } else {
            if (defaultActionHandler == null) {
                defaultActionHandler = new RepairToast();
            }
            defaultActionHandler.show(this);
        }
    }

    public static void startGameActivity(Context context, RoomInfo room) { start(context, room); }
    /**
     * Stores the room under the "dollDeviceInfo" key that init reads.
     */
    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, GameArcadeActivity.class);
        intent.putExtra("dollDeviceInfo", roomInfo);
        context.startActivity(intent);
    }

    /**
     * The same as the off branch of toggleAutoFire, but it acts only when auto mode is on.
     */
    private void exitAutoMode() {
        if (isAutoFiring) {
            isAutoFiring = false;
            arcadeModel.placeBet(13);
            ToastUtil.show(this, "退出自动游戏模式");
            binding.gameSlideAutoFireBtn.setText(isAutoFiring ? R.string.auto_game_close : R.string.auto_game_open);
            binding.autoPlayBtn.setBackgroundResource(isAutoFiring ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
            if (autoFireListener != null) {
                autoFireListener.cancel();
            }
        }
    }

    /**
     * 按机器允许的最大数量投币
     */
    private void onAutoFireContinue(View v) {
        // Called from the result-10000 dialog in handlePushCoinResult.
        int defaultCoin = arcadeModel.getDollDeviceInfo().maxCoin;
        arcadeModel.pushCoin(defaultCoin);
    }

    @Override
    public void onChanged(Integer optType) {

        // Any other code from the model is ignored.
        switch (optType) {
            case ArcadeModel.STATE_APPLY_DONE:
                handleApplyGame();
                break;
            case ArcadeModel.STATE_LEFT:
                finish();
                break;
            case ArcadeModel.STATE_SEATED://座位数据
                updateSeats();
                break;
            case ArcadeModel.STATE_ENTERED://座位面板刷新
                refreshSeats();
                break;
            case ArcadeModel.STATE_BET_DONE:
                handleOptResult();
                break;
            case ArcadeModel.STATE_COIN_PUSHED:
                handlePushCoinResult();
                break;
            case ArcadeModel.STATE_STATUS_LOADED:
                refreshGameStatus();
                break;
            case ArcadeModel.STATE_FREE_PLAY_LOADED:
                updateFreePlayButton();
                break;
            case ArcadeModel.STATE_PK_CHECKED:
                updatePkButton();
                break;
            default:
                break;
        }
    }

    /**
     * Room type 11 leaves the button as it is. For other types the button shows only in game with
     * at least one permission.
     */
    private void updateFreePlayButton() {
        FreePlayBean freePlayInfo = arcadeModel.getFreePlayInfo();
        if (freePlayInfo == null) {
            return;
        }
        if (arcadeModel.getDollDeviceInfo().getType() != 11) {
            binding.gameSlideFreePlayBtn.setVisibility(arcadeModel.inGame && freePlayInfo.data != null && freePlayInfo.data.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void handleOptResult() {
        ArcadeOptBean optInfo = arcadeModel.getOptInfo();
        if (optInfo == null) {
            return;
        }

        // A success takes playTime as the new countdown, which the running countdown timer reads
        // on its next tick, and re-enables the result-25 toast. Example sequence 25, 25, success,
        // 25: toast, silent, nothing, toast. Other failures also re-enable it.
        if (optInfo.isState()) {
            countDownSeconds = optInfo.playTime;
            showResultToast = true;
        } else {
            if (optInfo.getResult() == 25 && showResultToast) {
                ToastUtil.show(this, optInfo.getMsg());
            }
            showResultToast = optInfo.getResult() != 25;
        }
    }

    private void handlePushCoinResult() {
        ArcadePushCoinBean bean = arcadeModel.getPushCoinInfo();
        if (bean == null) {
            return;
        }
        if (bean.isState()) {
            // The countdown only grows. With 40 s left, a playTime of 60 gives 60, and 30 leaves
            // 40.
            if (bean.playTime > countDownSeconds) {
                countDownSeconds = bean.playTime;
            }

        }

        // Result 10000 offers to push the room's maxCoin through onAutoFireContinue.
        if (bean.getResult() == 10000) {
            NormalTipsDialog.create(this)
                    .setTitle("提示")
                    .setContent(bean.getMsg())
                    .setSureText("投币" + arcadeModel.getDollDeviceInfo().maxCoin + "个")
                    .setSureListener(view -> onAutoFireContinue(view))
                    .show();
        }

        CheckAccountBean accountBean = arcadeModel.getAccountInfo();
        // During package time the balance label shows PK coins when the status says PK play;
        // otherwise it shows the cached free coins.
        if (accountBean != null && accountBean.data != null && packageCountDown > 0) {
            ArcadeStatusBean status = arcadeModel.getPlayStatus();

            if (status != null && status.data != null && status.data.usePKCard == 1) {
                binding.freeBalance.setText("PK币：" + status.data.pkCoin);
                accountBean.data.freeCoin = status.data.pkCoin;
            } else {
                binding.freeBalance.setText("免费币：" + accountBean.data.freeCoin);
            }
        }
    }


    //监听聊天消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg) {

        // Only type 3000, subType 6 with an attachment is handled. The content is toasted first,
        // then a settlement summary built from the attachment JSON. Missing keys read as 0 and
        // give the no-win text; bad JSON leaves only the first toast.
        if (msg.type == 3000) {
            if (msg.subType == 6 && msg.attachment != null) {
                ToastUtil.show(this, msg.content);
                StringBuilder sb = new StringBuilder();
                try {
                    JSONObject jsonObject = new JSONObject(msg.attachment.data);
                    int winCoin = jsonObject.optInt("winCoin");
                    int finalCoin = jsonObject.optInt("finalCoin");
                    sb.append("包机结算");

                    if (winCoin > 0) {
                        sb.append("恭喜您最终获得");
                        sb.append(winCoin);
                        sb.append("币");
                    } else {
                        sb.append("很遗憾，此次包机剩余游戏币(").append(finalCoin).append(")未超过50w，故未能获得游戏币");
                    }

                    ToastUtil.show(this, sb.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage msg) throws JSONException {
        JSONObject json = new JSONObject(msg.getBody());
        int busId = json.optInt("busId", 0);
        if (34 == json.optInt("type", 0)) {//包机结算
            if (busId == arcadeModel.getDollDeviceInfo().getBusId()) {
                int winCoin = json.optInt("winCoin");
                int finalCoin = json.optInt("finalCoin");
                StringBuilder sb = new StringBuilder();

                sb.append("包机结算：");

                if (winCoin > 0) {
                    sb.append("恭喜您最终获得");
                    sb.append(winCoin);
                    sb.append("币");
                } else {
                    sb.append("很遗憾，此次包机剩余游戏币(").append(finalCoin).append(")未超过50w，故未能获得游戏币");
                }

                ToastUtil.show(this, sb.toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJewel(JewelInfo jewelInfo) {
        arcadeModel.refreshAccount();
    }
}
