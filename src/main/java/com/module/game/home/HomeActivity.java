/*
 * Runs the home screen: it shows user info, banners, game categories, a rotating feed of recent
 * prizes, the sign-in reward dialog and the juvenile mode banner, and opens room screens.
 * GameModel loads data and reports each finished load as an integer event code to onChanged, which
 * redraws the matching part of the screen. EventBus events (room jumps, juvenile mode changes,
 * MQTT state, system messages, tab updates) arrive on the main thread in the @Subscribe methods.
 * init must run after the binding and gameModel are set in onCreate, because every later callback
 * reads both.
 */
package com.module.game.home;

import com.alibaba.android.arouter.launcher.ARouter;
import app.model.RewardItem;
import framework.lib.base.event.EventBusHelper;
import app.core.common.image.ImageLoader;
import app.common.message.SystemMessage;
import app.wx.model.RoomInfo;
import app.base.common.rx.SimpleObserver;
import app.base.common.rx.SimpleObserver;
import app.util.Logger;
import core.lib.base.util.PrefsHelper;
import app.media.DateUtil;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import app.game.bean.ShareInfo2;
import app.game.bean.GameTabInfo;
import app.game.bean.DollOrder;
import game.seat.RepairToast;
import app.mqtt.client.MqttManager;
import app.mqtt.client.MqttOperation;
import app.core.im.mqtt.event.MqttStateEvent;
import juvenile.JuvenileFlag;
import juvenile.JuvenileControlDialog;
import app.media.JumpHelper;
import app.ui.dialog.SignInAwardDialog;
import app.common.constant.AmountCallback;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.base.BaseActivity;
import com.module.common.bean.JumpRoomBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebBridgeActivity;
import com.module.game.GameModel;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeLightningActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.old.activity.act.DailyActActivity;
import com.module.old.bean.UserSignInBean;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.ui.R;
import com.module.ui.databinding.UiActivityHomeMainBinding;
import com.module.user.me.MeActivity;
import com.module.user.me.UserCoinBean;
import com.module.user.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the Observer of GameModel's Integer event codes, so each load started on gameModel ends
 * in a call to onChanged on this activity.
 */
public class HomeActivity extends BaseActivity implements Observer<Integer> {
    /**
     * Created on first use and shared by both "room unavailable" branches of enterRoom.
     */
    private RepairToast roomTipDialog;
    private GameModel gameModel;
    private SignInAwardDialog signInDialog;
    private UiActivityHomeMainBinding binding;
    /**
     * Non-null once the notice rotation has been subscribed; showNotices uses this to avoid
     * starting a second 4-second interval.
     */
    private SimpleObserver<DollOrder> noticeObserver;
    private JumpHelper bannerJumpHelper;
    /**
     * Index of the notice the next rotation tick will show. It wraps to 0 at the list size, so it
     * always stays within 0 to size-1 for the list it was advanced against.
     */
    private int noticeIndex = 0;
    /** Set by the first back press; a second press within the timeout exits. */
    private boolean exitPending = false;

    /**
     * Reads the shared noticeIndex at call time rather than using the tick value, so each tick
     * shows whatever index the previous tick left.
     */
    private DollOrder currentNotice(List list) throws Exception {
        return (DollOrder) list.get(noticeIndex);
    }

    /**
     * Shows the dialog only when the model holds a sign-in result and its state flag is true; a
     * null bean or a false state leaves the screen unchanged.
     */
    private void showSignInDialog() {
        UserSignInBean signInBean = gameModel.getSignInBean();
        if (signInBean == null) {
            return;
        }
        if (signInBean.isState()) {
            if (signInDialog == null) {
                // The dialog is built once and reused on later sign-in events; its callback reads
                // the model's current bean rather than the one captured here.
                signInDialog = new SignInAwardDialog(this, new AmountCallback() {
                    @Override
                    public void onAmount(int action, double value) {
                        // Only action 3 is forwarded, and it passes the sign-in status of the bean
                        // held by the model at that moment.
                        if (action == 3) {
                            HomeActivity.this.onSignIn(gameModel.getSignInBean().signinStatus);
                        }
                    }
                });
            }
            List<RewardItem> awards = signInBean.awards;
            // The shared playing description and times are copied onto the first award only, and
            // only when at least one award exists. A signinStatus of 1 sets the dialog's boolean
            // flag.
            if (awards != null && awards.size() > 0) {
                signInBean.awards.get(0).setPlayingDesc(signInBean.playingDesc);
                signInBean.awards.get(0).setTimes(signInBean.times);
                signInDialog.show(signInBean.awards, signInBean.signinStatus == 1);
            }
        }
    }

    private void showJuvenileContainer(boolean show) {
        binding.juvenileContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Refreshes the model every 10 seconds while the activity is alive. */
    private void startRefreshTimer() {
        // An initial delay of 0 makes the first tab update load at once, then every 10 s after
        // that. bindUntilDestroy ends the interval when the activity is destroyed.
        Observable.interval(0L, 10L, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new SimpleObserver<Long>() {
            @Override
            public void onResult(Long tick) {
                gameModel.loadTabUpdate();
            }
        });
    }

    private void connectIm() {
        // The outcome comes back as an MqttStateEvent; onMqtt subscribes to the global topic once the
        // connection succeeds.
        MqttManager.getInstance().connect(this, UserInfoManager.getInstance().getUid(), false);
    }

    /** Fills the first or the second notice row of the view switcher. */
    private void bindNotice(DollOrder notice, boolean first) {
        // The first/second flag picks one of the two rows in the view switcher, so one row can be
        // filled while the other is on screen.
        ImageView headView = first ? binding.userHeadOne : binding.userHeadTwo;
        TextView nameView = first ? binding.userNameOne : binding.userNameTwo;
        TextView contentView;
        if (first) {
            contentView = binding.contentOne;
        } else {
            contentView = binding.contentTwo;
        }
        TextView timeView = first ? binding.timeOne : binding.timeTwo;
        ImageLoader.load(headView, notice.getHead(), 0);
        nameView.setText(notice.getName());
        // A fixed substring in the doll name is replaced before formatting, and the edited text is
        // what all three branches below display.
        String content = notice.getDollName().replaceAll("\u91d1\u5e01", "0 \u7968");
        // Types 0 and 1 wrap the machine id and the content in red HTML font tags with different
        // wording. Any other type renders the content as HTML as it is.
        if (notice.getType() == 0) {
            contentView.setText(Html.fromHtml("\u5728<font color='#FF4B4B'>" + notice.getBusId()
                    + "\u53f7\u673a</font> \u6293\u5230\u4e86 <font color='#FF4B4B'>" + content + "</font>"));
        } else if (notice.getType() == 1) {
            contentView.setText(Html.fromHtml("\u5728<font color='#FF4B4B'>" + notice.getBusId()
                    + "\u53f7\u673a</font> \u83b7\u5f97\u4e86 <font color='#FF4B4B'>" + content + "</font>"));
        } else {
            contentView.setText(Html.fromHtml(content));
        }
        // The time field is parsed as a long before formatting, so a non-numeric value throws
        // NumberFormatException here.
        timeView.setText(DateUtil.formatTime(Long.valueOf(notice.getTime()).longValue()));
    }

    /** Shows the notices and rotates them every 4 seconds while resumed. */
    private void showNotices() {
        // Reset on every call. Once the rotation is running, a later call still resets the index
        // but returns before building a new subscription.
        noticeIndex = 0;
        List notices = this.gameModel.getRecords();
        if (notices != null && notices.size() != 0) {
            binding.viewSwitcher.setVisibility(View.VISIBLE);
            // Keeps one interval only. The subscription made on the first call keeps the notices
            // list captured at that time.
            if (noticeObserver != null) {
                return;
            }
            // The first notice is bound at once into the first row, and the index moves ahead
            // modulo the size. For example, size 3 gives index 1 and size 1 gives index 0.
            bindNotice((DollOrder) notices.get(noticeIndex), true);
            noticeIndex = (noticeIndex + 1) % notices.size();
            binding.viewSwitcher.setInAnimation(this, R.anim.ui_anim_enter);
            binding.viewSwitcher.setOutAnimation(this, R.anim.ui_anim_exit);
            noticeObserver = new SimpleObserver<DollOrder>() {
                @Override
                public void onResult(@NonNull DollOrder notice) {
                    // The row that slides in next is the switcher's next view, so this checks its
                    // id to decide which set of widgets to fill.
                    boolean first = binding.viewSwitcher.getNextView().getId() == R.id.linearOne;
                    bindNotice(notice, first);
                    // Wraps like a modulo. With 3 notices the index runs 1, 2, 0, 1 across ticks.
                    noticeIndex++;
                    if (noticeIndex >= notices.size()) {
                        noticeIndex = 0;
                    }
                    binding.viewSwitcher.showNext();
                }
            };
            // Every 4 s a tick passes the filter only while the lifecycle is RESUMED. flatMap then
            // turns it into the notice at the current index, and the result is handled on the main
            // thread, where the views are touched.
            Observable.interval(4L, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(this))
                    .filter(tick -> isActive(tick)).flatMap(tick -> noticeAt(notices, tick))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(noticeObserver);
            return;
        }
        // An empty or null record list hides the feed.
        binding.viewSwitcher.setVisibility(View.GONE);
    }

    private void updateMessageCount() {
        // Badge count comes from preferences; onSystemMessage and onResume re-read it.
        int count = PrefsHelper.getInt("system_message_count", 0);
        Logger.d("count: ", count);
        if (count > 0) {
            binding.redPointTv.setVisibility(View.VISIBLE);
            binding.redPointTv.setText(count > 99 ? "99+" : "" + count);
        } else {
            binding.redPointTv.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen with a plain intent and no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * Order: the header fills from the cached user, banners start loading, the real-name screen
     * may open, then the juvenile check runs. The refresh timer, the MQTT connection and EventBus
     * registration come last, so events only arrive once the views are set up.
     */
    private void init() {
        User userInfo = UserInfoManager.getInstance().getUserInfo();
        binding.homeUserName.setText(userInfo.getName());
        ImageLoader.load(binding.homeUserHeader, userInfo.getHead(), com.module.game.R.mipmap.pic_avatar_round);
        gameModel.loadBanners();
        setupViews();
        if (UserInfoManager.getInstance().needCheckRealName()) {
            RealNameAuthActivity.start(this);
        }
        checkJuvenile();
        startRefreshTimer();
        connectIm();
        EventBusHelper.register(this);
    }

    /**
     * The tick is ignored. Only the current lifecycle state decides whether a notice tick is
     * shown.
     */
    private boolean isActive(Long tick) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * fromCallable puts off reading the index until subscription, so each tick reads the index as
     * it stands at that moment, not when the pipeline was built.
     */
    private ObservableSource<DollOrder> noticeAt(List list, Long tick) throws Throwable {
        return Observable.fromCallable(() -> currentNotice(list));
    }

    /** Opens the room screen that matches the room's link and game type. */
    private void enterRoom(RoomInfo room) {
        if (room != null) {
            if (room.getState() != 2) {
                if (room.getLinkType() == 0) {
                    if (room.getGameType() == 0) {
                        GameDollActivity.start(this, room);
                    } else if (room.getGameType() == 1) {
                        GameCoinActivity.start(this, room);
                    } else if (room.getGameType() >= 2) {
                        if (room.getGameType() == 11) {
                            GameVirtualCoinActivity.start(this, room);
                        } else if (room.getGameType() == 17) {
                            GameArcadeLightningActivity.start(this, room);
                        } else if (room.getGameType() != 13 && room.getGameType() != 14 && room.getGameType() != 15) {
                            if (room.getGameType() == 16) {
                                GameArcadeAnimActivity.start(this, room);
                            } else {
                                GameArcadeActivity.start(this, room);
                            }
                        } else {
                            GameArcadeOtherActivity.start(this, room);
                        }
                    }
                } else if (room.getLinkType() == 1) {
                    WebBridgeActivity.startH5Game(this, room);
                } else {
                    if (roomTipDialog == null) {
                        roomTipDialog = new RepairToast();
                    }
                    roomTipDialog.show(this);
                }
            } else {
                if (roomTipDialog == null) {
                    roomTipDialog = new RepairToast();
                }
                roomTipDialog.show(this);
            }
        }
    }

    /**
     * Up to three categories fill three fixed slots in list order. The second slot shows only with
     * two or more categories, and the "all" slot only with three or more. An empty or null list
     * leaves the slots unchanged.
     */
    private void showCategories() {
        List list = gameModel.getCategoryList();
        if (list != null && list.size() > 0) {
            int size = list.size();
            if (size > 0) {
                binding.homeItemDollTitle.setText(((GameTabInfo) list.get(0)).getName());
            }
            binding.homeItemDoll2.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            binding.homeItemDollTitle2.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            if (list.size() > 1) {
                binding.homeItemDollTitle2.setText(((GameTabInfo) list.get(1)).getName());
            }
            binding.homeItemAll.setVisibility(list.size() <= 2 ? View.GONE : View.VISIBLE);
            if (list.size() > 2) {
                binding.homeItemAllTitle.setText(((GameTabInfo) list.get(2)).getName());
            }
        }
    }

    /**
     * Skipped while the coin bean is null. Otherwise the coin and level fields are written as
     * plain numbers.
     */
    private void showUserCoin() {
        UserCoinBean bean = gameModel.getCoinBean();
        if (bean == null) {
            return;
        }
        binding.jewelTv.setText("" + bean.coin);
        binding.homeUserLevel.setText("" + bean.level);
    }

    /** Shows the juvenile mode banner or, once a day, the juvenile mode tip. */
    private void checkJuvenile() {
        // When the app config's needHide is 1, neither the banner nor the tip is shown, and the
        // stored day is not updated.
        if (UserInfoManager.getInstance().getAppCnf().needHide == 1) {
            return;
        }
        // Only the day of the month is compared. The default 0 can never match a real day (1 to
        // 31), so the tip shows on the first run; for example, a stored 5 with today as 6 shows
        // the tip once and stores 6.
        Time time = new Time();
        time.setToNow();
        int monthDay = time.monthDay;
        // Users with young equal to 1 see the persistent banner instead of the dialog, and today
        // is recorded so the dialog does not follow the same day.
        if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1) {
            PrefsHelper.putValue("juvenile_day", monthDay);
            showJuvenileContainer(true);
            return;
        }
        if (monthDay != PrefsHelper.getInt("juvenile_day", 0)) {
            JuvenileControlDialog.showDialog(this);
            PrefsHelper.putValue("juvenile_day", monthDay);
        }
    }

    @Override
    public void onChanged(Integer integer) {
        int intValue = integer;
        if (intValue != GameModel.EVENT_BANNER) {
            if (intValue != GameModel.EVENT_CATEGORY) {
                if (intValue != GameModel.EVENT_ROOM) {
                    if (intValue != GameModel.EVENT_SIGN_IN) {
                        if (intValue == GameModel.EVENT_COIN) {
                            showUserCoin();
                        }
                    } else {
                        showSignInDialog();
                    }
                } else {
                    // Ends the loading indicator started by jumpTo, even when the room query
                    // failed and no room opens.
                    hideLoading();
                    QueryRoomInfoBean bean = gameModel.getRoomInfo();
                    if (bean != null && bean.isState()) {
                        enterRoom(bean.info);
                    }
                }
            } else {
                showCategories();
            }
        } else {
            // One slide is built per banner image URL with center crop, and the list is given to
            // the slider in one call.
            if (gameModel.getBanners() != null && gameModel.getBanners().size() != 0) {
                binding.adContainer.setVisibility(View.VISIBLE);
                List<SlideModel> list = new ArrayList<>();
                for (int i = 0; i < gameModel.getBanners().size(); i++) {
                    list.add(new SlideModel(gameModel.getBanners()
                            .get(i).getImgUrl(), ScaleTypes.CENTER_CROP));
                }
                binding.scrollimage.setVisibility(View.VISIBLE);
                binding.scrollimage.setImageList(list);
                binding.scrollimage.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // The click position indexes the model's banner list as it is now, so a
                        // reload between showing and clicking changes which banner opens.
                        if (gameModel.getBanners() != null
                                && gameModel.getBanners().size() > 0) {
                            ShareInfo2 banner = gameModel.getBanners().get(position);
                            // A single JumpHelper is created lazily and reused for every banner
                            // click.
                            if (bannerJumpHelper == null) {
                                bannerJumpHelper = new JumpHelper();
                            }
                            bannerJumpHelper
                                    .jump(banner.getTarget(), "" + banner.getTargetId(), banner.getUrl(), banner.getTitle(), banner.getShareCode(),
                                    HomeActivity.this);
                        }
                    }
                });
            } else {
                binding.adContainer.setVisibility(View.GONE);
            }
            // Runs after every banner event, with or without banners, so the notice feed is
            // refreshed each time banners load.
            showNotices();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpTo(JumpRoomBean bean) {
        showLoading("\u6b63\u5728\u8fdb\u5165\u623f\u95f4...");
        gameModel.loadRoomInfo(bean.busId);
    }

    @Override
    public void onBackPressed() {
        // The first press arms exitPending and shows a toast, and a 500 ms timer clears the flag
        // again. A second press inside that window either kills the process, when the inherited
        // exitNeedKillProcess is set, or runs the default back handling.
        if (!exitPending) {
            exitPending = true;
            ToastUtil.show("\u518d\u6b21\u70b9\u51fb\u9000\u51fa\u7a0b\u5e8f");
            Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(new SimpleObserver<Long>() {
                @Override
                public void onResult(@NonNull Long tick) {
                    exitPending = false;
                }
            });
        } else if (exitNeedKillProcess) {
            killAppProcess();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The binding must exist before the model is observed, because the observer callbacks
        // write to binding views. Passing this as both lifecycle owner and observer ties the
        // delivery of event codes to this activity's lifecycle.
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_home_main);
        (gameModel = ViewModelUtils.getViewModel(this, GameModel.class)).observe(this, this);
        init();
    }

    @Override
    public void onDestroy() {
        // Stops the banner slider and closes the MQTT connection opened in init.
        super.onDestroy();
        binding.scrollimage.stopSliding();
        MqttManager.getInstance().disconnect();
    }

    public void onHomeClick(View view) {
        // Routes a click by view id. The icon and name ids of each bottom tab lead to the same
        // target. Items 1 to 5 open tab lists with fixed type ids (20, 138, 26, 100, 0). The three
        // category slots use the loaded category at index 0, 1 or 2 and do nothing while the list
        // is too short.
        int viewId = view.getId();
        if (viewId != R.id.home_recharge_btn && viewId != R.id.home_bottom_tab_recharge
                && viewId != R.id.home_bottom_tab_recharge_name) {
            if (viewId == R.id.tab_kefu) {
                FriendsActivity.start(this);
            } else if (viewId == R.id.tab_sign) {
                gameModel.loadSignIn();
            } else if (viewId == R.id.tab_real) {
                RealNameAuthActivity.start(view.getContext());
            } else if (viewId == R.id.tab_act) {
                startActivity(new Intent(this, DailyActActivity.class));
            } else if (viewId == R.id.home_item_1) {
                TabRoomActivity.start(this, 20, getString(R.string.pk_coins_mach));
            } else if (viewId == R.id.home_item_2) {
                TabRoomActivity.start(this, 138, "\u5a03\u5a03\u673a");
            } else if (viewId == R.id.home_item_3) {
                TabRoomActivity.start(this, 26, "\u4e07\u5723\u591c");
            } else if (viewId == R.id.home_item_4) {
                TabRoomActivity.start(this, 100, "\u7206\u4e50\u6c47");
            } else if (viewId == R.id.home_item_5) {
                TabRoomActivity.start(this, 0, "\u5176\u5b83");
            } else if (viewId != R.id.home_bottom_tab_ranking && viewId != R.id.home_bottom_tab_ranking_name) {
                if (viewId != R.id.home_bottom_tab_pk && viewId != R.id.home_bottom_tab_pk_name) {
                    if (viewId != R.id.home_bottom_tab_setting && viewId != R.id.home_bottom_tab_setting_name) {
                        if (viewId == R.id.juvenile_close_btn) {
                            JuvenilePasswordActivity.start(view.getContext(), 2);
                        } else if (viewId == R.id.home_item_doll) {
                            if (gameModel.getCategoryList() != null && gameModel.getCategoryList().size() > 0) {
                                TabRoomActivity.start(this, ((GameTabInfo) gameModel.getCategoryList().get(0)).getType(),
                                        ((GameTabInfo) gameModel.getCategoryList().get(0)).getName());
                            }
                        } else if (viewId == R.id.home_item_doll2) {
                            if (gameModel.getCategoryList() != null && gameModel.getCategoryList().size() > 1) {
                                TabRoomActivity.start(this, ((GameTabInfo) gameModel.getCategoryList().get(1)).getType(),
                                        ((GameTabInfo) gameModel.getCategoryList().get(1)).getName());
                            }
                        } else if (viewId == R.id.home_item_all && gameModel.getCategoryList() != null && gameModel.getCategoryList().size() > 2) {
                            TabRoomActivity.start(this, ((GameTabInfo) gameModel.getCategoryList().get(2)).getType(),
                                    ((GameTabInfo) gameModel.getCategoryList().get(2)).getName());
                        }
                    } else {
                        MeActivity.start(this);
                    }
                } else {
                    ARouter.getInstance().build("/pk/main/index").navigation();
                }
            } else {
                ARouter.getInstance().build("/rank/new").navigation();
            }
        } else {
            startActivity(new Intent(this, RechargeActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileFlag event) {
        // The banner follows the event flag. Turning the mode off also stores 0 under "young" in
        // preferences.
        showJuvenileContainer(event.enabled);
        if (!event.enabled) {
            PrefsHelper.putValue("young", 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqtt(MqttStateEvent event) {
        // Connect success and reconnect both subscribe to the global topic, and the callbacks only
        // log the outcome. The other known states are logged, unknown states are ignored, and any
        // exception thrown in here is caught and dropped.
        try {
            String action = event.getState();
            String message = event.getMsg();
            if ("com.xiehou360.im.mei.mqtt.connectSuccess".equals(action)) {
                MqttManager.getInstance()
                        .subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(),
                        new MqttOperation.Callback() {
                    @Override
                    public void onSuccess(MqttOperation.Type type) {
                        Logger.d("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Type type, Exception e) {
                        Logger.d("im onFail", e.getLocalizedMessage());
                    }
                });
            } else if ("com.xiehou360.im.mei.mqtt.connectFail".equals(action)) {
                Logger.d("mqtt_state:MQTT_CONNECT_FAIL" + message);
            } else if ("com.xiehou360.im.mei.mqtt.disconnect".equals(action)) {
                Logger.d("mqtt_state:MQTT_DISCONNECT" + message);
            } else if ("com.xiehou360.im.mei.mqtt.deliveryComplete".equals(action)) {
                Logger.d("mqtt_state:MQTT_DELIVERY_COMPLETE" + message);
            } else if ("com.xiehou360.im.mei.mqtt.reconnect".equals(action)) {
                Logger.d("mqtt_state:MQTT_RECONNECT" + message);
                MqttManager.getInstance()
                        .subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(),
                        new MqttOperation.Callback() {
                    @Override
                    public void onSuccess(MqttOperation.Type type) {
                        Logger.d("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Type type, Exception e) {
                        Logger.d("im onFail", e.getLocalizedMessage());
                    }
                });
            }
        } catch (Exception e) {}
    }

    @Override
    public void onResume() {
        // Each resume reloads coins, categories and banners, and re-reads the badge count. The
        // banner event that follows then runs showNotices again.
        super.onResume();
        gameModel.loadCoinInfo();
        updateMessageCount();
        gameModel.loadCategories();
        gameModel.loadBanners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage event) {
        Logger.d("onSystemMessage ", event.getMsgType());
        // Only message type 50 refreshes the badge; every other type is just logged.
        if (event.getMsgType() != 50) {
            return;
        }
        updateMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean bean) {
        // When needHide is 1 the real game entry and the PK tab icon and name are hidden and the
        // doll game entry is shown; any other value reverses all four.
        binding.realGame.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide == 1 ? View.GONE : View.VISIBLE);
        binding.dollGame.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide == 1 ? View.VISIBLE : View.GONE);
        binding.homeBottomTabPk.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide == 1 ? View.GONE : View.VISIBLE);
        binding.homeBottomTabPkName.setVisibility(UserInfoManager.getInstance().getAppCnf().needHide != 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by init between loading banners and the real-name check; its body is empty.
     */
    private void setupViews() {}

    /**
     * Reached from the sign-in dialog's action 3 with the current sign-in status; its body is
     * empty.
     */
    public void onSignIn(int status) {}
}
