/*
 * Shows the login choice screen, routing either to phone login or to an OAuth login through the
 * WeChat SDK. The WeChat path runs as: loginWithWechat sends the auth request; onWxLoginResult
 * receives the code over EventBus; requestAccessToken exchanges it for an openid; submitWxLogin
 * logs in on the app server and calls LoginModel.loadAppConfig. When the model later emits 4,
 * onChanged opens the home screen and closes this one. A loading indicator spans the whole chain
 * and is hidden on each failure branch.
 */
package com.module.login.login;

import app.dialog.ProtocolDialog;
import app.util.SpHelper;
import app.util.StatusBarUtils;
import app.util.DeviceUtils;
import app.core.common.util.TimeFormatter;
import app.util.ToastUtil;
import app.util.Logger;
import app.channel.AppConfig;
import app.channel.ChannelConfig;
import app.login.api.LoginApi;
import app.viewmodel.ViewModelUtils;
import app.wx.model.WxLoginResult;
import app.util.process.ProcessUtils;

import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.bean.WXInfoBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.game.home.HomeActivity;
import com.module.login.R;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;
import com.module.ui.databinding.UiActivityLoginSelectWayBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/login/select")
public class LoginSelectActivity extends BaseActivity implements Observer<Integer> {
    private UiActivityLoginSelectWayBinding binding;
    private ProtocolDialog privacyDialog;
    private IWXAPI wxApi;
    /**
     * Blocks a second token exchange while one is in flight; it is cleared in both the success and
     * error callbacks.
     */
    private boolean fetchingToken = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Dispatches by view id; ids not listed are ignored.
     */
    public void onClickBtn(View view) {
        int id = view.getId();
        if (id == R.id.wechat_login_tv) {
            loginWithWechat();
        } else if (id == R.id.phone_login_tv) {
            goPhoneLogin();
        } else if (view.getId() == R.id.agreement_tv) {
            openAgreement(0);
        }else if (view.getId() == R.id.agreement_privacy) {
            openAgreement(1);
        }
    }
    private LoginModel loginModel;
    private LoginApi wxService;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this, true);
        canLogoutToFinish = false;

        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_login_select_way);
        loginModel = ViewModelUtils.getViewModel(this, LoginModel.class);
        // This activity becomes the observer of the model's outcome codes, and only 4 is acted on.
        loginModel.observe(this, this);
        // A separate client used for the token exchange URL and the third-party login.
        wxService = ApiClient.create(LoginApi.class);
        initPage();
    }

    private void initPage() {
        initWxApi();
        // Opens the privacy page every time this activity is created.
        PrivacyWebViewActivity.start(LoginSelectActivity.this);
    }

    private void initWxApi() {
        // The protocol checkbox is visible only when ChannelConfig.enabled is set, yet
        // loginWithWechat always requires it to be checked.
        binding.loginProtocolCb.setVisibility(ChannelConfig.enabled?View.VISIBLE:View.GONE);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        Logger.d("wxAppId", appCnf.getWxAppId());
        // The same configured app id is used to create and register the API; requestAccessToken
        // reuses it in the token request.
        wxApi = WXAPIFactory.createWXAPI(this, appCnf.getWxAppId(), false);
        wxApi.registerApp(appCnf.getWxAppId());
    }

    private boolean checkPrivacyAccepted() {
        boolean accepted = SpHelper.getInt("user_privacy", 0) == 1;
        if (!accepted) {
            ProtocolDialog.showProtocol(LoginSelectActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return accepted;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK closes this one, whatever the request code.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        // A stored value of 2 is reset to 0 and closes the screen, so it takes effect only once.
        if (SpHelper.getInt("user_privacy", 0) == 2) {
            SpHelper.putValue("user_privacy", 0);
            finish();
        }

    }

    //开始微信登陆
    private void loginWithWechat() {
        // The checks run before the request, so nothing is sent and no loading is shown unless the
        // box is checked and the client is installed.
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtil.show("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
            return;
        }
        if (!wxApi.isWXAppInstalled()) {        //没有安装微信客户端
            ToastUtil.show("您没有安装微信客户端,请安装后登录");
            return;
        }
        //已安装微信的
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "lianlian_doll_login";
        wxApi.sendReq(req);
        // The loading indicator stays up until onWxLoginResult or a later callback hides it.
        showLoading("正在登录..");
    }
    private void openAgreement(int type) {
        if (type == 1) {
            WebViewActivity.openPrivacyPolicy(this);
        }
        else {
            WebViewActivity.openUserAgreement(this);
        }
    }
    @Override
    public void onChanged(Integer integer) {
        // 4 is emitted only after configuration loading, so the home screen opens with config and
        // tab settings already stored. The app code prefix chooses which home activity starts.
        if (integer == 4) {      //登录成功
            if (DeviceUtils.getAppCode(this).startsWith("songbidd")) {
                HomeActivity.launch(this);
            }
            else {
                MainActivity.start(this);
            }

            finish();
        }

    }
    private void goPhoneLogin() {
        LoginActivity.start(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginResult(WxLoginResult result) {
        Logger.d("sssssssssssssss", result.sourceCode);
        if (result.sourceCode == 11) {
            finish();
            return;
        }
        if (result.result == WxLoginResult.RESULT_OK) {       //获取到code
            requestAccessToken(result.code);
        }
        else if (result.result == WxLoginResult.RESULT_DENIED) {
            ToastUtil.show("登录失败");
            hideLoading();
        }
        else {
            hideLoading();
        }
    }

    private void requestAccessToken(String code) {
        if (fetchingToken) {
            return;
        }
        // An empty code returns without hiding the loading indicator.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        fetchingToken = true;
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // The secret is derived from the configured value, with the configured count doubled as
        // the second argument, and is then placed in the query string.
        String wxSecret = TimeFormatter.decodeSecret(appCnf.getWxSecret(), appCnf.getWxSecretCnt() << 1);
        StringBuffer sb = new StringBuffer();
        // The query holds the app id, the secret, the raw code and the authorization_code grant
        // type, with no URL encoding applied.
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?")
                .append("appid=")
                .append(appCnf.getWxAppId())
                .append("&")
                .append("secret=")
                .append(wxSecret)
                .append("&")
                .append("code=")
                .append(code)
                .append("&")
                .append("grant_type=authorization_code")
        ;
        wxService.getWxInfo(sb.toString())
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ApiCallback<WXInfoBean>() {
                    @Override
                    public void onSuccess(@NonNull WXInfoBean wxInfoBean) {
                        // A missing openid counts as failure; on success the indicator stays up
                        // for submitWxLogin.
                        if (!TextUtils.isEmpty(wxInfoBean.openid)) {

                            submitWxLogin(wxInfoBean);

                        }
                        else {
                            ToastUtil.show("登录失败，请重试");
                            hideLoading();
                        }
                        // Cleared after submitWxLogin has only subscribed its request, so a new
                        // code could start another exchange while the server login is still
                        // pending.
                        fetchingToken = false;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        fetchingToken = false;
                        hideLoading();
                    }
                });
    }
    private void submitWxLogin(WXInfoBean bean) {
        // Sends the openid, access token, unionid and channel, with 1 as the third-party type.
        wxService.loginByThirdParty(bean.openid, bean.access_token, 1, bean.unionid, DeviceUtils.getChannel(this))
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ApiCallback<LoginInfoBean>() {
                    @Override
                    public void onSuccess(@NonNull LoginInfoBean bean) {
                        if (bean.isState()) {
                            UserInfoManager.getInstance().saveInfo(bean);
                            SpHelper.putValue("app_login_type_wx", 1);
                            // Starts the config chain whose final 4 triggers navigation in
                            // onChanged; a failed login only toasts and keeps the user here.
                            loginModel.loadAppConfig();
                            if (bean.register == 1) {
                                ProcessUtils.init();
                            }
                        }
                        else {
                            ToastUtil.show(bean.getMsg());
                        }
                        // Hidden on both outcomes, even though navigation waits for the config
                        // chain to finish.
                        hideLoading();
                    }
                });
    }
}
