/*
 * Shows the user's profile card (avatar, name, ID, coin balance, real-name state, unread badges)
 * and sends each tap to the matching screen or action. onCreateView inflates the binding, gets a
 * UserModel and registers this fragment as its Observer<Integer>, then fills the views from the
 * cached user in UserInfoManager and from shared preferences. Network results come back later: the
 * model caches them in fields and publishes a state code, and onChanged picks the refresh method
 * that reads the matching getter. Event bus handlers on the main thread update the badges and
 * trigger reloads; they dereference binding and userModel, so they rely on onCreateView having
 * run.
 */
package com.module.user.me;

import app.recharge.dialog.JewelExchangeDialog;
import app.viewmodel.ViewModelUtils;
import app.util.SpHelper;
import app.util.DeviceUtils;
import app.util.StringUtils;
import app.util.ToastUtil;
import app.channel.AppConfig;
import app.channel.ChannelConfig;
import app.core.common.image.ImageLoader;
import app.ui.style.UiStyleConfig;
import app.ui.style.ViewCallback;
import app.ui.dialog.SignInAwardDialog;
import app.common.constant.AmountCallback;
import app.common.message.SystemMessage;
import app.model.RewardItem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.base.BaseFragment;
import com.module.common.bean.TabUpdateBean;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.MsgSwitchHelper;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.old.bean.UserSignInBean;
import com.module.other.AboutAppActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.jp.JPRewardActivity;
import com.module.other.setting.SettingActivity;
import com.module.ui.databinding.UiFragmentMeBinding;
import com.module.user.R;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.module.user.dialog.JewelInfo;
import com.module.user.invite.UseInviteActivity;
import com.module.user.recharge.daily.DailyRechargeActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Observer<Integer> receives the model's state codes in onChanged, and ViewCallback forwards view
 * taps through onView to handleClick.
 */
public class MeFragment extends BaseFragment implements Observer<Integer>, ViewCallback {

    private UiFragmentMeBinding binding;

    private UserModel userModel;

    private long adLastTime;

    /**
     * Created on the first sign-in result and reused for later ones, so repeated taps show the
     * same dialog instance.
     */
    private SignInAwardDialog signInDialog;

    /**
     * Runs on STATE_JEWEL and reads the JewelInfo the model cached; nothing changes when the model
     * has none yet or the info's state is false.
     */
    private void refreshJewelInfo() {
        JewelInfo jewelInfo = userModel.getJewelInfo();
        if (jewelInfo == null) return;
        if (jewelInfo.isState()) {
            int gbRate = jewelInfo.rate;
            // Integer division drops the remainder, e.g. jewel 250 with rate 100 gives 2, and the
            // zero check stops a rate of 0 from throwing ArithmeticException.
            int Gb = gbRate == 0 ? 0 : jewelInfo.jewel / gbRate;
            binding.meJewelInfo.setText("\u5269\u4f59 " + jewelInfo.jewel + " \u79ef\u5206\uff0c\u53ef\u5151\u6362 " + Gb + " \u91d1\u5e01");
        }
    }

    /**
     * Runs on STATE_SIGN_IN after the model's loadSignIn succeeded; the dialog opens only when the
     * bean has at least 12 awards, otherwise an error toast is shown.
     */
    private void showSignIn() {
        UserSignInBean signInBean = userModel.getSignInBean();
        if (signInBean == null) return;
        List<RewardItem> awards = signInBean.awards;
        // the dialog needs the full award list
        if (awards != null && awards.size() >= 12) {
            if (signInDialog == null)
                signInDialog = new SignInAwardDialog(getActivity(), new AmountCallback() {
                    @Override
                    public void onAmount(int days, double rmb) {
                    }
                });
            // The bean-level playing description and times are copied onto the first award, so the
            // dialog reads them from item 0; a signinStatus of 1 is passed as true.
            signInBean.awards.get(0).setPlayingDesc(signInBean.playingDesc);
            signInBean.awards.get(0).setTimes(signInBean.times);
            signInDialog.showAwards(signInBean.awards, signInBean.signinStatus == 1);
        } else {
            ToastUtil.show("\u6570\u636e\u8fd4\u56de\u9519\u8bef");
        }
    }

    /**
     * Called once from onCreateView after binding and userModel are set, so it fills views only
     * from cached user data, app config and preferences, with no request of its own.
     */
    private void setupViews() {
        refreshUserInfo();
        adLastTime = SpHelper.getLong("ad_ad_last_time", 0);

        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();

        // The recharge row is hidden only when needHide is 1 and the channel check also returns
        // true; any other combination leaves it visible.
        int visible = appCnf.needHide == 1 && DeviceUtils.isQqChannel() ? View.GONE : View.VISIBLE;
        binding.rechargeRl.setVisibility(visible);

        // The jewel section needs both showJewelSys and an exact match of the app code against the
        // fixed string; failing either hides it.
        binding.jewelParent.setVisibility(UserInfoManager.getInstance().getAppCnf().showJewelSys && DeviceUtils.getAppCode(getContext()).equals("songbingqishi") ? View.VISIBLE : View.GONE);

        // The stored unread count lets the badge show before any chat event arrives in chatMsg.
        int chatUnreadCount = SpHelper.getInt("chat_unread", 0);
        showUnreadCount(chatUnreadCount);

    }

    /**
     * Copies the uid as plain text under the app name label; any exception, including a null
     * activity when the fragment is detached, ends in the failure toast instead of a crash.
     */
    private void copyUserId() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(getResources().getString(R.string.app_name), UserInfoManager.getInstance().getUid() + "");
            clipboard.setPrimaryClip(clipData);
            ToastUtil.show("\u5df2\u590d\u5236ID\u5230\u526a\u8d34\u677f");
        } catch (Exception e) {
            ToastUtil.show("\u590d\u5236\u5931\u8d25");
            e.printStackTrace();
        }

    }

    /**
     * Shared by setupViews and chatMsg: the chat badge shows only for a positive count with
     * featureFlagI on, and its text is capped, e.g. 7 shows "7" and 150 shows "99+".
     */
    private void showUnreadCount(int unreadCount) {
        boolean showUnread = unreadCount > 0 && UiStyleConfig.featureFlagI;

        binding.kefuRedPoint.setVisibility(showUnread ? View.VISIBLE : View.GONE);
        binding.kefuRedPoint.setText(unreadCount > 99 ? "99+" : (unreadCount + ""));

        // The system message badge is refreshed here as well, from the stored count rather than
        // from any argument, gated by featureFlagJ.
        int unseenMessageCount = SpHelper.getInt("system_message_count", 0);
        binding.msgNum.setVisibility(unseenMessageCount > 0 && UiStyleConfig.featureFlagJ ? View.VISIBLE : View.GONE);
        if (unseenMessageCount > 0) {
            binding.msgNum.setText(unseenMessageCount + "");
        }
    }

    /**
     * Runs on STATE_COIN; an empty level falls back to "user", and the coin value is written back
     * to the cached user so the next refreshUserInfo shows the same balance.
     */
    private void refreshCoin() {
        UserCoinBean coin = userModel.getUserCoin();
        if (coin == null) return;
        if (StringUtils.isEmpty(coin.level)) {
            binding.levelTV.setText("user");
        } else {
            binding.levelTV.setText(coin.level);
        }
        binding.money.setText(coin.coin + "");

        UserInfoManager.getInstance().getUserInfo().setCoin(coin.coin);
    }

    /**
     * Reads only the local UserInfoManager cache; it is called from setupViews and from each
     * onResume, so edits saved on other screens appear when the user returns.
     */
    private void refreshUserInfo() {
        User cachedUserInfo = UserInfoManager.getInstance().getUserInfo();
        ImageLoader.load(binding.userPhoto, cachedUserInfo.getHead(), R.mipmap.pic_avatar_round);
        binding.userName.setText(cachedUserInfo.getName());
        binding.userId.setText("ID:" + cachedUserInfo.getUid());
        binding.money.setText(cachedUserInfo.getCoin() + "");
        // A certificate value of 2 picks the first label; handleClick uses the same value to skip
        // the auth screen.
        if (UserInfoManager.getInstance().getCertificate() == 2) {
            binding.userRealNameState.setText(getString(R.string.user_real_name_state));
        } else {
            binding.userRealNameState.setText(getString(R.string.user_real_name_state_not));
        }

    }

    /**
     * Dispatches on the tapped view's id; several ids share a target (rechargeRl and money,
     * userPhoto and btn_edit, userId and copy_id), and ids not listed do nothing.
     */
    public void handleClick(View view) {
        int id = view.getId();
        Intent intent;
        if (id == R.id.rechargeRl || id == R.id.money) {

            DailyRechargeActivity.start(getActivity());
        } else if (id == R.id.aboutUs) {

            AboutAppActivity.start(getActivity());
        } else if (id == R.id.userAgreement2) {
            String url = UserInfoManager.getInstance().getAppCnf().getHtmlUrl() + ChannelConfig.protocolPath;
            WebViewActivity.openWebPage(getActivity(), "\u7528\u6237\u534f\u8bae", url);
        } else if (id == R.id.userAgreement) {
            // Both agreement links use the same base URL and protocol path; this one differs only
            // by the privacy=1 query parameter.
            String url = UserInfoManager.getInstance().getAppCnf().getHtmlUrl() + ChannelConfig.protocolPath + "?privacy=1";
            WebViewActivity.openWebPage(getActivity(), "\u9690\u79c1\u653f\u7b56", url);
        } else if (id == R.id.inviteRl) {
            UseInviteActivity.start(getActivity());
        } else if (id == R.id.msgRl) {
            intent = new Intent(getContext(), SystemMessageActivity.class);
            startActivity(intent);
        } else if (id == R.id.imRl) {
            FriendsActivity.start(getActivity());
        } else if (id == R.id.setRl) {
            SettingActivity.start(getActivity());
        } else if (id == R.id.billRl) {
            UserBillActivity.start(getActivity());
        } else if (id == R.id.userPhoto) {
            UserInfoEditActivity.start(getActivity());
        } else if (id == R.id.card_package) {
            CardPackageActivity.start(getActivity());
        } else if (id == R.id.invite_reward) {
            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));

        } else if (id == R.id.userRealName) {
            int certificate = UserInfoManager.getInstance().getCertificate();
            // With certificate 2 the tap returns early, so the real-name auth screen is not opened
            // again.
            if (certificate == 2) {
                return;
            }
            RealNameAuthActivity.start(getContext());
        } else if (id == R.id.language_ll) {
            LanguageSelectedActivity.start(getActivity());
        } else if (id == R.id.adRl) {
            // the ad entry has no action

        } else if (id == R.id.package_rl) {
            startActivity(new Intent(getContext(), MyDollActivity.class));
        } else if (id == R.id.btn_edit) {
            UserInfoEditActivity.start(getActivity());
        } else if (id == R.id.siginInRl) {
            // This only starts the request; the dialog appears later, when the model publishes
            // STATE_SIGN_IN and onChanged calls showSignIn.
            userModel.loadSignIn();
        } else if (id == R.id.jpItem) {
            JPRewardActivity.start(getActivity());
        } else if (id == R.id.userId || id == R.id.copy_id) {
            copyUserId();
        } else if (id == R.id.me_jewel_btn) {
            JewelExchangeDialog.showDialog(getContext());
        }
    }

    private void noOp() {
    }

    /**
     * Delivered on the main thread; the badge updates when the user is not in a chat room, or for
     * bean type -100 even inside one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean bean) {
        if (!MsgSwitchHelper.inChatRoom || bean.type == -100) {
            showUnreadCount(bean.unReadCount);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupViews runs below, since every view access goes
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_me, container, false);
        userModel = ViewModelUtils.getViewModelFromOwner(this, UserModel.class);
        // The fragment is both the lifecycle owner and the observer, so state codes reach
        // onChanged only while this fragment's lifecycle allows.
        userModel.observe(this, this);

        // Setting this fragment as the layout's target variable gives the layout access to its
        // handlers.
        binding.setVariable(BR.target, this);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The cached profile is redrawn at once; the coin and jewel requests answer later through
        // onChanged with STATE_COIN and STATE_JEWEL.
        super.onResume();
        refreshUserInfo();
        userModel.refreshUserCoin();
        userModel.refreshJewelTips();
    }

    @Override
    public void onView(View view) {
        handleClick(view);
    }

    @Override
    public void onChanged(Integer integer) {
        // Only three codes are handled; STATE_AVATAR_LIST and the model's other numeric codes fall
        // through and are ignored.
        switch (integer) {
            case UserModel.STATE_COIN:
                refreshCoin();
                break;
            case UserModel.STATE_SIGN_IN:
                showSignIn();
                break;
            case UserModel.STATE_JEWEL:
                refreshJewelInfo();
                break;
        }
    }

    /**
     * Same badge logic as the second half of showUnreadCount, run only for message type 50; the
     * count comes from preferences, not from the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage systemMessage) {
        // only message type 50 updates the system message badge
        if (systemMessage.getMsgType() == 50) {
            int unseenMessageCount = SpHelper.getInt("system_message_count", 0);
            binding.msgNum.setVisibility(unseenMessageCount <= 0 || !UiStyleConfig.featureFlagJ ? View.GONE : View.VISIBLE);
            if (unseenMessageCount > 0) {
                binding.msgNum.setText(unseenMessageCount + "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJewel(JewelInfo event) {
        userModel.refreshJewelTips();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean tabUpdateBean) {
        UserInfoManager.getInstance().getAppCnf();
    }
}
