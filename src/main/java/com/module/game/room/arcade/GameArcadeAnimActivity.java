/*
 * Runs the screen for one arcade machine room: it plays the machine's live video, lays out seat
 * views, lets the player apply for a game, push coins, steer with a joystick or hold buttons, and
 * switch auto-fire on and off. Game requests go through the ArcadeModel view model. The activity
 * observes the model as an Observer<Integer>, and onChanged sends each state tag to a refresh
 * method that reads the model's latest response. Two one-second countdowns share timeCountDownTx:
 * a play-time countdown while inGame, and an idle countdown that finishes the activity after 120
 * seconds out of a game. init must bind the room info first, because nearly every method reads
 * getDollDeviceInfo.
 */
package com.module.game.room.arcade;

import app.player.control.PlayerListener;
import app.player.control.PlayerType;
import app.recharge.dialog.JewelExchangeDialog;
import app.dialog.PicTipDialog;
import app.util.SpHelper;
import app.core.common.util.TimeFormatter;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.ScreenUtils;
import app.core.common.image.ImageLoader;
import app.common.rx.IntervalObserver;
import app.pk.common.rx.ConditionCheck;
import app.base.common.rx.NextConsumer;
import app.ui.click.PressHoldObservable;
import app.ui.click.PressState;
import app.wx.model.RoomInfo;
import app.viewmodel.ViewModelUtils;
import app.common.message.SystemMessage;
import app.ui.dialog.RadioListDialog;
import game.seat.RepairToast;
import game.seat.GameSeatView;
import app.game.arcade.model.Direction;
import game.dialog.TimeTipDialog;
import game.pk.create.CreatePkDialog;
import app.mqtt.client.MqttManager;
import joystick.view.JoystickController;
import joystick.listener.JoystickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import androidx.annotation.RequiresApi;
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
import com.module.game.databinding.GameActivityArcadeAnimBinding;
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
 * Every UI callback here runs on the main thread, so fields such as remainingSeconds, idleSeconds
 * and touchDirection are shared without locking; only pingNetwork runs on an io thread, and it
 * hands its values back through the main-thread subscriber.
 */
public class GameArcadeAnimActivity extends BaseActivity implements Observer<Integer>, View.OnTouchListener {
    static {
        // Loads the native player library once, when the class is first loaded and before any
        // instance exists.
        SmartPlayerJniV2.loadLibrary("SmartPlayer");
    }

    /**
     * Created in the runnable that init posts with an 800 ms delay, so it stays null until then;
     * onDestroy resets it only if it was created.
     */
    private JoystickController moveController;
    private GameActivityArcadeAnimBinding binding;
    private ArcadeModel arcadeModel;
    private PicTipDialog exitDialog, autoFireDialog;
    private RadioListDialog freePlayDialog;
    /**
     * Seat views in the order showSeats builds them (bottom, right, top, left), so index seat - 1
     * matches the 1-based seat numbers that refreshSeats receives.
     */
    private List<GameSeatView> seatList;
    private SurfaceView surfaceView = null;
    private SmartPlayerJniV2 smartPlayer = null;
    private long playerHandle = 0;
    private VideoPlayerBuilder videoPlayerBuilder;
    private boolean hasStartedPlayer = false;
    private int pendingCount = 0;
    private RepairToast joinHelper;
    /**
     * The player's own mute choice; on first frame it is overridden to muted when the isMusic
     * preference is off, without changing this flag.
     */
    private boolean isMuted = false;
    /**
     * Only ever 0 or 180; each press of the rotate button swaps between them.
     */
    private int rotation = 0;
    /**
     * Flipped by toggleAutoFire, and also overwritten from the server's autoFire flag at the end
     * of refreshStatus.
     */
    private boolean isAutoFiring = false;
    private IntervalObserver<Long> timerObserver;
    /**
     * Time of the last video refresh, used to ignore refresh presses that come within 5000 ms of
     * it.
     */
    private long lastVideoRefreshTime;
    /**
     * The four directions sendDirection can send; UP and DOWN are also set by the red and green
     * buttons, not only by vertical joystick moves.
     */
    public enum TouchDirection {LEFT, RIGHT, UP, DOWN}
    /**
     * null means no direction is held, and sendDirection then sends nothing.
     */
    private TouchDirection touchDirection = null;
    /**
     * Time of the last key actually sent by sendKeyThrottled; a dropped press leaves it unchanged.
     */
    private long lastActionTime;
    private int retryCount = 0;
    /**
     * Keeps a failed bet with result 25 from toasting again until a successful bet or a different
     * result resets it.
     */
    private boolean resultShowable = true;
    /**
     * Seconds left of free play or PK play, taken from the last status; while above 0 it blocks a
     * new free-play request and lets refreshCoinBalance update the free balance.
     */
    private int freeCountDown = 0;



    // 按住期间每100ms重复发送当前方向
    private Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            sendDirection();
            refreshHandler.sendEmptyMessageDelayed(1, 100);
            return false;
        }
    });

    /**
     * Reset to 3 whenever auto-fire is switched on; showAutoFireWarning lowers it before showing,
     * so at most two warnings appear per session: 3 to 2 shows, 2 to 1 shows, 1 to 0 returns.
     */
    private int autoFireRemaining = 3;

    /**
     * Sends 12 when auto-fire turns on and 13 when it turns off, then makes the slide-menu button
     * text and the auto-play button background match the new flag.
     */
    private void toggleAutoFire() {
        isAutoFiring = !isAutoFiring;
        if (isAutoFiring) {
            autoFireRemaining = 3;
            arcadeModel.placeBet(12);
        } else {
            arcadeModel.placeBet(13);
            ToastUtil.show(this, "\u9000\u51fa\u81ea\u52a8\u6e38\u620f\u6a21\u5f0f");
            if (stopAutoListener != null) {
                stopAutoListener.cancel();
            }
        }
        binding.gameSlideAutoFireBtn.setText(isAutoFiring ? R.string.auto_game_close : R.string.auto_game_open);
        binding.autoPlayBtn.setBackgroundResource(isAutoFiring ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
    }

    private IntervalObserver stopAutoListener;


    /**
     * Picks the player from deviceInfo.rtc (values 2 to 5 map to four types, any other keeps the
     * default) and builds it into rtcContainer with looping off and this activity as lifecycle
     * owner.
     */
    private void initVideoPlayer() {
        RoomInfo deviceInfo = arcadeModel.getDollDeviceInfo();
        PlayerType playerType = PlayerType.TYPE_DA_NIU;
        switch (deviceInfo.rtc) {
            case 4: playerType = PlayerType.TYPE_ANY_LIVE;break;
            case 3: playerType = PlayerType.TYPE_WEB_RTC;break;
            case 5: playerType = PlayerType.TYPE_IJK;break;
            case 2: playerType = PlayerType.TYPE_FLUTTER;break;

        }
        // The manual refresh button shows only for the Flutter or WebRTC player, and only when the
        // room sets refreshBtn to 1.
        binding.gameSlideVideoRefreshBtn.setVisibility((playerType == PlayerType.TYPE_FLUTTER || playerType == PlayerType.TYPE_WEB_RTC) && deviceInfo.refreshBtn == 1 ? View.VISIBLE : View.GONE);
        int minBufferMilliSecond = 0;
        int maxBufferMilliSecond = 0;
        // The conversation id is comma-separated and needs at least four fields; when field 3 is
        // 0, fields 1 and 2 give the min and max buffer, otherwise both stay 0. For example
        // "x,200,800,0" gives 200 and 800, while "x,200,800,1" gives 0 and 0.
        if (!TextUtils.isEmpty(deviceInfo.getConversationId())) {
            String[] conversationId = deviceInfo.getConversationId().split(",");
            minBufferMilliSecond = Integer.parseInt(conversationId[3]) == 0 ? Integer.parseInt(conversationId[1]) : 0;
            maxBufferMilliSecond = Integer.parseInt(conversationId[3]) == 0 ? Integer.parseInt(conversationId[2]) : 0;
        }
        videoPlayerBuilder = VideoPlayerBuilder.create(this)
                .setPlayerType(playerType)
                .setUrls(deviceInfo.getStream1(), deviceInfo.getStream3rtc())
                .setContainer(binding.rtcContainer)
                .setListener(new PlayerListener() {
                    @Override
                    public void onFirstFrameRendered() {
                        // Posts the view work to the UI thread before touching loadingImg and the
                        // mute icon.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingImg.setVisibility(View.GONE);
                                boolean isMusic = SpHelper.getBoolean("isMusic", true);
                                // With the isMusic preference off, audio is forced to muted
                                // whatever isMuted holds, and a toast tells the user why.
                                videoPlayerBuilder.setMuted(isMusic?isMuted:true);
                                updateMuteIcon();
                                if (!isMusic){
                                    ToastUtil.show("\u60a8\u5df2\u8bbe\u7f6e\u9759\u97f3\uff0c\u53ef\u4ee5\u5728\u4fa7\u8fb9\u680f\u6216[\u6211\u7684-\u5176\u5b83\u8bbe\u7f6e]\u4e2d\u91cd\u65b0\u6253\u5f00");
                                }
                            }
                        });
                    }

                    @Override
                    public void onSnapshot(Bitmap bitmap) {

                    }

                    @Override
                    public void onPlayCompleted() {
                        // Shows the loading image again when playback ends, since looping is off
                        // and the stream has stopped.
                        binding.loadingImg.setVisibility(View.VISIBLE);
                    }
                })
                .setLooping(false)
                .setLifecycleOwner(this)
                .setBufferSize(minBufferMilliSecond, maxBufferMilliSecond)
                .build();

    }


    /**
     * Handles the bet response. On success it takes playTime as the remaining seconds and allows
     * the result-25 toast again. On failure with result 25 it toasts only once in a row: the
     * failure sequence 25, 25, 25 gives one toast, while 25, other, 25 gives two.
     */
    private void startPingLoop() {
        ArcadeOptBean bean = arcadeModel.getOptInfo();
        if (bean == null) return;
        if (bean.isState()) {
            remainingSeconds = bean.playTime;
            resultShowable = true;
        } else {
            if (bean.getResult() == 25 && resultShowable) {
                ToastUtil.show(this, bean.getMsg());
            }
            resultShowable = bean.getResult() == 25 ? false : true;
        }

    }


    /**
     * Builds the right-hand joystick. onPress clears arcadeModel.ready and starts the 100 ms
     * repeat loop, onMove only updates touchDirection, and onRelease stops the loop. The first
     * tick can come before any onMove, and it then sends nothing.
     */
    private void initMoveController() {
        moveController = new JoystickController(this, binding.moveControllerRl);
        //添加右上模式摇杆
        moveController.addRightJoystick();
        //显示右上模式摇杆
        moveController.showRightJoystick();
        JoystickListener joystickListener = new JoystickListener() {
            @Override
            public void onPress() {
                arcadeModel.ready = false;
                refreshHandler.sendEmptyMessage(1);
            }

            @Override
            public void onMove(float xPercentage, float yPercentage) {
                // The x axis is tested first, so a diagonal such as (0.8, 0.8) counts as RIGHT.
                // When both axes stay within ±0.7, the previous direction is kept.
                if (xPercentage > 0.7) {      //右移
                    touchDirection = TouchDirection.RIGHT;
                } else if (xPercentage < -0.7) {//左移
                    touchDirection = TouchDirection.LEFT;
                } else if (yPercentage > 0.7) {      //上移
                    touchDirection = TouchDirection.UP;
                } else if (yPercentage < -0.7) {//下移
                    touchDirection = TouchDirection.DOWN;
                }
            }

            @Override
            public void onRelease() {
                // Always stops the repeat loop. Only if a direction was chosen does it send 9, clear
                // the direction, stop the timer and set ready back to true.
                refreshHandler.removeCallbacksAndMessages(null);
                if (touchDirection != null) {
                    arcadeModel.placeBet(9);
                    touchDirection = null;
                    if (timerObserver != null) timerObserver.cancel();
                    arcadeModel.ready = true;
                }
            }

            @Override
            public void onCancel() {

            }
        };
        moveController.setListener(joystickListener);
    }

    /**
     * The dialog is created once and shared with handleApplyResult. Confirming asks the model to
     * quit and shows a loading text; the activity itself finishes later, when the model posts
     * STATE_LEFT.
     */
    private void showExitDialog() {
        if (exitDialog == null)
            exitDialog = new PicTipDialog(this);
        exitDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arcadeModel.quitRoom();
                showLoading("\u6b63\u5728\u4e0b\u673a..");
                exitDialog.dismiss();
            }
        }, "\u60a8\u6b63\u5728\u6e38\u620f,\u786e\u5b9a\u8981\u9000\u51fa\u623f\u95f4\u5417?", null, null, getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    /**
     * Seconds left in the current play, shared by the countdown; it is seeded from bets, coin
     * pushes, status polls and a fixed 180 after an apply.
     */
    private int remainingSeconds = 0;
    /**
     * 0 means the idle timer is not running, which is the only state in which startIdleTimer
     * starts a new one.
     */
    private int idleSeconds = 0;
    /**
     * Running average ping in milliseconds from pingServer, read each second by the clock ticker
     * in init.
     */
    private int latency = 0;


    /**
     * Each call subscribes a new one-second interval, so callers first check that timeCountDownTx
     * is GONE to avoid running two countdowns at once. The check ends the interval once the
     * activity is destroyed, the game has ended or the seconds have run out, and hides the text.
     */
    private void startRemainingCountdown() {
        if (!arcadeModel.inGame) return;
        if (remainingSeconds <= 0) return;
        binding.timeCountDownTx.setVisibility(View.VISIBLE);
        binding.timeCountDownTx.setText("" + remainingSeconds);
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        boolean finish = getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED ||

                                !arcadeModel.inGame
                                || remainingSeconds <= 0;
                        if (finish) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            remainingSeconds = 0;
                        }
                        return finish;
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        // When the count goes below zero or the game has ended, the play countdown
                        // hands over to the idle timer, which itself does nothing while still
                        // inGame.
                        --remainingSeconds;
                        if (!arcadeModel.inGame || remainingSeconds < 0) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            remainingSeconds = 0;
                            startIdleTimer();
                        } else {
                            binding.timeCountDownTx.setVisibility(View.VISIBLE);
                            binding.timeCountDownTx.setText("" + remainingSeconds);
                        }
                    }
                });
    }

    /**
     * A one-way version of toggleAutoFire: it acts only when auto-fire is on, then sends 13 and
     * resets both buttons; it is used when the fire button is released.
     */
    private void stopAutoPlay() {
        if (isAutoFiring) {
            isAutoFiring = false;
            arcadeModel.placeBet(13);
            ToastUtil.show(this, "\u9000\u51fa\u81ea\u52a8\u6e38\u620f\u6a21\u5f0f");
            binding.gameSlideAutoFireBtn.setText(isAutoFiring ? R.string.auto_game_close : R.string.auto_game_open);
            binding.autoPlayBtn.setBackgroundResource(isAutoFiring ? R.mipmap.ic_game_zidong_cancel : R.mipmap.ic_game_zidong);
            if (stopAutoListener != null) {
                stopAutoListener.cancel();
            }
        }
    }

    /**
     * The seat type is split on "-" and needs at least ten parts; parts 3, 5, 7 and 9 give the
     * bottom, right, top and left counts. For example "a-b-c-2-d-1-e-2-f-1" makes 2 bottom, 1
     * right, 2 top and 1 left seat, numbered 1 to 6 through count. It returns early when the seat
     * type is empty.
     */
    private void showSeats(RoomInfo bean) {
        String seatNumber = bean.getSeatType();
        if (TextUtils.isEmpty(seatNumber)) return;
        if (seatList == null) {
            seatList = new ArrayList<>();
        }
        Logger.d("seat tab", seatNumber);
        String[] seatInfo = seatNumber.split("-");
        int bottomCount = Integer.parseInt(seatInfo[3]);
        int rightCount = Integer.parseInt(seatInfo[5]);
        int topCount = Integer.parseInt(seatInfo[7]);
        int leftCount = Integer.parseInt(seatInfo[9]);
        int count = 0;

        if (ScreenUtils.screenWidth == 0) {
            // 窗口尚未显示时取不到宽度，先缓存屏幕尺寸
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            ScreenUtils.screenWidth = displayMetrics.widthPixels;
            ScreenUtils.screenHeight = displayMetrics.heightPixels;
        }
        // Before layout the root width can be 0, so any width under 200 falls back to the cached
        // screen height.
        int width = binding.getRoot().getWidth();
        if (width == 0 || width < 200) {
            width = ScreenUtils.screenHeight;
        }
        for (int i = 0; i < bottomCount; i++) {
            count++;
            GameSeatView seat = GameSeatView.create(this, binding.seatParent);
            seat.show(Direction.DOWN, i, bottomCount, count, width);
            seatList.add(seat);
        }
        for (int i = 0; i < rightCount; i++) {
            count++;
            GameSeatView seat = GameSeatView.create(this, binding.seatParent);
            seat.show(Direction.RIGHT, i, rightCount, count, width);
            seatList.add(seat);
        }
        for (int i = 0; i < topCount; i++) {
            count++;
            GameSeatView seat = GameSeatView.create(this, binding.seatParent);
            // Top seats get reversed positions (topCount - i - 1), so their seat numbers run the
            // other way along that side.
            seat.show(Direction.UP, topCount - i - 1, topCount, count, width);
            seatList.add(seat);
        }
        for (int i = 0; i < leftCount; i++) {
            count++;
            GameSeatView seat = GameSeatView.create(this, binding.seatParent);
            seat.show(Direction.LEFT, i, leftCount, count, width);
            seatList.add(seat);
        }

    }

    /**
     * Runs pingNetwork on an io thread and stores each running average into latency on the main
     * thread. The subscription ends when the activity is destroyed. It is called once from init
     * and again on every 10-second poll.
     */
    private void pingServer() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Integer> e) throws Throwable {
                        pingNetwork(e);
                    }
                }).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextConsumer<Integer>() {
                    @Override
                    public void accept(Integer value) {
                        latency = value;
                    }
                });
    }

    /**
     * Runs the system ping command 10 times against the host of the base URL, with a 100-second
     * deadline. Each output line with "time=" adds the value between "time=" and " ms" to a
     * running average. An IOException is printed; in every case the finally block closes the
     * reader and destroys the process.
     */
    private void pingNetwork(ObservableEmitter<Integer> emitter) {

        Process p = null;
        LineNumberReader buf = null;
        try {
            p = Runtime.getRuntime().exec("ping -c 10 -w 100 " + java.net.URI.create(app.channel.ChannelConfig.baseUrl).getHost());
            buf = new LineNumberReader(new InputStreamReader(p.getInputStream()));
            String str = "";
            int count = 0;
            int average = 0;
            while ((str = buf.readLine()) != null) {
                // 取每行 "time=xx ms" 中的延迟，发出累计平均值
                int startIndex = str.indexOf("time=");
                if (startIndex != -1) {
                    int pingEndIndex = str.indexOf(" ms");
                    String ping = str.substring(startIndex + 5, pingEndIndex);
                    float pingValue = Float.parseFloat(ping);
                    // The compound assignment truncates the float into the int sum each time. For
                    // example, lines with time=20.5 and time=31.0 give sums 20 and 51, so the
                    // values emitted are 20 and 25.
                    average += pingValue;
                    count++;
                    emitter.onNext(average / count);
                }
            }
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException ignored) {
                }
            }
            if (p != null) p.destroy();
        }
    }

    /**
     * Handles a status poll. In a game it fetches income and, when no countdown is showing, seeds
     * it from timeRemain; out of a game it makes sure the idle timer runs. It then syncs auto-fire
     * with the server, updates the free/PK countdown and balance, and sets the outcome-button
     * visibility.
     */
    private void refreshStatus() {
        final ArcadeStatusBean resp = arcadeModel.getPlayStatus();
        if (arcadeModel.inGame) {
            arcadeModel.fetchIncome();
            if (binding.timeCountDownTx.getVisibility() == View.GONE && resp != null && resp.data != null) {
                remainingSeconds = resp.data.timeRemain;
                startRemainingCountdown();
            }
        } else {
            startIdleTimer();
        }
        if (resp == null) return;
        // When the server has already ended auto-fire but the local flag is still on, it is
        // switched off (which sends 13), and the method returns early, skipping the free/PK and
        // button updates for this poll.
        if (resp.data != null && resp.data.autoFire == 0 && isAutoFiring) {
            toggleAutoFire();
            ToastUtil.show(this, "\u81ea\u52a8\u5f00\u70ae\u5df2\u7ed3\u675f");
            if (autoFireDialog != null) {
                autoFireDialog.dismiss();
            }
            return;
        }
        if (resp.data != null && resp.data.autoFire == 1 && isAutoFiring) {
            // The warning fires only while timeRemain is 8, 9 or 10 with auto-fire on.
            // showAutoFireWarning limits how many times it actually shows.
            if (resp.data.timeRemain == 8 || resp.data.timeRemain == 9 || resp.data.timeRemain == 10) {
                showAutoFireWarning();
            }
        }
        if (resp.isState()) {
            if (resp.data != null && arcadeModel.inGame && resp.data.timeRemain == 0 && resp.data.freePlay == 0 && !isAutoFiring) {
                ToastUtil.show(this, "\u5373\u5c06\u8d85\u65f6\uff0c\u5c06\u81ea\u52a8\u4e0b\u673a");
            }
        }
        if (resp.data != null) {
            if (resp.data.freePlay == 1 || resp.data.usePKCard == 1) {
                binding.pkState.setVisibility(View.GONE);
                // PK play takes precedence over free play for both the countdown and the balance.
                // The PK coin is also copied into the account's freeCoin, so refreshCoinBalance
                // shows the same figure.
                freeCountDown = resp.data.usePKCard == 1 ? resp.data.pkCountDown : resp.data.freePlayCountDown;
                binding.freeCountDown.setText((resp.data.usePKCard == 1 ? "PK\u5012\u8ba1\u65f6:" : "\u5305\u673a\u5012\u8ba1\u65f6:") + TimeFormatter.formatSeconds(freeCountDown));
                CheckAccountBean accountBean = arcadeModel.getAccountInfo();
                if (accountBean != null && accountBean.data != null) {
                    if (resp.data.usePKCard == 1) {
                        binding.freeBalance.setText("PK\u5e01\uff1a" + resp.data.pkCoin);
                        accountBean.data.freeCoin = resp.data.pkCoin;
                    }else {
                        binding.freeBalance.setText("\u514d\u8d39\u5e01\uff1a" + accountBean.data.freeCoin);
                    }
                }
                // Settlement runs only while the balance is still visible, and the lines below
                // then hide it. So a countdown of 2 triggers the settlement toast once, and later
                // polls at 2 or below find the balance already GONE and skip it.
                if (freeCountDown <= 2 && binding.freeBalance.getVisibility() == View.VISIBLE) {
                    arcadeModel.ui.setIncomeState(0);
                    binding.incomeState.setText(getString(R.string.settlement));
                    if (resp.data.usePKCard == 1) {
                        ToastUtil.show(this, "PK\u65f6\u95f4\u7ed3\u675f\uff0c\u5f00\u59cb\u7ed3\u7b97\uff0c\u8bf7\u7559\u610f\u7cfb\u7edf\u6d88\u606f\u7ed3\u7b97");
                    } else ToastUtil.show(this, "\u5305\u673a\u65f6\u95f4\u7ed3\u675f\uff0c\u5f00\u59cb\u7ed3\u7b97\uff0c\u8bf7\u7559\u610f\u7cfb\u7edf\u6d88\u606f\u7ed3\u7b97");

                    if (isAutoFiring) {
                        toggleAutoFire();
                    }
                }
                binding.freeBalance.setVisibility(freeCountDown <=2?View.GONE:View.VISIBLE);
                binding.freeCountDown.setVisibility(freeCountDown <=2?View.GONE:View.VISIBLE);
            }
            // The outcome button shows only in a game that is not free play, and never for room
            // type 12.
            binding.gameSlideOutComeBtn.setVisibility(arcadeModel.getDollDeviceInfo().getType() != 12 && resp.data.freePlay == 0 && arcadeModel.inGame ? View.VISIBLE : View.GONE);
            // Overwritten from the server on every poll that has data, so a local toggle lasts
            // only until the next status.
            isAutoFiring = resp.data.autoFire == 1;

        }
        if (!arcadeModel.inGame && binding.gameSlideFreePlayBtn.getVisibility() == View.VISIBLE)
            binding.gameSlideFreePlayBtn.setVisibility(View.GONE);
        refreshUi();
    }

    private void checkPendingState() {
        if (arcadeModel.getApplyRoomInfo() == null) {
        }
    }

    /**
     * Binds each seat from the latest seat response to its view. Seat numbers are 1-based, and a
     * number past the list size is skipped. It returns early until showSeats has built the list,
     * about 800 ms after init.
     */
    private void refreshSeats() {
        ArcadeSeatBean resp = arcadeModel.getSeatInfo();
        if (resp == null) return;
        if (seatList == null) return;
        if (resp.data == null) return;
        arcadeModel.ui.updatePlayerInfo(resp.data);
        for (int i = 0; i < resp.data.size(); i++) {
            ArcadeSeatBean.Seat seat = resp.data.get(i);
            if (seat.seat > seatList.size()) continue;
            seatList.get(seat.seat - 1).bind(seat, arcadeModel);
        }
    }

    /**
     * Opens the room screen that fits the room. Status 2 shows the repair toast. With busType 0,
     * type 0 opens the doll screen, type 1 the coin screen, and types 11, 17, 13–15 and 16 their
     * own screens, with any other type of 2 or more going to the general arcade screen. busType 1
     * opens the H5 game, and every other busType shows the repair toast.
     */
    private void enterRoomByType(RoomInfo doll) {
        if (doll.getStatus() == 2) {
            if (joinHelper == null) joinHelper = new RepairToast();
            joinHelper.show(GameArcadeAnimActivity.this);
            return;
        }
        if (doll.getBusType() == 0) {
            if (doll.getType() == 0) {
                GameDollActivity.launch(this, doll);
            } else if (doll.getType() == 1) {
                GameCoinActivity.startGameCoinActivity(this, doll);
            } else if (doll.getType() >= 2) {
                if (doll.getType() == 11) {
                    GameVirtualCoinActivity.start(this, doll);
                } else if (doll.getType() == 17) {
                    GameArcadeLightningActivity.launchArcade(this, doll);
                }else if (doll.getType() == 13 || doll.getType() == 14 || doll.getType() == 15) {
                    GameArcadeOtherActivity.startGameActivity(this, doll);
                } else if (doll.getType() == 16) {
                    GameArcadeAnimActivity.launch(this, doll);
                } else {
                    GameArcadeActivity.start(this, doll);
                }
            }
        } else if (doll.getBusType() == 1) {
            WebBridgeActivity.startH5Game(this, doll);
        } else {
            if (joinHelper == null) joinHelper = new RepairToast();
            joinHelper.show(GameArcadeAnimActivity.this);
        }
    }

    /**
     * Handles the apply response, which must not be null. It first syncs auto-fire with the
     * status, then offers a jump when the player already has a game, and finally starts play:
     * fetching free-play and PK options, 180 seconds on the clock, the seat panel collapsed and
     * seat views scheduled to hide.
     */
    private void handleApplyResult() {
        final ArcadeApplyGameBean applyBean = arcadeModel.getApplyGame();
        ArcadeStatusBean playStatus = arcadeModel.getPlayStatus();
        if (playStatus != null && playStatus.data != null && playStatus.data.autoFire == 0 && isAutoFiring) {
            toggleAutoFire();
            ToastUtil.show(this, "\u81ea\u52a8\u5f00\u70ae\u5df2\u7ed3\u675f");
        }
        // Result 10 carries the room of the existing game in applyBean.data. Confirming finishes
        // this screen and opens that room through enterRoomByType.
        if (applyBean.getResult() == 10) { //已有游戏，跳转
            if (exitDialog == null)
                exitDialog = new PicTipDialog(this);
            exitDialog.showWithButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    enterRoomByType(applyBean.data);
                    exitDialog.dismiss();
                }
            }, applyBean.getMsg(), null, getString(R.string.cancel), "\u53bb\u4e0a\u673a", "", R.mipmap.pic_q3, false);
        }
        arcadeModel.fetchFreePlay();
        arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());
        remainingSeconds = 180;
        if (binding.timeCountDownTx.getVisibility() == View.GONE)
            startRemainingCountdown();
        if (binding.gamePlayerLayout.getVisibility() == View.VISIBLE) toggleSlidePanel();
        if (seatList != null) {
            for (GameSeatView gameSeatView : seatList) {
                gameSeatView.scheduleHide();
            }
        }
    }

    private void updateMuteIcon() {
        Drawable drawable = getResources().getDrawable(isMuted ? R.mipmap.ic_ao_music_close : R.mipmap.ic_ao_music_open);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its own size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.gameSlideVideoMuteBtn.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Takes a coin push result. A successful push can only raise the remaining seconds: with 40
     * left, a playTime of 60 makes it 60, while 30 leaves it at 40. The free or PK balance is
     * refreshed only during free or PK play.
     */
    private void refreshCoinBalance() {
        final ArcadePushCoinBean coinBean = arcadeModel.getPushCoinInfo();
        if (coinBean == null) return;
        if (coinBean.isState() && coinBean.playTime > remainingSeconds)
            remainingSeconds = coinBean.playTime;
        CheckAccountBean accountBean = arcadeModel.getAccountInfo();
        if (accountBean != null && accountBean.data != null && freeCountDown > 0) {
            ArcadeStatusBean playStatus = arcadeModel.getPlayStatus();
            if (playStatus != null && playStatus.data != null && playStatus.data.usePKCard == 1) {
                binding.freeBalance.setText("PK\u5e01\uff1a" + playStatus.data.pkCoin);
                accountBean.data.freeCoin = playStatus.data.pkCoin;
            } else binding.freeBalance.setText("\u514d\u8d39\u5e01\uff1a" + accountBean.data.freeCoin);
        }
    }

    /**
     * Slides the side menu by its own width: to the left when hiding, in from the left when
     * showing. Opening it during a game also refetches free-play and PK options, so those buttons
     * are current.
     */
    private void toggleSlideLayout() {
        if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
            // 隐藏时向左划动
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            binding.gameSlideLl.startAnimation(animation);
            binding.gameSlideLl.setVisibility(View.GONE);
        } else {
            if (arcadeModel.inGame) {
                arcadeModel.fetchFreePlay();
                arcadeModel.fetchPkCard(arcadeModel.getDollDeviceInfo().getBusId());
            }
            // 显示时向右划出
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            binding.gameSlideLl.setVisibility(View.VISIBLE);
            binding.gameSlideLl.startAnimation(animation);
        }
    }


    /**
     * Slides the player panel vertically by its own height and flips its visibility. It does
     * nothing until the seats exist, which also keeps it from acting in the first 800 ms.
     */
    private void toggleSlidePanel() {
        if (seatList == null) return;
        float fromYDelta = -1.0f;
        float toYDelta = -1.0f;
        if (binding.gamePlayerLayout.getVisibility() == View.GONE) {
            // 显示时向下划出
            fromYDelta = -1.0f;
            toYDelta = 0.0f;
        } else {
            // 隐藏时向上划动
            fromYDelta = 0.0f;
            toYDelta = -1.0f;
        }
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(300);
        binding.gamePlayerLayout.startAnimation(animation);
        binding.gamePlayerLayout.setVisibility(binding.gamePlayerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }


    /**
     * Shows the free-play button only in a game with at least one option, and leaves it untouched
     * for room type 11.
     */
    private void refreshFreePlayButton() {
        final FreePlayBean freeBean = arcadeModel.getFreePlayInfo();
        if (freeBean == null) return;
        if (arcadeModel.getDollDeviceInfo().getType() == 11) return;
        binding.gameSlideFreePlayBtn.setVisibility(arcadeModel.inGame && freeBean.data != null && freeBean.data.size() > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Shows the PK button only in a game whose PK check succeeded and is not already using a PK
     * card; a missing status counts as not using one.
     */
    private void refreshPkButton() {
        final RequestBean checkCard = arcadeModel.getPkCardResult();
        if (checkCard == null) return;
        ArcadeStatusBean playStatus = arcadeModel.getPlayStatus();
        binding.gameSlidePkBtn.setVisibility(arcadeModel.inGame && checkCard.isState() && (playStatus == null || playStatus.data == null || playStatus.data.usePKCard == 0) ? View.VISIBLE : View.GONE);
    }

    private void refreshUi() {
        RoomInfo roomInfo = arcadeModel.getDollDeviceInfo();
        ArcadeUI ui = arcadeModel.ui;
    }

    /**
     * Drops a key pressed within 200 ms of the last key sent. Since the time is stored only on a
     * send, taps at 0, 150 and 250 ms send at 0 and 250.
     */
    private void sendKeyThrottled(int keyCode) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastActionTime < 200) return;
        arcadeModel.placeBet(keyCode);
        lastActionTime = curTime;
    }

    /**
     * Handles every clickable view in the layout by its id. Most branches send a numeric key
     * through placeBet, open or close a panel, or change the coin amount held in arcadeModel.ui as
     * a string.
     */
    public void onArcadeClick(View v) {
        int id = v.getId();
        if (id == R.id.begin_btn) {
            arcadeModel.fetchApplyGame();
        } else if (id == R.id.open_fire_btn) {
        } else if (id == R.id.chong_xuan_btn) {
            arcadeModel.placeBet(7);
        } else if (id == R.id.auto_play_btn || id == R.id.game_slide_auto_fire_btn || id == R.id.auto_play_btn) {
            toggleAutoFire();
        } else if (id == R.id.game_slide_guide_btn) {
            binding.gameGuideDialog.setVisibility(View.VISIBLE);
        } else if (id == R.id.game_slide_kefu_btn) {

            FriendsActivity.start(this);
        } else if (id == R.id.game_slide_video_mute_btn) {
            isMuted = !this.isMuted;
            if (videoPlayerBuilder != null)
                videoPlayerBuilder.setMuted(isMuted);
            updateMuteIcon();
        } else if (id == R.id.game_slide_rotate_video_btn) {
            rotation = (rotation == 180 ? 0 : 180);
            if (videoPlayerBuilder != null)
                videoPlayerBuilder.setRotation(rotation);
            boolean isRote = rotation == 180;
            binding.gameSlideRotateVideoBtn.setText(isRote ? R.string.rotation_screen_close : R.string.rotation_screen_open);
        } else if (id == R.id.game_slide_out_come_btn || id == R.id.game_ao_out_come || id == R.id.game_ao_out_come2) {

            // Sending 5 from any of the three outcome buttons also switches auto-fire off if it is
            // on.
            arcadeModel.placeBet(5);
            if (isAutoFiring) {
                toggleAutoFire();
            }
        } else if (id == R.id.defeng_btn) {
            arcadeModel.placeBet(14);
        } else if (id == R.id.jia_qiang_btn || id == R.id.jia_qiang_btn2) {

            arcadeModel.placeBet(7);
        } else if (id == R.id.game_slide_menu_btn) {
            binding.gameSlideLl.setVisibility(View.VISIBLE);
        } else if (id == R.id.click_area) {
            if (binding.gameSlideLl.getVisibility() == View.VISIBLE) {
                toggleSlideLayout();
            }
            toggleSlidePanel();
        } else if (id == R.id.game_put_coin_set1_btn) {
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
        } else if (id == R.id.game_slide_put_coin_btn || id == R.id.jia_insert_coin_btn || id == R.id.game_ao_push_coin2|| id == R.id.game_ao_push_coin) {
            // Opening the coin panel refreshes the account and resets the amount to "0" before
            // showing it.
            arcadeModel.refreshAccount();
            arcadeModel.ui.setCoin("0");
            binding.gamePutCoinDialogLl.setVisibility(View.VISIBLE);
        }else if (id == R.id.game_put_coin_minus_btn){
            // The amount is parsed from the UI string, so it must hold an integer for plus, minus
            // and confirm.
            int coin = Integer.parseInt(arcadeModel.ui.getCoin())-1;
            arcadeModel.ui.setCoin(coin+"");
        }else if (id == R.id.game_put_coin_add_btn){
            int coin = Integer.parseInt(arcadeModel.ui.getCoin())+1;
            arcadeModel.ui.setCoin(coin+"");
        }
        else if (id == R.id.game_put_coin_cancel_btn) {
            if (UserInfoManager.getInstance().getAppCnf().showJewelSys){
                JewelExchangeDialog.showDialog(this);
            }else binding.gamePutCoinDialogLl.setVisibility(View.GONE);
        } else if (id == R.id.game_put_coin_sure_btn) {
            int coinCount = Integer.parseInt(arcadeModel.ui.getCoin());
            arcadeModel.getDollDeviceInfo().getPrice();
            int maxCoin = arcadeModel.getDollDeviceInfo().maxCoin;
            // A positive maxCoin caps a push. With maxCoin 500 and an amount of 1000, it toasts
            // and returns with the panel still open; a maxCoin of 0 or less means no cap.
            if (maxCoin >0&&coinCount>maxCoin){
                ToastUtil.show(this,"\u6700\u591a\u53ea\u80fd\u6295"+maxCoin+"\u4e2a\u5e01");
                return;
            }
            binding.gamePutCoinDialogLl.setVisibility(View.GONE);
            arcadeModel.pushCoin(coinCount);
        } else if (id == R.id.game_slide_exit_btn) {
            if (arcadeModel.inGame) {
                showExitDialog();
            } else finish();
        } else if (id == R.id.game_slide_free_play_btn) {
            showFreePlayDialog();
        } else if (id == R.id.left_btn) {
            sendKeyThrottled(7);
        } else if (id == R.id.drop_coin_other_btn) {
            arcadeModel.pushCoin(1);
        } else if (id == R.id.game_btn_yellow) {
            sendKeyThrottled(8);
        } else if (id == R.id.right_btn) {
            sendKeyThrottled(1);
        }  else if (id == R.id.game_slide_pk_btn) {
            CheckPKCardResult resp = arcadeModel.getPkCardResult();
            if (resp != null) {
                // Result 1 shows the PK preparing text, and result 2 closes this screen. The side
                // menu is collapsed whether or not a PK check result exists.
                CreatePkDialog.show(this, arcadeModel.getDollDeviceInfo().getBusId(), resp.cardType, 2, resp.maxJoin).setCallback(new CreatePkDialog.CreatePkCallback() {
                    @Override
                    public void onResult(int result) {
                        if (result == 1) {
                            binding.pkState.setVisibility(View.VISIBLE);
                            binding.pkState.setText("PK\u521b\u5efa\u6210\u529f\uff0c\u6b63\u5728\u51c6\u5907PK\u73af\u5883\uff0c\u8bf7\u7a0d\u540e...");
                        }else if (result == 2){
                            finish();
                        }
                    }
                });
            }
            toggleSlideLayout();
        } else if (id == R.id.game_slide_video_refresh_btn) {

            // Ignores refresh presses within 5000 ms of the last one. After a refresh the mute
            // flag is cleared and the icon updated.
            if (System.currentTimeMillis() - lastVideoRefreshTime > 5000) {
                if (videoPlayerBuilder != null)
                    videoPlayerBuilder.refresh();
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
        } else if (id == R.id.game_guide_close) {
            binding.gameGuideDialog.setVisibility(View.GONE);
        } else if (id == R.id.game_anim_selected_cancel) {
            arcadeModel.placeBet(12);
        } else if (id == R.id.game_anim_guide) {
            binding.gameGuideDialog.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches set the same immersive flags, hiding the status and navigation bars with
     * sticky reappearance.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.GONE);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * During a game, back asks for confirmation through the exit dialog instead of leaving at
     * once.
     */
    @Override
    public void onBackPressed() {
        if (arcadeModel.inGame) {
            showExitDialog();
        } else super.onBackPressed();
    }

    /**
     * The window flags and immersive mode are set before setContentView. The model is observed
     * before init, so state tags caused by init's own requests reach onChanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.applyDensity(this,false);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUi();
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_arcade_anim);
        arcadeModel = ViewModelUtils.getViewModel(this, ArcadeModel.class);
        arcadeModel.observe(this, this);
        init();

    }

    /**
     * Shown at most once at a time. Confirming sends 12 again only if auto-fire is still on;
     * cancel just closes the dialog.
     */
    private void showAutoFireWarning() {
        if (autoFireDialog == null) {
            autoFireDialog = new PicTipDialog(this);
        }
        if (autoFireDialog.isShowing()) return;
        --autoFireRemaining;
        if (autoFireRemaining <= 0) return;
        autoFireDialog.showWithButtons(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     if (isAutoFiring)
                                         arcadeModel.placeBet(12);
                                     autoFireDialog.dismiss();
                                 }
                             },
                "\u81ea\u52a8\u6e38\u620f\u5373\u5c06\u7ed3\u675f\uff0c\u662f\u5426\u7ee7\u7eed\u81ea\u52a8\u6e38\u620f\uff1f", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        autoFireDialog.dismiss();
                    }
                }, getString(R.string.cancel), getString(R.string.sure), null, R.mipmap.pic_q2, true);
    }

    /**
     * Sends each model state tag to its handler; each handler reads the model's stored response
     * itself, so the tag carries no data.
     */
    @Override
    public void onChanged(Integer tag) {
        switch (tag) {
            case ArcadeModel.STATE_APPLY_DONE:
                handleApplyResult();
                break;
            case ArcadeModel.STATE_LEFT:
                finish();
                break;
            case ArcadeModel.STATE_SEATED:
                refreshSeats();
                break;
            case ArcadeModel.STATE_BET_DONE:
                startPingLoop();
                break;
            case ArcadeModel.STATE_COIN_PUSHED:
                refreshCoinBalance();
                break;
            case ArcadeModel.STATE_STATUS_LOADED:
                refreshStatus();
                break;
            case ArcadeModel.STATE_FREE_PLAY_LOADED:
                refreshFreePlayButton();
                break;
            case ArcadeModel.STATE_PK_CHECKED:
                refreshPkButton();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the RoomInfo passed by launch and binds it to the model, which must happen before
     * initVideoPlayer and everything else that reads getDollDeviceInfo. The idle timer starts here
     * because the player is not yet in a game.
     */
    private void init() {
        RoomInfo serializableExtra = (RoomInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        arcadeModel.bindDollDevice(serializableExtra);
        binding.setUi(arcadeModel.ui);
        binding.loadingImg.setVisibility(View.GONE);
        ImageLoader.load(binding.gameUserImg, UserInfoManager.getInstance().getUserInfo().getHead(), R.mipmap.pic_avatar_round);
        initVideoPlayer();
        startIdleTimer();

        pingServer();
        // The 800 ms delay lets the root get laid out before seats are sized from its width. After
        // that the player panel is shown and a 10-second poll starts at once, refreshing seats,
        // status and latency until the activity is destroyed.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSeats(arcadeModel.getDollDeviceInfo());
                toggleSlidePanel();
                Observable.interval(0, 10, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(GameArcadeAnimActivity.this))
                        .subscribe(new IntervalObserver<Long>() {
                            @Override
                            public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                arcadeModel.refreshSeat();
                                arcadeModel.refreshStatus();
                                pingServer();
                            }
                        });
                initMoveController();
            }
        }, 800);
        arcadeModel.enterRoom();
        arcadeModel.refreshAccount();
        arcadeModel.refreshStatus();
        bindFireButtonLongPress();
        // Subscribes to this room's message topic, which feeds the room message events handled
        // below.
        MqttManager.getInstance().subscribe(IMTopic.roomMsgTopic(serializableExtra.getBusId()), IMTopic.roomMsgOps(), null);
        binding.gameTime.setText(TimeFormatter.formatClock(System.currentTimeMillis()));
        // Redraws the clock each second with the latency after it in a color: above 400 ms red,
        // above 200 ms yellow, otherwise green. For example 250 ms shows yellow, and a latency of
        // 0 adds nothing.
        Observable.interval(1, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new NextConsumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        int latency = GameArcadeAnimActivity.this.latency;
                        String text = "";
                        if (latency > 0) {
                            if (latency > 400){
                                text = " <font color='#FF4B4B'>" + latency + " ms</font>";
                            }else if (latency > 200){
                                text = " <font color='#FFd042'>" + latency + " ms</font>";
                            }else {
                                text = " <font color='#00B167'>" + latency + " ms</font>";
                            }

                        }
                        text = TimeFormatter.formatClock(System.currentTimeMillis()) + text;
                        binding.gameTime.setText(Html.fromHtml(text));
                    }
                });
        refreshUi();

        // The four direction buttons go through onTouch rather than click handling, so a press and
        // its release both reach the model.
        binding.gameBtnRight.setOnTouchListener(this);
        binding.gameBtnLeft.setOnTouchListener(this);
        binding.gameBtnRed.setOnTouchListener(this);
        binding.gameBtnGreen.setOnTouchListener(this);
        binding.gameGuideDesc.setText(serializableExtra.getGuideText());
        // The cancel button of the coin panel becomes an exchange button when the jewel system is
        // on, matching its click branch.
        if (UserInfoManager.getInstance().getAppCnf().showJewelSys){
            binding.gamePutCoinCancelBtn.setText("\u5151\u6362\u79ef\u5206");
        }else binding.gamePutCoinCancelBtn.setText("\u53d6\u6d88");
    }

    /**
     * Sends the key for the held direction: LEFT 3, RIGHT 4, UP 1, DOWN 2. With no direction it
     * sends nothing, which is why the repeat loop can run idle before the first move.
     */
    private void sendDirection() {
        if (touchDirection != null) {
            switch (touchDirection) {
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*
     *   Activity在退出的时候，需要将SDK停止掉，以释放资源
     * */
    @Override
    public void onDestroy() {
        // Stops every seat animation and resets the joystick when they exist. The interval
        // subscriptions end on their own through their destroy binding.
        super.onDestroy();
        if (null != smartPlayer) {
            smartPlayer.SmartPlayerClose(playerHandle);

            smartPlayer.SmartPlayerOpen(null);
            smartPlayer = null;
            playerHandle = -1;
        }
        if (seatList != null){
            for (int i = 0; i < seatList.size(); i++) {
                seatList.get(i).stopAnimation();
            }
        }
        surfaceView = null;

        if (moveController != null){
            moveController.reset();
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // MOVE events fall through unhandled, so sliding a finger off a button keeps its direction
        // until the finger lifts.
        // the listener takes the touch, so it shows the press itself
        v.setPressed(event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            arcadeModel.placeBet(9);
            touchDirection = null;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final int id = v.getId();
            if (id == R.id.game_btn_red) {
                touchDirection = TouchDirection.UP;
                sendDirection();
            } else if (id == R.id.game_btn_left) {
                touchDirection = TouchDirection.LEFT;
                sendDirection();
            } else if (id == R.id.game_btn_right) {
                touchDirection = TouchDirection.RIGHT;
                sendDirection();
            } else if (id == R.id.game_btn_green) {
                touchDirection = TouchDirection.DOWN;
                sendDirection();
            }
        }
        // Returning true keeps the later MOVE, UP and CANCEL events coming to this listener.
        return true;
    }

    /**
     * Holding the yellow button ticks every 200 ms for up to 15 ticks. Each tick sends 8, except
     * tick 15 (3 seconds), which switches auto-fire on. Ticks 5 and 10 toast how long is left, 2
     * and 1 seconds. While auto-fire is already on, held ticks only toast. Release calls
     * stopAutoPlay, then sends 8.
     */
    private void bindFireButtonLongPress() {
        PressHoldObservable.of(binding.gameBtnYellow)
                .setInterval(200, TimeUnit.MILLISECONDS)
                .setRepeatCount(15).subscribe(new NextConsumer<PressState>() {
            @Override
            public void accept(@io.reactivex.rxjava3.annotations.NonNull PressState pressState) {
                if (pressState.active) {
                    if (isAutoFiring) {
                        ToastUtil.show(GameArcadeAnimActivity.this, "\u60a8\u5df2\u7ecf\u5728\u81ea\u52a8\u6e38\u620f\u6a21\u5f0f");
                        return;
                    }
                    if (pressState.tickCount == 5 || pressState.tickCount == 10)
                        ToastUtil.show(GameArcadeAnimActivity.this, "\u7ee7\u7eed\u957f\u6309" + (pressState.tickCount == 5 ? 2 : 1) + "\u79d2\u540e\u5f00\u542f\u81ea\u52a8\u6e38\u620f\u6a21\u5f0f");
                    if (pressState.tickCount == 15) {
                        toggleAutoFire();
                        ToastUtil.show(GameArcadeAnimActivity.this, "\u5df2\u5f00\u542f\u81ea\u52a8\u5f00\u70ae\u6a21\u5f0f\uff0c\u518d\u6b21\u70b9\u51fb\u53d6\u6d88");
                    } else arcadeModel.placeBet(8);
                } else {
                    stopAutoPlay();
                    arcadeModel.placeBet(8);
                }
            }
        });
    }


    /**
     * Lists each free-play option as HTML text with its room-change count; clicking an index
     * applies that option. Without any free-play data no dialog is shown.
     */
    private void showFreePlayDialog() {
        if (freePlayDialog == null) {
            freePlayDialog = new RadioListDialog(this);
        }
        final FreePlayBean freeBean = arcadeModel.getFreePlayInfo();

        if (freeBean != null && freeBean.data != null) {
            int size = freeBean.data.size();
            String[] freeItems = new String[size];
            for (int i = 0; i < size; i++) {
                FreePlayPermission permission = freeBean.data.get(i);
                freeItems[i] = permission.getName() + "<br><font color='gray'>\u53ef\u66f4\u6362\u623f\u95f4" + permission.getChangeBusTimes() + "\u6b21</font>";
            }
            freePlayDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    freePlayDialog.dismiss();
                    // A choice is rejected outside a game or while a free or PK period is still
                    // counting down.
                    if (!arcadeModel.inGame) {
                        ToastUtil.show(GameArcadeAnimActivity.this, "\u673a\u5668\u6b63\u5728\u6709\u4eba\u73a9\u3002\u3002");
                        return;
                    }
                    if (freeCountDown > 0) {
                        ToastUtil.show(GameArcadeAnimActivity.this, "\u60a8\u7684\u5305\u673a\u65f6\u95f4\u8fd8\u6ca1\u7ed3\u675f");
                        return;
                    }
                    arcadeModel.applyFreePlay(i);
                }
            });
            freePlayDialog.showWithItems(freeItems, R.string.app_name, null);
        }

    }

    /**
     * Counts 120 seconds outside a game and finishes the activity at 0. It starts only when no
     * idle timer is running. At 10 seconds left it opens the time tip dialog and shows the number
     * from there on.
     */
    private void startIdleTimer() {
        if (arcadeModel.inGame) return;

        if (idleSeconds != 0) return;
        idleSeconds = 120;
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        boolean finish =
                                idleSeconds == 0
                                        || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                                        || arcadeModel.inGame;

                        if (finish) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            idleSeconds = 0;
                        }
                        return finish;
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        --idleSeconds;
                        // Entering a game stops the count and resets idleSeconds to 0, so a later
                        // call can start a fresh 120 seconds.
                        if (arcadeModel.inGame) {
                            binding.timeCountDownTx.setVisibility(View.GONE);
                            idleSeconds = 0;
                        } else {
                            if (idleSeconds == 10) {
                                TimeTipDialog.showDialog(GameArcadeAnimActivity.this, null);
                            }
                            if (idleSeconds <= 10) {
                                binding.timeCountDownTx.setVisibility(View.VISIBLE);
                                binding.timeCountDownTx.setText("" + idleSeconds);
                            }
                            if (idleSeconds == 0) {
                                ToastUtil.show("\u5df2\u81ea\u52a8\u9000\u51fa\u623f\u95f4");
                                finish();
                            }

                        }
                    }
                });
    }

    /**
     * Same as launch.
     */
    public static void start(Context context, RoomInfo room) { launch(context, room); }
    /**
     * Passes the room under the "dollDeviceInfo" key, which init reads back.
     */
    public static void launch(Context context, RoomInfo doll) {
        Intent intent = new Intent(context, GameArcadeAnimActivity.class);
        intent.putExtra("dollDeviceInfo", doll);
        context.startActivity(intent);
    }

    /**
     * Handles only messages of type 3000, subtype 6, that have an attachment. It toasts the
     * message content, then a settlement text built from winCoin and finalCoin in the attachment
     * JSON. Missing fields read as 0, and a winCoin above 0 picks the win text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ImMsg msg){
        if (msg.type == 3000 && msg.subType == 6){
            if (msg.attachment != null){
                ToastUtil.show(this,msg.content);
                StringBuilder builder = new StringBuilder();
                try {
                    JSONObject object = new JSONObject(msg.attachment.data);
                    int winCoin = object.optInt("winCoin");
                    int finalCoin = object.optInt("finalCoin");
                    builder.append("\u5305\u673a\u7ed3\u7b97");
                    if (winCoin>0){
                        builder.append("\u606d\u559c\u60a8\u6700\u7ec8\u83b7\u5f97").append(winCoin).append("\u5e01");
                    }else {
                        builder.append("\u5f88\u9057\u61be\uff0c\u6b64\u6b21\u5305\u673a\u5269\u4f59\u6e38\u620f\u5e01(").append(finalCoin).append(")\u672a\u8d85\u8fc750w\uff0c\u6545\u672a\u80fd\u83b7\u5f97\u6e38\u620f\u5e01");
                    }
                    ToastUtil.show(this,builder.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles settlement messages of type 34 for this room's busId only. A body that is not JSON
     * makes the JSONObject constructor throw JSONException, which the method declares.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage message) throws JSONException {
        JSONObject object = new JSONObject(message.getBody());
        int busId = object.optInt("busId",0);
        int type = object.optInt("type",0);
        if (34 == type){
            if (busId == arcadeModel.getDollDeviceInfo().getBusId()){
                int winCoin = object.optInt("winCoin");
                int finalCoin = object.optInt("finalCoin");
                StringBuilder builder = new StringBuilder();
                builder.append("\u5305\u673a\u7ed3\u7b97\uff1a");
                if (winCoin>0){
                    builder.append("\u606d\u559c\u60a8\u6700\u7ec8\u83b7\u5f97").append(winCoin).append("\u5e01");
                }else {
                    builder.append("\u5f88\u9057\u61be\uff0c\u6b64\u6b21\u5305\u673a\u5269\u4f59\u6e38\u620f\u5e01(").append(finalCoin).append(")\u672a\u8d85\u8fc750w\uff0c\u6545\u672a\u80fd\u83b7\u5f97\u6e38\u620f\u5e01");
                }
                ToastUtil.show(this,builder.toString());
            }
        }
    }


    /**
     * Any jewel update reloads the account, so coin balances shown from it are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJewel(JewelInfo info){
        arcadeModel.refreshAccount();
    }

}
