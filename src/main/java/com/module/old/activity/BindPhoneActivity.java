/*
 * Screen that binds a phone number to the signed-in account in two steps driven by buttons. The
 * send-code button checks the number and asks LoginApi to send a verification code. The confirm
 * button checks the number and the code, then posts both with the stored uid and loginKey through
 * the locally declared BindApi. On success the cached user gets the phone as a long and the screen
 * closes; otherwise the server's message is shown. Both requests are tied to this activity through
 * bindUntilDestroy.
 */
package com.module.old.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.module.common.base.BaseActivity;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.old.R;

import app.core.common.callback.ApiCallback;
import app.core.common.net.ApiClient;
import app.login.api.LoginApi;
import app.util.DeviceUtils;
import app.util.ToastUtil;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Binds a phone to an account that has none (opened by the main screen): a code is sent to the
 * phone (api/phone/checkcode, type 2), then phone and code are bound (api/phone/bind).
 */
public class BindPhoneActivity extends BaseActivity {

    /**
     * Form-encoded POST declared here rather than in LoginApi; the field names must match what the
     * endpoint reads.
     */
    interface BindApi {
        @FormUrlEncoded
        @POST("api/phone/bind")
        Observable<RequestBean> bindPhone(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                          @Field("number") String phone, @Field("checkCode") String checkCode);
    }

    private EditText phoneEdit;
    private EditText codeEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_activity_bind_phone);
        phoneEdit = findViewById(R.id.bind_phone);
        codeEdit = findViewById(R.id.bind_code);
        findViewById(R.id.bind_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.bind_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void sendCode() {
        String phone = phoneEdit.getText().toString().trim();
        // Only the length is checked: exactly 11 characters after trimming, whether digits or not.
        if (phone.length() != 11) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // The device IMEI from DeviceUtils is sent along with the number, the fixed prefix "86"
        // and type 2.
        ApiClient.create(LoginApi.class).checkPhoneCode(phone, "86", 2, DeviceUtils.getDeviceImei(CommonApplication.getInstance()))
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(RequestBean bean) {
                        // Shows the success text when state is true, otherwise the server's
                        // message.
                        ToastUtil.show(bean.isState() ? "发送成功" : bean.getMsg());
                    }
                });
    }

    private void bind() {
        final String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (phone.length() != 11 || TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入手机号和验证码");
            return;
        }
        UserInfoManager user = UserInfoManager.getInstance();
        ApiClient.create(BindApi.class).bindPhone(user.getUid(), user.getLoginKey(), phone, code)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(RequestBean bean) {
                        if (bean.isState()) {
                            // Updating the local copy means the main model's resumeCheck no longer
                            // sees phone 0.
                            UserInfoManager.getInstance().getUserInfo().setPhone(Long.parseLong(phone));
                            ToastUtil.show("绑定成功");
                            // Closing returns to the screen that opened this one; no result is
                            // set.
                            finish();
                        } else {
                            ToastUtil.show(bean.getMsg());
                        }
                    }
                });
    }
}
