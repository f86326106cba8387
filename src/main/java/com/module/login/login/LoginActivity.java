/*
 * Drives the phone-and-password login screen: onCreate inflates the layout through data binding,
 * gets LoginModel and registers this activity as the observer of its Integer status. Taps arrive
 * in phoneLoginBtn, which routes by view id; the login button runs submitLogin, which validates
 * the form before calling viewModel.login and showing a loading indicator. onChanged then reacts
 * to the status: 1 stores a login-type value and loads app config, -1 reveals the captcha row and
 * loads its image from getLoginInfo, and 4 posts a success event, opens the next screen and
 * finishes.
 */
package com.module.login.login;

import app.core.common.image.ImageLoader;
import app.wx.model.WxLoginResult;
import app.util.DeviceUtils;
import app.util.SpHelper;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import app.core.widget.text.TextWatcherAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.web.WebViewActivity;
import com.module.game.home.HomeActivity;
import com.module.login.R;
import com.module.login.main.MainActivity;
import com.module.ui.databinding.UiLayoutLoginPhoneBinding;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements Observer<Integer> {

    private UiLayoutLoginPhoneBinding binding;
    private LoginModel viewModel;
    private String verifyCode="";

    public static void start(Context context){
        context.startActivity(new Intent(context,LoginActivity.class));
    }

    private void openAgreement(int index){
        // Index 1 opens the privacy policy; any other value, including the 0 passed by the
        // agreement link, opens the user agreement.
        if(index==1){
            WebViewActivity.openPrivacyPolicy(this);
        }else{
            WebViewActivity.openUserAgreement(this);
        }
    }

    public static UiLayoutLoginPhoneBinding getBinding(LoginActivity context){
        // Static accessor used by the password watcher in onCreate to reach this activity's
        // binding.
        return context.binding;
    }


    /**
     * 提交登录
     */
    private void submitLogin() {
        /**
         * 1. hide keyboard
         * 2. check password
         * 3. vertify
         */
        DeviceUtils.hideKeyboard(this,binding.phoneEt);
        String phone = binding.phoneEt.getEditableText().toString();
        /**
         * check password
         */
        String psw = binding.pswEt.getEditableText().toString();
        // Checks run in this order and stop at the first failure with a toast: empty password,
        // fewer than 6 characters ("12345" fails, "123456" passes), empty captcha while the
        // captcha image is shown, then an unticked agreement checkbox.
        if(TextUtils.isEmpty(psw)){
            ToastUtil.show("请输入密码");
            return;
        }
        if(psw.length()<6){
            ToastUtil.show("请输入至少6位数密码");
            return;
        }
        String vertifyCode = binding.vertifyCodeEt.getEditableText().toString();
        // The captcha is only required once onChanged(-1) has made the image visible; before that
        // the field's text is sent as is, possibly empty.
        if(binding.vertifyCodeImg.getVisibility()==View.VISIBLE){
            if(TextUtils.isEmpty(vertifyCode)){
                ToastUtil.show("请输入正确的验证码");
                return;
            }
        }
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtil.show("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
            return;
        }

        // Loading is shown after the request starts; onChanged hides it when a status arrives.
        viewModel.login(phone,psw,vertifyCode);
        showLoading("正在登录..");
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_layout_login_phone);
        viewModel = ViewModelUtils.getViewModel(this,LoginModel.class);
        // Status values from the model are delivered to onChanged below.
        viewModel.observe(this,this);

        /**
         * 密码输入
         */
        binding.pswEt.addTextChangedListener(new TextWatcherAdapter(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String str = s.toString();
                if(str.contains(" ")){
                    // setText fires this watcher again, but the new text has no spaces, so the
                    // second pass stops; e.g. "ab c" becomes "abc" after one extra callback.
                    LoginActivity.getBinding(LoginActivity.this).pswEt.setText(str.replace(" ",""));
                }
            }
        });
    }

    /**
     * button event
     */
    public void phoneLoginBtn(View view) {
        if(view.getId()==R.id.phone_login_back){
            finish();
        }else if(view.getId()==R.id.login_phone_btn){

            submitLogin();
        }else if(view.getId() ==R.id.login_wechat ) {
            // Same agreement check as submitLogin, but the message goes through the model's
            // loginUi error instead of a toast.
            if (!binding.loginProtocolCb.isChecked()) {
                viewModel.loginUi.setErrorMsg("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
                return;
            }
        }else if(view.getId()==R.id.login_register){
            RegisterAndForgetPwActivity.start(this,RegisterAndForgetPwActivity.TYPE_REGISTER);
        }else if(view.getId() == R.id.login_forget_pw){
            RegisterAndForgetPwActivity.start(this,RegisterAndForgetPwActivity.TYPE_PWD_RESET);
        }else if(view.getId() == R.id.agreement_tv){
            openAgreement(0);
        }else if(view.getId()==R.id.agreement_privacy){
            openAgreement(1);
        }else if(view.getId()==R.id.vertify_code_img){
            /**
             * refresh verify code
             */
            LoginInfoBean loginInfoBean = viewModel.getLoginInfo();
            // Tapping the captcha image reloads it only when login info exists and its data string
            // is non-empty.
            if(loginInfoBean!=null && !TextUtils.isEmpty(loginInfoBean.data)){
                ImageLoader.load(binding.vertifyCodeImg,loginInfoBean.data,0);
            }
        }else if(view.getId()==R.id.parent){
            // Tapping the parent layout hides the soft keyboard.
            DeviceUtils.hideKeyboard(this,binding.phoneEt);
        }
    }


    @Override
    public void onChanged(Integer integer) {
        // Every status first hides the loading indicator shown by submitLogin.
        hideLoading();
        if(integer==1){
            /**
             * 开始获取到login info
             */
            SpHelper.putValue("app_login_type_wx",0);
            viewModel.loadAppConfig();
        }else if (integer == 0){

        }else if (integer == -1) {
            hideLoading();
            /**
             * 需要做验证码
             */
            binding.textView7.setVisibility(View.VISIBLE);
            binding.vertifyCodeEt.setVisibility(View.VISIBLE);
            binding.vertifyCodeImg.setVisibility(View.VISIBLE);
            // The stored code and the entry field are reset so a code typed for an earlier image
            // is not sent with the new one.
            this.verifyCode = "";
            binding.vertifyCodeEt.setText("");
            LoginInfoBean loginInfoBean = viewModel.getLoginInfo();
            if(loginInfoBean != null){
                ImageLoader.load(binding.vertifyCodeImg,loginInfoBean.data,0);
            }
        }else if(integer==4){
            // Posted before navigating, so subscribers hear of the login while this activity is
            // still alive.
            EventBus.getDefault().post(new WxLoginResult(11));//登录成功通知
            hideLoading();
            // The app code prefix picks the next screen, HomeActivity or MainActivity; finish then
            // removes the login screen from the back stack.
            if(DeviceUtils.getAppCode(this).startsWith("songbidd")){
                HomeActivity.launch(this);
            }else{
                MainActivity.start(this);
            }
            finish();
        }
    }
}
