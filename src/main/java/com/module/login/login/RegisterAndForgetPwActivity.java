/*
 * Runs one screen for both phone registration and password change, picked by the "type" intent
 * extra. registerClick dispatches by view id: it checks the input, copies phone, password and code
 * into LoginModel.loginUi, then asks the model to send a code, register or reset the password. The
 * model answers through onChanged with integer codes. A code of 1 or 2 ends a submission and
 * either closes the screen or logs out. A code of 3 starts a 60-second countdown before another
 * code can be requested.
 */
package com.module.login.login;

import app.util.DeviceUtils;
import app.util.ToastUtil;
import app.common.rx.IntervalObserver;
import app.viewmodel.ViewModelUtils;
import app.core.widget.text.TextWatcherAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.R;
import com.module.ui.databinding.UiRegisterForgetPwBinding;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/psw")
public class RegisterAndForgetPwActivity extends BaseActivity implements Observer<Integer> {

    /**
     * 注册
     */
    public static final int TYPE_REGISTER = 1;

    /**
     * 重置密码
     */
    public static final int TYPE_PWD_RESET = 2;

    /**
     * 重置密码 (登出密码重置)
     */
    public static final int TYPE_PWD_RESET_LOGOUT = 3;

    private UiRegisterForgetPwBinding binding;
    /**
     * Any value other than TYPE_REGISTER shows the change-password texts and submits through
     * resetPassword, so TYPE_PWD_RESET and TYPE_PWD_RESET_LOGOUT only differ after success.
     */
    private int pageType;
    private LoginModel loginModel;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RegisterAndForgetPwActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.ui_register_forget_pw);
        loginModel = ViewModelUtils.getViewModel(this, LoginModel.class);
        // This activity observes the model, so model results come back into onChanged.
        loginModel.observe(this, this);
        init();
    }

    private void init() {
        // With no "type" extra, for example when opened through the route path, the page falls
        // back to registration.
        pageType = getIntent().getIntExtra("type", TYPE_REGISTER);
        binding.textView4.setText(pageType == TYPE_REGISTER ? "手机号码注册" : "修改密码");
        binding.loginRegisterBtn.setText(pageType == TYPE_REGISTER ? "注册" : "修改");

        loginModel.loginUi.needCheckNum = true;
        // Registration sends code type 1, and both reset modes send 4.
        loginModel.loginUi.checkCodeType = (pageType == TYPE_REGISTER ? 1 : 4);

        binding.pwEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String text = s.toString();
                // Calling setText fires onTextChanged again, but the stripped text has no space,
                // so it stops after one more pass. For example, "ab c" becomes "abc".
                if (text.contains(" ")) {
                    binding.pwEt.setText(s.toString().replace(" ", ""));
                }
            }
        });
    }

    public void registerClick(View view) {
        int id = view.getId();
        // 后退
        if (id == R.id.phone_register_back) {
            finish();
            // 发送验证码
        } else if (id == R.id.login_send_check_num) {
            String phone = binding.phoneEt.getEditableText().toString();
            // Only exactly 11 characters pass this check, so the isEmpty test adds nothing beyond
            // the length check.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtil.show("请输入手机号码");
                return;
            }
            // The phone is stored on loginUi before sendCode, so the model reads the number
            // entered just now.
            DeviceUtils.hideKeyboard(this, binding.phoneEt);
            loginModel.loginUi.setPhone(phone);
            loginModel.sendCode();
            // 提交
        } else if (id == R.id.login_register_btn) {
            submit();
        } else if (view.getId() == R.id.agreement_tv) {
            openAgreement(0);
        } else if (view.getId() == R.id.agreement_privacy) {
            openAgreement(1);
        } else if (view.getId() == R.id.parent) {
            DeviceUtils.hideKeyboard(this, binding.phoneEt);
        }

    }

    private void submit() {
        DeviceUtils.hideKeyboard(this, binding.phoneEt);

        String phone = binding.phoneEt.getEditableText().toString();
        String pw = binding.pwEt.getEditableText().toString();

        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.show("请输入11位手机号码");
            return;
        }

        if (TextUtils.isEmpty(pw)) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (pw.length() < 6) {
            ToastUtil.show("请输入至少6位数密码");
            return;
        }
        String checkNum = binding.checkNumEt.getEditableText().toString();
        // A code is only required while the field is visible, so a hidden field lets an empty code
        // through.
        if (binding.checkNumEt.getVisibility() == View.VISIBLE && TextUtils.isEmpty(checkNum)) {
            ToastUtil.show("请输入正确的验证码");
            return;
        }
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtil.show("需要您仔细阅读，并勾选同意我们的用户相关协议");
            return;
        }
        loginModel.loginUi.setPhone(phone);
        loginModel.loginUi.setPwd(pw);
        loginModel.loginUi.setCheckNum(checkNum);

        // The loading dialog stays up until onChanged calls hideLoading for result 1 or 2.
        if (pageType == TYPE_REGISTER) {
            loginModel.register();
            showLoading("正在注册...");
        } else {
            loginModel.resetPassword();
            showLoading("正在修改密码...");
        }
    }

    // 验证码倒计时 60 秒，结束后恢复按钮
    private void startCountdown() {
        // The button stays disabled for the whole countdown, which blocks repeated code requests.
        binding.loginSendCheckNum.setEnabled(false);
        // This emits 0 through 59, the first at once and then one per second, so the label counts
        // 59 down to 0. bindUntilDestroy stops the ticks once the activity is destroyed.
        Observable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(@NonNull Long aLong) {
                        binding.loginSendCheckNum.setText("" + (59 - aLong));
                        // The 60th tick (aLong 59) replaces the "0" label with the original text
                        // and enables the button again.
                        if (aLong == 59) {
                            binding.loginSendCheckNum.setEnabled(true);
                            binding.loginSendCheckNum.setText("获取验证码");
                        }
                    }
                });
    }

    private void doLogout() {
        // The user session is cleared first, then the select page opens, then a CommonOpt of type
        // 100 is posted to EventBus subscribers.
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt opt = new CommonOpt();
        opt.type = 100;
        EventBus.getDefault().post(opt);
    }

    private void openAgreement(int type) {
        // Type 1 opens the privacy policy, and any other value opens the user agreement.
        if (type == 1) {
            WebViewActivity.openPrivacyPolicy(this);
        } else {
            WebViewActivity.openUserAgreement(this);
        }
    }

    // 1、2：提交完成；3：开始验证码倒计时
    @Override
    public void onChanged(Integer integer) {
        // Results reuse the TYPE constant values. A result of 1 or 2 means the submission
        // finished. A TYPE_PWD_RESET_LOGOUT page then logs out instead of just closing.
        if (integer == TYPE_REGISTER || integer == TYPE_PWD_RESET) {
            hideLoading();
            if (pageType == TYPE_PWD_RESET_LOGOUT) {
                doLogout();
            } else {
                finish();
            }
        } else if (integer == TYPE_PWD_RESET_LOGOUT) {
            // A result of 3 means a code was requested, so the resend countdown begins.
            startCountdown();
        }
    }
}
