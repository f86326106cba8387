/*
 * Screen where a user enters a name and an ID number and submits them for real-name verification.
 * Text watchers on both fields store the latest text and re-check the commit button through
 * refreshCommitButton on every change. Commit sends the name, the number and any authCode received
 * through a StringHolder event to CertificateApi. On success it updates the user's certificate and
 * verify flags in UserInfoManager and closes. The close button finishes directly unless verify is
 * 2, in which case a dialog offers logout and exit.
 */
package com.module.antiaddi;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.util.CertificateApi;
import app.common.util.StringHolder;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.dialog.NormalTipsDialog;
import app.util.ToastUtil;

import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiGameRealNameAuthBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RealNameAuthActivity extends BaseActivity {
    private UiGameRealNameAuthBinding binding;

    /**
     * Starts as "" so submissions send an empty code until authEvent stores one.
     */
    private String authCode = "";
    /**
     * name and idNumber stay null until the matching field is first edited. updateCommitEnabled
     * treats null as empty, while submitRealNameAuth calls toString on both.
     */
    private CharSequence name;
    private CharSequence idNumber;

    private void submitRealNameAuth() {
        UserInfoManager.getInstance().getCertificate();
        UserInfoManager.getInstance().getVerify();
        // The ternary passes authCode when it is non-empty and "" otherwise, so the third argument
        // is never null.
        ApiClient.create(CertificateApi.class).submitCertificate(name.toString(), idNumber.toString(), !TextUtils.isEmpty(authCode) ? authCode : "")
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        // When isState() is false the screen stays open and shows the server's
                        // message, letting the user correct the input and submit again.
                        if (result.isState()) {
                            // Records certificate 2 and verify 0 in UserInfoManager before
                            // finishing, so code reading those values after this screen sees the
                            // new state.
                            UserInfoManager.getInstance().setCertificate(2);
                            UserInfoManager.getInstance().setVerify(0);
                            ToastUtil.show(RealNameAuthActivity.this, "实名成功");
                            finish();
                        } else {
                            ToastUtil.show(RealNameAuthActivity.this, result.getMsg());
                        }
                        // hideLoading runs on both branches, after the toast and, on success,
                        // after finish.
                        hideLoading();
                    }
                });
    }

    /**
     * 退出登录
     */
    private void doLogout() {
        // Steps run in order: clear local user state, navigate to the /login/select route, post a
        // CommonOpt of type 100 on the default EventBus, then reset ApiClient.
        UserInfoManager.getInstance().logout();
        ARouter.getInstance()
                .build("/login/select")
                .navigation();
        CommonOpt event = new CommonOpt();
        event.type = 100;
        EventBus.getDefault().post(event);
        ApiClient.reset();
    }

    private void init() {
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s;
                refreshCommitButton(RealNameAuthActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                idNumber = s;
                refreshCommitButton(RealNameAuthActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The button is enabled only when name is non-empty and idNumber has exactly 18 characters.
     * For example, 17 or 19 characters keep it disabled, and the characters themselves are not
     * checked.
     */
    private void updateCommitEnabled() {
        binding.btnCommit.setEnabled(
                !TextUtils.isEmpty(name)
                        &&
                        (idNumber != null && idNumber.length() == 18)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads binding.etName and
        // binding.etNum.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_game_real_name_auth);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserInfoManager.getInstance().getCertificate();
    }

    // Ignores the back key.
    @Override
    public void onBackPressed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authEvent(StringHolder event) {
        // Keeps the code for the next submission and sets certificate to 1; ThreadMode.MAIN
        // delivers the event on the UI thread.
        authCode = event.value;
        UserInfoManager.getInstance().setCertificate(1);
    }

    private void logoutAndExit(View v) {
        // Takes a View so it can serve as the dialog's cancel listener via this::logoutAndExit. It
        // logs out first, then finishes this screen.
        doLogout();
        finish();
    }

    public void onRealNameAuthClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit) {
            submitRealNameAuth();
        } else if (id == R.id.realNameClose) {
            // When verify is 2 a plain close is blocked: the dialog's sure listener is empty, and
            // only its cancel path leaves, through logoutAndExit.
            if (UserInfoManager.getInstance().getVerify() == 2) {
                NormalTipsDialog
                        .create(this)
                        .setTitle("提示")
                        .setContent("根据相关规定，您需完成实名认证后方可使用本APP")
                        .setSureListener((view) -> {
                        })
                        .setSureText("去实名")
                        .setCancelListener(this::logoutAndExit)
                        .setCancelText("退出游戏")
                        .show();
            } else {
                finish();
            }
        }
    }

    //  刷新提交
    public static void refreshCommitButton(RealNameAuthActivity activity) {
        activity.updateCommitEnabled();
    }
    /**
     * No extras are passed; the screen's state comes only from user input and later events.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RealNameAuthActivity.class));
    }
}
