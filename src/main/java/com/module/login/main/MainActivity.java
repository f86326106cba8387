package com.module.login.main;

import app.util.SpHelper;
import app.util.DeviceUtils;
import app.util.ToastUtil;
import app.util.Logger;
import app.channel.UpdateDialogHelper;
import app.channel.CrashInit;
import app.ui.binding.SnackbarBuilder;
import app.base.common.rx.SimpleObserver;
import app.base.common.rx.SimpleObserver;
import app.viewmodel.ViewModelUtils;
import app.util.process.ProcessUtils;
import framework.lib.base.event.EventBusHelper;
import app.common.message.SystemMessage;
import app.ui.style.UiStyleConfig;
import app.ui.dialog.SignInAwardDialog;
import app.common.constant.AmountCallback;
import app.chat.manager.ChatManager;
import app.chat.manager.message.ChatMessage;
import app.mqtt.client.MqttManager;
import app.mqtt.client.MqttOperation;
import app.core.im.mqtt.event.MqttStateEvent;
import juvenile.JuvenileControlDialog;
import juvenile.JuvenileFlag;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.dynamic.DynamicFragment;
import com.comm.dynamic.DynamicMeFragment;
import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.bean.JumpHomeBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.DynamicHomeFragment;
import com.module.game.GameFragment;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsFragment;
import com.module.im.message.IMTopic;
import com.module.im.message.MsgSwitchHelper;
import com.module.login.R;
import com.module.old.activity.BindPhoneActivity;
import com.module.old.activity.act.DailyActFragment;
import com.module.old.bean.UserSignInBean;
import com.module.other.juvenile.JuvenileOpenFragment;
import com.module.rank.RankingFragment;
import com.module.rank.battle.BattleRankingFragment;
import com.module.ui.databinding.UiLayoutMianBinding;
import com.module.user.me.MeFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/main")
public class MainActivity extends BaseActivity implements Observer<Integer> {
    /**
     * 主布局ViewModel
     */
    private MainModel viewModel;
    /**
     * 主布局DataBinding
     */
    private UiLayoutMianBinding binding = null;
    /**
     * 页面Fragment List
     */
    private List<Fragment> fragments;
    /**
     * 当前Tab
     */
    private int currentIndex = -1;
    private SignInAwardDialog signInDialog;
    /**
     * 是否连续两次点击后退键
     */
    private boolean backPressed = false;
    /**
     * A juvenile switch that came while this screen was stopped; applied in onResume.
     */
    private JuvenileFlag pendingJuvenile;

    /**
     * 更新未读消息数量
     * @param num int
     */
    private void updateUnreadCount(int num){
        int total = SpHelper.getInt("system_message_count", 0)
                + (UiStyleConfig.featureFlagJ && UiStyleConfig.featureFlagI ? num : 0);

        binding.msgNum.setVisibility(total > 0 && UiStyleConfig.featureFlagL ? View.VISIBLE : View.GONE);
        if (total > 0) {
            binding.msgNum.setText("" + total);
        }
        binding.chatMsgNum.setVisibility(num <= 0 || !UiStyleConfig.featureFlagG ? View.GONE : View.VISIBLE);
        binding.chatMsgNum.setText(num > 99 ? "99+" : "" + num);
    }

    /**
     * 按照格式将fragments中各个fragment赋值给activity中fragment
     * 未成年空白页
     * @param isJuvenile boolean
     */
    private void resetFragments(boolean isJuvenile){
        FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
        for (Fragment old : fragments) {
            if (old.isAdded()) {
                removal.remove(old);
            }
        }
        removal.commitAllowingStateLoss();

        fragments.clear();
        fragments.add(isJuvenile ? new JuvenileOpenFragment() : UiStyleConfig.featureFlagF ? new DynamicHomeFragment() : new GameFragment());
        fragments.add(isJuvenile ? new JuvenileOpenFragment() : UiStyleConfig.featureFlagF ? new FriendsFragment() : UiStyleConfig.featureFlagH ? new BattleRankingFragment() : new RankingFragment());
        fragments.add(isJuvenile ? new JuvenileOpenFragment() : UiStyleConfig.featureFlagF ? new DynamicFragment() : new DailyActFragment());
        fragments.add(isJuvenile ? new JuvenileOpenFragment() : UiStyleConfig.featureFlagF ? new DynamicMeFragment() : new MeFragment());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(currentIndex);
        if (!fragment.isAdded()){
            transaction.add(R.id.login_main_container, fragment);
        }else {
            fragment.onResume();
        }
        showFragment(currentIndex);
        transaction.commitAllowingStateLoss();
    }
    /**
     * 展示签到对话框
     */
    private void showSignInAwards() {
        final UserSignInBean bean = viewModel.getSignInBean();
        if (bean == null) {
            return;
        }
        if (bean.awards != null && bean.awards.size() < 12) {
            ToastUtil.show("数据返回错误");
            return;
        }
        if (bean.signinStatus != 1) {
            if (signInDialog == null) {
                signInDialog = new SignInAwardDialog(this, new AmountCallback() {
                    @Override
                    public void onAmount(final int exp, final double diamond) {

                    }
                });
            }
            if (bean.awards != null && bean.awards.size() > 0) {
                bean.awards.get(0).setPlayingDesc(bean.playingDesc);
                bean.awards.get(0).setTimes(bean.times);
                signInDialog.showAwards(bean.awards, false);
            }
        }
    }
    /**
     * 开始刷新页面
     */
    private void startPeriodicRefresh() {
        if (DeviceUtils.getVersionCode(this) > 900) {
            return;
        }
        Observable.interval(10, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onResult(Long aLong) {
                        viewModel.pollData();
                    }
                });
    }
    /**
     * 初始化首页tab fragments
     */
    private void initTabFragments() {
        fragments = new ArrayList<>();
        boolean isJuvenile = UserInfoManager.getInstance().getUserInfo().getYoung() == 1;
        if (isJuvenile) {
            currentIndex=0;
            resetFragments(true);
        }else {
            fragments.add(UiStyleConfig.featureFlagF ? new DynamicHomeFragment() : new GameFragment());
            fragments.add(UiStyleConfig.featureFlagF ? new FriendsFragment() : UiStyleConfig.featureFlagH ? new BattleRankingFragment() : new RankingFragment());
            fragments.add(UiStyleConfig.featureFlagF ? new DynamicFragment() : new DailyActFragment());
            fragments.add(UiStyleConfig.featureFlagF ? new DynamicMeFragment() : new MeFragment());
            switchTab(0);
        }


    }

    /**
     * 更新广告次数
     */
    private void updateAdQuota() {
        if (DeviceUtils.getVersionCode(this) < 900) {
            return;
        }
        int maxQuota = UserInfoManager.getInstance().adQuota;

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = sdf.format(date);

        String lastHour = SpHelper.getString("ad_time_hours");
        if (TextUtils.isEmpty(lastHour) || !dateStr.equals(lastHour)) {
            SpHelper.putValue("ad_time_hours", dateStr);
            SpHelper.putValue("ad_max_count", maxQuota);
        }
    }
    /**
     * bar切换
     * @param index
     */
    private void switchTab(int index) {
        if (index >= fragments.size() || currentIndex == index){
            return;
        }
        try {
            Fragment fragment = fragments.get(index);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentIndex != -1) {
                fragments.get(currentIndex).onPause();
            }
            if (!fragment.isAdded()){
                transaction.add(R.id.login_main_container, fragment);
            }else {
                fragment.onResume();
            }
            showFragment(index);
            transaction.commitAllowingStateLoss();
            // sdk23以上使用浅色状态栏并全屏布局
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }catch (Exception ignored){}
    }

    /**
     * 检测应用更新是否有新版本
     */
    private void checkAppVersion() {
        AppVersionBean bean = viewModel.getAppVersionBean();
        if (bean == null) {
            return;
        }
        UpdateDialogHelper.show(this, bean);
    }
    /**
     * 初始化MQTT连接
     */
    private void initIm() {
        MqttManager.getInstance().connect(this, UserInfoManager.getInstance().getUid(), false);
    }
    /**
     * 上报app包信息
     */
    private void reportAppInfo() {
        ChatMessage chatMessage = new ChatMessage(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), 0
                , DeviceUtils.getVersionCode(this), DeviceUtils.getChannel(this), DeviceUtils.getAppCode(this));

        ChatManager.getInstance().setHeartbeatMessage(chatMessage);
        ChatManager.getInstance().connect();
    }

    /**
     * 启动首页
     * @param context Context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    /**
     * 根据index切换对应Tab的Container
     * @param index
     */
    private void showFragment(int index) {
        try {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (index == i) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
                transaction.commit();

            }
            currentIndex = index;
            updateTabSelection(index);
        }catch (Exception ignored){}

    }


    @Override
    public void onChanged(Integer key) {
        switch (key) {
            case 1:
                this.showSignInAwards();
                break;
            case 2:
                checkAppVersion();
                break;
            case 3:
                Intent intent = new Intent(this, BindPhoneActivity.class);
                startActivity(intent);
                break;
        }
    }
    /** 更新tab标识图片 */
    private void updateTabSelection(int index) {
        binding.mainTabOne.setSelected(index == 0);
        binding.mainTabTwo.setSelected(index == 1);
        binding.mainTabThree.setSelected(index == 2);
        binding.mainTabFour.setSelected(index == 3);
    }

    /**
     * 触摸tab事件
     * @param view
     */
    public void onMainTabClick(View view) {
        if (view.getId() == R.id.main_tab_one) {
            switchTab(0);
        } else if (view.getId() == R.id.main_tab_two) {
            switchTab(1);
        } else if (view.getId() == R.id.main_tab_three) {
            switchTab(2);
        } else if (view.getId() == R.id.main_tab_four) {
            switchTab(3);
        }
    }

    private void initExtra(){
    }


    /**
     * 聊天新消息回调
     * @param bean ChatMsgBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(final ChatMsgBean bean) {
        if (MsgSwitchHelper.inChatRoom && bean.type != -100) {
            return;
        }
        updateUnreadCount(bean.unReadCount);

        if (!TextUtils.isEmpty(bean.txtContent)) {
            if (!MsgSwitchHelper.inChatRoom) {
                SnackbarBuilder.create().setTitle(bean.name)
                        .setTitle("客服消息").setMessage(bean.txtContent.toString())
                        .setIconUrl(bean.header).show();
            }
        }


    }

    /**
     * 接收跳转MainHome消息
     * @param bean JumpHomeBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpHome(JumpHomeBean bean) {
        binding.mainTabOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchTab(0);
            }
        }, 800);

    }

    /**
     * 手机设置返回
     */
    @Override
    public void onBackPressed() {
        if (!backPressed) {
            backPressed = true;
            ToastUtil.show("再次点击退出程序");
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new SimpleObserver<Long>() {
                @Override
                public void onResult(@NonNull Long aLong) {
                    backPressed = false;
                }
            });
        } else if (exitNeedKillProcess) {
            killAppProcess();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0){
            for (Fragment fragment : fragments){
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        // DataBinding为当前布局
        binding = DataBindingUtil.setContentView(this, R.layout.ui_layout_mian);
        // bar加载
        initTabFragments();
        // 初始化viewModel
        viewModel = ViewModelUtils.getViewModel(this, MainModel.class);
        // 设置生命周期及数据改变回调
        viewModel.observe(this, this);
        viewModel.loadData();
        //更新unRead数/消息数
        updateUnreadCount(SpHelper.getInt("chat_unread", 0));

        EventBusHelper.register(this);

        ProcessUtils.release();
        viewModel.onMainCreated();
        // 未成年每日提醒
        checkJuvenileDay();
        // crash init
        CrashInit.initCrashReport();
        // 连接MQTT
        initIm();
        reportAppInfo();

        if (UserInfoManager.getInstance().needCheckRealName()) {
            RealNameAuthActivity.start(this);
        }


        updateUnreadCount(SpHelper.getInt("chat_unread", 0));
        initExtra();
        // 每10s刷新
        startPeriodicRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MqttManager.getInstance().disconnect();
        EventBusHelper.unregister(this);
    }

    /**
     * 未成年触发
     * @param switchTab JuvenileFlag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileFlag switchTab) {
        // Behind the password screen this screen is stopped: tabs added then would miss their first
        // results, so they are rebuilt when it shows again
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            resetFragments(switchTab.enabled);
        } else {
            pendingJuvenile = switchTab;
        }
    }


    /**
     * 未成年模式每日提醒
     */
    private void checkJuvenileDay() {
        if (UserInfoManager.getInstance().getAppCnf().needHide == 1) {
            return;
        }
        Time time = new Time();
        time.setToNow();
        // 获取今天是一个月中的第几天
        int day = time.monthDay;

        boolean isJuvenile = UserInfoManager.getInstance().getUserInfo().getYoung() == 1;

        if (isJuvenile) {
            SpHelper.putValue("juvenile_day", day);
            return;
        }

        int oldDay = SpHelper.getInt("juvenile_day", 0);
        if (day != oldDay) {
            JuvenileControlDialog.showDialog(this);
            SpHelper.putValue("juvenile_day", day);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqtt(MqttStateEvent mqttMsg) {
        try {
            String state = mqttMsg.getState();
            String msg = mqttMsg.getMsg();

            if ("com.xiehou360.im.mei.mqtt.connectSuccess".equals(state)) {
                MqttManager.getInstance().subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(), new MqttOperation.Callback() {
                    @Override
                    public void onSuccess(MqttOperation.Type token) {
                        Logger.d("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Type token, Exception e) {
                        Logger.d("im onFail", e.getLocalizedMessage());
                    }
                });
            } else if ("com.xiehou360.im.mei.mqtt.connectFail".equals(state)) {
                Logger.d("mqtt_state:MQTT_CONNECT_FAIL" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.disconnect".equals(state)) {
                Logger.d("mqtt_state:MQTT_DISCONNECT" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.deliveryComplete".equals(state)) {
                Logger.d("mqtt_state:MQTT_DELIVERY_COMPLETE" + msg);
            } else if ("com.xiehou360.im.mei.mqtt.reconnect".equals(state)) {
                Logger.d("mqtt_state:MQTT_RECONNECT" + msg);
                MqttManager.getInstance().subscribe(IMTopic.globalMsgTopic(), IMTopic.globalMsgOps(), new MqttOperation.Callback() {
                    @Override
                    public void onSuccess(MqttOperation.Type token) {
                        Logger.d("im onSuccess");
                    }

                    @Override
                    public void onFailure(MqttOperation.Type token, Exception e) {
                        Logger.d("im onFail", e.getLocalizedMessage());
                    }
                });
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        viewModel.resumeRefresh();
        viewModel.resumeCheck();
        if (pendingJuvenile != null) {
            resetFragments(pendingJuvenile.enabled);
            pendingJuvenile = null;
        }
        if (SpHelper.getInt("exit_app", 0) == 1) {
            SpHelper.putValue("exit_app", 0);
            finish();
        }
    }
    /**
     * 接收系统消息
     * @param msg SystemMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(final SystemMessage msg) {
        if (msg.getMsgType() != 50) {
            return;
        }
        updateUnreadCount(SpHelper.getInt("chat_unread", 0));
        Logger.d("System msg", msg.getBody());
        if (!TextUtils.isEmpty(msg.getBody()) && !msg.getBody().contains("成功上机")) {
            String title = "系统消息";
            if (!TextUtils.isEmpty(msg.getSystemTitle())) {
                title = msg.getSystemTitle();
            }
            SnackbarBuilder.create().setTitle(title).setMessage(msg.getSystemContent()).setDuration(0).show();
        }

    }

}
