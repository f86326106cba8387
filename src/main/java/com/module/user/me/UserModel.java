/*
 * Fetches user data from the API, caches each result in a field and announces it by setting an
 * integer state value that observers switch on. A caller starts a load, waits for the matching
 * state code, then reads the getter for that field. Every request is composed with
 * LifecycleObservable.bindUntilDestroy for the model's lifecycle owner. Most loads cache and
 * publish only when the response state is true; refreshUserCoin, addInvite and loadInviteStatus
 * publish on every delivered result.
 */
package com.module.user.me;

import app.user.api.UserApi;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.base.common.rx.NextConsumer;
import app.util.ToastUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.UserSignInBean;
import com.module.user.dialog.JewelInfo;
import com.module.user.header.UserDefaultAvatarBean;
import com.module.user.invite.UserInviteStatusResult;

public class UserModel extends BaseModel {
    /**
     * State codes read by observers; the model also sets the bare values 10, 11, 100 and -1, which
     * have no constants.
     */
    public static final int STATE_COIN = 0;
    public static final int STATE_SIGN_IN = 1;
    public static final int STATE_AVATAR_LIST = 2;
    public static final int STATE_JEWEL = 3;

    private UserApi api = ApiClient.create(UserApi.class);

    /**
     * Field initializers run once when the model is created, so later requests keep this uid and
     * login key even if UserInfoManager changes afterwards.
     */
    private Long userId = UserInfoManager.getInstance().getUid();

    private String cachedLoginKey = UserInfoManager.getInstance().getLoginKey();

    private UserCoinBean userCoin;

    private UserInviteStatusResult inviteStatus;

    private UserSignInBean signInBean;

    private UserDefaultAvatarBean defaultAvatar;

    private JewelInfo jewelInfo;

    public JewelInfo getJewelInfo() {
        return jewelInfo;
    }

    public UserCoinBean getUserCoin() {
        return userCoin;
    }

    public UserInviteStatusResult getInviteStatus() {
        return inviteStatus;
    }

    public UserSignInBean getSignInBean() {
        return signInBean;
    }

    /**
     * On each result delivered to the consumer it publishes 11 and toasts the server message,
     * whatever the response state.
     */
    public void addInvite(int flag, String code) {
        api.addInvite(userId, cachedLoginKey, flag, code)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new NextConsumer<RequestBean>() {

                    @Override
                    public void accept(RequestBean result) {
                        setValue(11);
                        ToastUtil.show(result.getMsg());
                    }
                });
    }

    /**
     * The bean is cached and STATE_COIN is published even when the state is false; only a true
     * state copies level, jewel and coin into UserInfoManager.
     */
    public void refreshUserCoin() {
        api.getUserCoin(userId, cachedLoginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<UserCoinBean>() {
                    @Override
                    public void onSuccess(@NonNull UserCoinBean bean) {
                        userCoin = bean;
                        if (bean.isState()) {
                            UserInfoManager.getInstance().setVipLv(bean.level);
                            UserInfoManager.getInstance().setJewel(bean.jewel);
                            UserInfoManager.getInstance().getUserInfo().setCoin(bean.coin);
                        }
                        setValue(STATE_COIN);
                    }
                });
    }

    /**
     * When the state is false, the old jewelInfo stays and nothing is published, so the fragment
     * keeps its last text.
     */
    public void refreshJewelTips() {
        api.getJewelTips(uid, loginKey).
                compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<JewelInfo>() {
                    @Override
                    public void onSuccess(@NonNull JewelInfo jewelInfo) {
                        if (jewelInfo.isState()) {
                            UserModel.this.jewelInfo = jewelInfo;
                            setValue(STATE_JEWEL);
                        }
                    }
                });
    }

    /**
     * On success the user's head is set to the avatar selected in defaultAvatar, so loadAvatarList
     * must have succeeded first; it publishes 100 on success, or -1 with the server message
     * otherwise.
     */
    public void updateAvatar(String url) {
        api.updateAvatar(url)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean requestBean) {
                        if (requestBean.isState()) {
                            ToastUtil.show("\u66f4\u65b0\u6210\u529f");
                            UserInfoManager.getInstance().getUserInfo().setHead(defaultAvatar.getSelectedAvatar());
                            setValue(100);
                        } else {
                            ToastUtil.show(requestBean.getMsg());
                            setValue(-1);
                        }
                    }
                });
    }

    /**
     * Caches the avatar list and publishes STATE_AVATAR_LIST only for a true state; updateAvatar
     * depends on this field.
     */
    public void loadAvatarList() {
        api.getAvatarList()
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<UserDefaultAvatarBean>() {
                    @Override
                    public void onSuccess(@NonNull UserDefaultAvatarBean avatarBean) {
                        if (avatarBean.isState()) {
                            defaultAvatar = avatarBean;
                            setValue(STATE_AVATAR_LIST);
                        }
                    }
                });
    }

    /**
     * Stores the result and publishes 10 for every delivered result, with no state check.
     */
    public void loadInviteStatus() {
        api.getInviteCode(userId, cachedLoginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new NextConsumer<UserInviteStatusResult>() {
                    @Override
                    public void accept(UserInviteStatusResult result) {
                        inviteStatus = result;
                        setValue(10);
                    }
                });
    }

    public UserDefaultAvatarBean getDefaultAvatar() {
        return defaultAvatar;
    }

    /**
     * Only a true state replaces the cached bean and publishes STATE_SIGN_IN, which the fragment's
     * showSignIn then reads.
     */
    public void loadSignIn() {
        api.getSignInBoxContent(uid, loginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<UserSignInBean>() {
                    @Override
                    public void onSuccess(@NonNull UserSignInBean signInBean) {
                        if (signInBean.isState()) {
                            UserModel.this.signInBean = signInBean;
                            setValue(STATE_SIGN_IN);
                        }
                    }
                });
    }
}
