/*
 * Builds the user's "me" profile page and routes its taps. Profile text comes from the cached user
 * in UserInfoManager, coin and level come from UserModel through onChanged, and unread badges come
 * from preferences and from EventBus events delivered on the main thread. Layout clicks reach
 * onView, which forwards to handleClick; that either opens another screen or shows a confirm
 * dialog. The close-account and logout dialogs share one confirmDialog and both end in
 * performLogout. onCreateView must run first, because every other method uses binding and
 * userModel, which it assigns.
 */
package com.comm.dynamic;

import app.channel.AppConfig;
import app.channel.ChannelConfig;
import app.dialog.CommonTwoButtonDialog;
import app.common.message.SystemMessage;
import app.core.common.image.ImageLoader;
import core.lib.base.util.PrefsHelper;
import app.util.StringUtils;
import app.viewmodel.ViewModelUtils;
import app.ui.style.UiStyleConfig;
import app.ui.style.ViewCallback;
import com.dynamic.lib.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.base.BaseFragment;
import com.module.common.base.CommonOpt;
import com.module.common.user.SocialUserData;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.MsgSwitchHelper;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.me.InviteCodeActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.other.AboutAppActivity;
import com.module.other.FeedBackActivity;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.other.juvenile.JuvenileSettingActivity;
import com.module.other.privacy.PrivacySettingActivity;
import com.module.other.setting.SettingActivity;
import com.module.other.setting.SettingModel;
import com.module.ui.databinding.UiDynamicFragmentMeBinding;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.module.user.me.UserCoinBean;
import com.module.user.me.UserModel;
import com.module.user.recharge.RechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicMeFragment extends BaseFragment implements Observer<Integer>, ViewCallback {
    private UiDynamicFragmentMeBinding binding;
    private UserModel userModel;

    /**
     * Copies the cached user's avatar, name, uid and coin into the views. Numbers are concatenated
     * with "" because TextView.setText(int) would treat an int as a string resource id. The five
     * social counters are written only when social data exists; otherwise they keep their previous
     * text.
     */
    private void updateUserInfo() {
        User userInfo = UserInfoManager.getInstance().getUserInfo();
        ImageLoader.load(binding.userPhoto, userInfo.getHead(), R.mipmap.pic_avatar_round);
        binding.userName.setText(userInfo.getName());
        binding.userId.setText(userInfo.getUid() + "");
        binding.money.setText(userInfo.getCoin() + "");
        SocialUserData socialUserData = UserInfoManager.getInstance().getSocialUserData();
        if (socialUserData != null) {
            binding.numGame.setText("" + socialUserData.topicConcernNum);
            binding.numNews.setText("" + socialUserData.likeConcernNum);
            binding.numDynamic.setText("" + socialUserData.timelineNum);
            binding.numAttention.setText("" + socialUserData.userConcernNum);
            binding.numLike.setText("" + socialUserData.userFollowNum);
        }
        // A certificate value of 2 shows the certified label in dark blue. Any other value shows
        // the uncertified label in grey.
        if (UserInfoManager.getInstance().getCertificate() == 2) {
            binding.userRealNameState.setText("已认证");
            binding.userRealNameState.setTextColor(Color.parseColor("#212c68"));
        } else {
            binding.userRealNameState.setText("未认证");
            binding.userRealNameState.setTextColor(Color.parseColor("#7B8AAD"));
        }
    }

    /**
     * The count argument drives only the customer-service red point. It is hidden when the count
     * is zero or negative, or when featureFlagI is off. Counts above 99 are capped, so 150 shows
     * "99+" and 42 shows "42". The system-message badge is read from preferences and does not
     * depend on the argument.
     */
    private void updateUnreadCount(int count) {
        binding.kefuRedPoint.setVisibility((count <= 0 || !UiStyleConfig.featureFlagI)?
                View.GONE : View.VISIBLE);
        binding.kefuRedPoint.setText(count > 99 ? "99+" : "" + count);
        int systemMessageCount = PrefsHelper.getInt("system_message_count", 0);
        binding.msgNum.setVisibility(systemMessageCount <= 0 || !UiStyleConfig.featureFlagJ ?
                View.GONE : View.VISIBLE);
        // The text changes only for a positive count. For zero the old text stays, but the badge
        // is already hidden.
        if (systemMessageCount > 0) {
            binding.msgNum.setText(systemMessageCount + "");
        }
    }

    /**
     * Created lazily and shared by both dialogs. The isShowing check means a tap while either
     * dialog is open does nothing.
     */
    private CommonTwoButtonDialog confirmDialog;

    private void showCloseAccountDialog() {
        if (confirmDialog == null) {
            confirmDialog = new CommonTwoButtonDialog(getContext());
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close-account request is fired, and logout follows at once without
                    // waiting for the server's reply.
                    ViewModelUtils.getViewModel(getContext(), SettingModel.class).requestCloseAccount();
                    performLogout();
                }
            }, "是否注销\n15个工作日内未登陆账号则清理账号数据信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            }, "取消", "确定", "申请");
        }
    }

    private void showLogoutDialog() {
        if (confirmDialog == null) {
            confirmDialog = new CommonTwoButtonDialog(getContext());
        }
        if (!confirmDialog.isShowing()) {
            // Only the confirm button gets a listener here; the cancel slot is passed null.
            confirmDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performLogout();
                }
            }, "确定退出当前账号？", null, "取消", "确定", null);
        }
    }

    /**
     * Runs when UserModel signals code 0. If no coin data has arrived it returns and leaves the
     * old values on screen. An empty level falls back to the literal "user". The coin is also
     * written back into the cached User, so a later updateUserInfo shows the same amount.
     */
    private void updateLevel() {
        UserCoinBean bean = userModel.getUserCoin();
        if (bean == null) return;
        if (!StringUtils.isEmpty(bean.level)) {
            binding.levelTV.setText(bean.level);
        } else {
            binding.levelTV.setText("user");
        }
        binding.money.setText(bean.coin + "");
        UserInfoManager.getInstance().getUserInfo().setCoin(bean.coin);
    }

    /**
     * Used once from onCreateView. The recharge button is shown only when the app config's
     * showCharge equals 1. The chat badge starts from the stored "chat_unread" count, or 0 if
     * nothing is stored.
     */
    private void refreshAll() {
        updateUserInfo();
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        binding.btnRecharge.setVisibility(appCnf.getShowCharge() == 1 ? View.VISIBLE : View.GONE);
        updateUnreadCount(PrefsHelper.getInt("chat_unread", 0));
    }

    /**
     * Clears the session, opens the login route, then posts a CommonOpt with type 100 on the
     * default EventBus for any subscribers.
     */
    private void performLogout() {
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt opt = new CommonOpt();
        opt.type = 100;
        EventBus.getDefault().post(opt);
    }

    /**
     * Dispatches on the clicked view's id. The first matching branch wins, and an unknown id does
     * nothing.
     */
    public void handleClick(View v) {
        if (v.getId() == R.id.rechargeRl) {
            RechargeActivity.start(getContext(), 0);
        } else if (v.getId() == R.id.rechargeRl) {
            UserBillActivity.start(getContext());
        } else if (v.getId() == R.id.aboutUs) {
            AboutAppActivity.start(getActivity());
        } else if (v.getId() == R.id.userAgreement2) {
            String url = UserInfoManager.getInstance().getAppCnf().getHtmlUrl()
                    + ChannelConfig.protocolPath;
            WebViewActivity.openWebPage(getActivity(), "用户协议", url);
        } else if (v.getId() == R.id.userAgreement) {
            PrivacySettingActivity.start(getActivity());
        } else if (v.getId() == R.id.inviteRl) {
            startActivity(new Intent(getContext(), InviteCodeActivity.class));
        } else if (v.getId() == R.id.msgRl) {
            startActivity(new Intent(getContext(), SystemMessageActivity.class));
        } else if (v.getId() == R.id.imRl) {
            FriendsActivity.start(getActivity());
        } else if (v.getId() == R.id.setRl) {
            SettingActivity.start(getActivity());
        } else if (v.getId() == R.id.billRl) {
            UserBillActivity.start(getActivity());
        } else if (v.getId() == R.id.user_edit) {
            UserInfoEditActivity.start(getActivity());
        } else if (v.getId() == R.id.card_package) {
            CardPackageActivity.start(getActivity());
        } else if (v.getId() == R.id.invite_reward) {
            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));
        } else if (v.getId() == R.id.feedback) {
            FeedBackActivity.start(getActivity());
        } else if (v.getId() == R.id.close_account) {
            showCloseAccountDialog();
        } else if (v.getId() == R.id.loginOut) {
            showLogoutDialog();
        } else if (v.getId() == R.id.btn_recharge) {
            RechargeActivity.start(getContext(), 0);
        } else if (v.getId() == R.id.juvenile_item) {
            // A getYoung value of 1 opens the password screen with mode 2. Any other value opens
            // juvenile settings.
            if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1) {
                JuvenilePasswordActivity.start(getContext(), 2);
            } else {
                JuvenileSettingActivity.start(getContext());
            }
        } else if (v.getId() == R.id.userRealName) {
            // An already-certified user (value 2) gets no reaction. Everyone else is sent to
            // real-name authentication.
            if (UserInfoManager.getInstance().getCertificate() == 2) {
                return;
            }
            RealNameAuthActivity.start(getContext());
        }
    }

    /**
     * UserModel publishes integer codes. Only code 0 refreshes the level and coin; all other codes
     * are ignored.
     */
    @Override
    public void onChanged(Integer integer) {
        if (integer == 0) {
            updateLevel();
        }
    }

    /**
     * Updates the chat badge with the event's unread count whenever the user is not in a chat
     * room. An event of type -100 updates it even inside a chat room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean chatMsgBean) {
        if (!MsgSwitchHelper.inChatRoom || chatMsgBean.type == -100) {
            updateUnreadCount(chatMsgBean.unReadCount);
        }
    }

    /**
     * The order matters: binding and userModel must exist before refreshAll touches them.
     * Registering this fragment as observer is what lets refreshUserCoin results reach onChanged.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_dynamic_fragment_me, container, false);
        userModel = ViewModelUtils.getFragmentViewModel(this, UserModel.class);
        userModel.observe(this, this);
        binding.setVariable(BR.itemCallback, this);
        refreshAll();
        return binding.getRoot();
    }

    /**
     * Redraws cached user data right away, then asks for fresh coin data. That answer arrives
     * later through onChanged with code 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateUserInfo();
        userModel.refreshUserCoin();
    }

    /**
     * ViewCallback entry point that the layout's click bindings call through the itemCallback
     * variable.
     */
    @Override
    public void onView(View view) {
        handleClick(view);
    }

    /**
     * Reacts only to message type 50. It re-reads the stored system-message count and applies the
     * same badge rule as updateUnreadCount, again gated by featureFlagJ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage systemMessage) {
        if (systemMessage.getMsgType() == 50) {
            int systemMessageCount = PrefsHelper.getInt("system_message_count", 0);
            binding.msgNum.setVisibility(systemMessageCount <= 0 || !UiStyleConfig.featureFlagJ ?
                    View.GONE : View.VISIBLE);
            if (systemMessageCount > 0) {
                binding.msgNum.setText(systemMessageCount + "");
            }
        }
    }

}
