/*
 * Drives the login screens' network flows (sending a verification code, registering, resetting a
 * password, phone login, then loading app and tab configuration) and reports each outcome by
 * pushing an integer through the inherited setValue. Form input lives in the nested LoginUI
 * observable, which derives enable flags from field lengths and notifies data binding. Every
 * request is bound to the lifecycle owner so callbacks stop once it is destroyed. Outcome codes
 * are 1 for login or register success, 2 for reset, 3 for code sent, 4 once configuration loading
 * ends and -1 for three specific login failure results. loadAppConfig must run before
 * fetchTabConfig, because the latter writes into the config the former stores.
 */
package com.module.login.login;

import app.util.SpHelper;
import app.util.DeviceUtils;
import app.util.ToastUtil;
import app.util.process.ProcessUtils;
import app.channel.AppBootstrap;
import app.core.login.BR;
import app.login.api.LoginApi;
import app.device.id.DeviceIdHelper;

import io.reactivex.rxjava3.annotations.NonNull;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.app.AppCfgResult;
import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;
import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class LoginModel extends BaseModel {
    public static final int STEP_NONE = 0;
    public static final int STEP_LOGIN = 1;
    public static final int STEP_RESET = 2;
    /**
     * Bindable form state for data binding. The public enable flags are plain fields that no
     * change notification covers, so bound views only see them when another property is re-read.
     */
    public static class LoginUI extends BaseObservable{
        public boolean needCheckNum = false;
        private String checkNum;
        @Bindable
        public String getErrorMsg() {
            return errorMsg;
        }
        private String errorMsg;
        private String phone;
        public boolean checkNumEnable;
        public boolean pwdEnable;
        private String pwd;
        public boolean phoneEnable;

        /**
         * Countdown value for the send-code button; setSendBtnCount derives both the button text
         * and canSendCheckNum from it.
         */
        private long sendBtnCount;
        private String sendBtnTx = "发送";

        /**
         * Passed unchanged as the third argument of checkPhoneCode in sendCode.
         */
        public int checkCodeType = 1;

        @Bindable
        public long getSendBtnCount() {
            return sendBtnCount;
        }

        @Bindable
        public String getSendBtnTx() {
            return sendBtnTx;
        }

        /**
         * An 11-character phone enables sending a code; any other length disables it, but only
         * notifies when it was enabled, so repeated edits of a short number fire no redundant
         * change. Throws if phone is null.
         */
        public void setPhone(String phone) {
            this.phone = phone;
            if (phone.length() == 11) {
                setCanSendCheckNum(true);
            }
            else {
                if (canSendCheckNum) {
                    setCanSendCheckNum(false);
                }

            }
            phoneEnable = phone.length() == 11;
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        /**
         * Only a minimum of 6 characters is checked here; checkBtnEnable reads the resulting flag.
         */
        public void setPwd(String pwd) {
            this.pwd = pwd;
            pwdEnable = pwd.length() >= 6;
        }

        @Bindable
        public boolean isCanSendCheckNum() {
            return canSendCheckNum;
        }

        /**
         * Starts false, so the send button stays disabled until setPhone sees 11 characters or the
         * countdown reaches 1.
         */
        private boolean canSendCheckNum = false;
        private boolean protocolChecked = false;
        public boolean needProtocol = true;
        /**
         * Read once when LoginUI is built and sent with register and resetPassword.
         */
        public String channel = DeviceUtils.getChannel(CommonApplication.getInstance());

        /**
         * Only a count of exactly 1 restores the button: e.g. 60 shows "60" and disables sending,
         * while 1 re-enables it and restores the default text.
         */
        public void setSendBtnCount(long sendBtnCount) {
            this.sendBtnCount = sendBtnCount;
            notifyPropertyChanged(BR.sendBtnCount);
            if (sendBtnCount == 1L) {

                setCanSendCheckNum(true);
                setSendBtnTx("发送");
            }
            else {
                setCanSendCheckNum(false);
                setSendBtnTx(String.valueOf(sendBtnCount));
            }
        }

        public void setSendBtnTx(String sendBtnTx) {
            this.sendBtnTx = sendBtnTx;
            notifyPropertyChanged(BR.sendBtnTx);
        }

        public void setCanSendCheckNum(boolean canSendCheckNum) {
            this.canSendCheckNum = canSendCheckNum;
            notifyPropertyChanged(BR.canSendCheckNum);
        }
        public boolean isProtocolChecked() {
            return protocolChecked;
        }

        /**
         * Persists the choice as 1 or 0 under "user_privacy"; LoginSelectActivity reads the same
         * key.
         */
        public void setProtocolChecked(boolean protocolChecked) {
            this.protocolChecked = protocolChecked;
            SpHelper.putValue("user_privacy", protocolChecked ? 1 : 0);
        }

        public String getPwd() {
            return pwd;
        }

        /**
         * Exactly 6 characters makes the code valid; shorter or longer input clears the flag.
         */
        public void setCheckNum(String checkNum) {
            this.checkNum = checkNum;
            checkNumEnable = checkNum.length() == 6;
        }

        public String getCheckNum() {
            return checkNum;
        }

        /**
         * Null or empty messages are stored without notifying, so the view keeps showing the
         * previous error.
         */
        public void setErrorMsg(String msg) {
            errorMsg = msg;
            if (!TextUtils.isEmpty(msg)) {
                notifyPropertyChanged(BR.errorMsg);
            }
        }

        //统一检验 是否满足 登录的条件
        public boolean checkBtnEnable() {
            // Checks run in order (password, then code if needCheckNum, then protocol if
            // needProtocol), and only the first failure's message is shown. The phone is not
            // checked here.
            if (!pwdEnable) {
                setErrorMsg("请输入6~12位密码");
                return false;
            }
            if (needCheckNum && !checkNumEnable) {
                setErrorMsg("请输入6位验证码");
                return false;
            }
            if (!protocolChecked && needProtocol) {
                setErrorMsg("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
                return false;
            }
            return true;
        }
    }
    private boolean protocolAgreed = false;
    public LoginUI loginUi;
    /**
     * Separate from LoginUI.protocolChecked: stored as a boolean under "protocol_agree" and
     * reloaded by the constructor.
     */
    public void setProtocolAgreed(boolean protocolAgreed) {
        this.protocolAgreed = protocolAgreed;
        SpHelper.putValue("protocol_agree", protocolAgreed);
    }

    public boolean isProtocolAgreed() {
        return protocolAgreed;
    }

    /**
     * Restores the persisted agreement flag before creating the API client and the form state.
     */
    public LoginModel() {
        protocolAgreed = SpHelper.getBoolean("protocol_agree", false);
        api = ApiClient.create(LoginApi.class);
        loginUi = new LoginUI();
    }

    private LoginApi api;


    //0 none
    //1 登陆
    //2 重置密码
    //3 验证码发送
    public void sendCode() {
        // Uses the phone from loginUi with country code "86"; a successful response emits 3, and a
        // rejected one only shows the server message.
        api.checkPhoneCode(loginUi.phone, "86", loginUi.checkCodeType,
                DeviceUtils.getDeviceImei(CommonApplication.getInstance()))
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean requestBean) {
                        if (requestBean.isState()) {
                            ToastUtil.show("发送成功");
                            setValue(3);
                        }
                        else {
                            ToastUtil.show(requestBean.getMsg());
                        }
                    }
                });
    }

    private LoginInfoBean loginInfo;
    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }
    public void register() {
        String imei = DeviceIdHelper.getDeviceId(CommonApplication.getInstance());
        // Sends the form's phone, password, code and channel plus device identifiers. Success
        // emits 1; failure toasts the message and posts CommonOpt(102) on the default EventBus.
        api.register(loginUi.phone, loginUi.pwd, "86",
                loginUi.checkNum, "0",
                loginUi.channel,
                DeviceUtils.getAndroidId(CommonApplication.getInstance()),
                imei)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<LoginInfoBean>() {
                    @Override
                    public void onSuccess(@NonNull LoginInfoBean bean) {
                        if (bean.isState()) {
                            ToastUtil.show("注册成功");
                            setValue(1);
                        }
                        else {
                            ToastUtil.show(bean.getMsg());
                            EventBus.getDefault().post(new CommonOpt(102));
                        }
                    }
                });
    }
    public void resetPassword () {
        // Same failure handling as register, but success emits 2.
        api.resetPassword(loginUi.phone, loginUi.pwd, "86",
                loginUi.checkNum, "0",
                loginUi.channel)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean bean) {
                        if (bean.isState()) {
                            ToastUtil.show("重置密码成功，请重新登录");
                            setValue(2);
                        }
                        else {
                            ToastUtil.show(bean.getMsg());
                            EventBus.getDefault().post(new CommonOpt(102));
                        }
                    }
                });
    }
    //1手机登录
    public boolean login(String phone, String pwd, String checkNum) {
        String imei = DeviceIdHelper.getDeviceId(CommonApplication.getInstance());
        // Takes its credentials as arguments rather than from loginUi. It returns true as soon as
        // the request is subscribed, before any response arrives.
        api.loginByPhone(phone, pwd, checkNum, DeviceUtils.getAndroidId(CommonApplication.getInstance()), imei)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<LoginInfoBean>() {
                    @Override
                    public void onSuccess(@NonNull LoginInfoBean bean) {
                        // Kept even when the state is false, so getLoginInfo also exposes a failed
                        // response.
                        loginInfo = bean;
                        if (bean.isState()) {
                            // Saves the user before emitting 1, so observers already see the
                            // stored session; register == 1 additionally runs ProcessUtils.init.
                            UserInfoManager.getInstance().saveInfo(bean);
                            AppBootstrap.startConfigSync();
                            setValue(1);
                            if (bean.register == 1) {
                                ProcessUtils.init();
                            }

                        }
                        else {
                            ToastUtil.show(bean.getMsg());
                            EventBus.getDefault().post(new CommonOpt(102));
                            // Only results 717, 716 and 76 emit -1; other failures only toast and
                            // post the event.
                            if (bean.getResult() == 717 || bean.getResult() == 716 || bean.getResult() == 76) {
                                setValue(-1);
                            }
                        }
                    }
                });

        return true;
    }

    public void loadAppConfig() {
        // First half of the post-login chain: a valid config is stored and then tab settings are
        // fetched, while an invalid one emits 4 directly. Either way observers end up receiving 4.
        api.getAppConfig(DeviceUtils.getChannel(CommonApplication.getInstance()))
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<AppCfgResult>() {
                    @Override
                    public void onSuccess(AppCfgResult appCfgResult) {

                        if (appCfgResult.isState()) {
                            //存储
                            UserInfoManager.getInstance().setAppCnf(appCfgResult.data);
                            fetchTabConfig();
                        }
                        else {
                            setValue(4);
                        }
                    }
                });

    }
    //获取需要隐藏的tab 配置
    private void fetchTabConfig() {
        // Needs the uid and login key saved by a prior login, and setAppCnf from loadAppConfig,
        // because it writes needHide into that stored config.
        api.getTabUpdate(""+UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<TabUpdateBean>() {
                    @Override
                    public void onSuccess(@NonNull TabUpdateBean tabUpdateBean) {
                        if (tabUpdateBean.isState()) {
                            // Hiding depends on the lowest bit of tagH: 5 gives "101" and sets
                            // needHide to 1, while 4 gives "100" and sets it to 0.
                            String val = Integer.toBinaryString(tabUpdateBean.data.tagH);
                            if (!TextUtils.isEmpty(val) && val.endsWith("1")) {
                                UserInfoManager.getInstance().getAppCnf().needHide = 1;
                            }
                            else {
                                UserInfoManager.getInstance().getAppCnf().needHide = 0;
                            }
                        }
                        else {
                            UserInfoManager.getInstance().getAppCnf().needHide = 0;
                        }
                        // Emitted after needHide is written, so whoever reacts to 4 reads the
                        // final value.
                        setValue(4);
                    }
                });
    }
}
