/*
 * Account screen offering a password change, account closing and a notice web page. onCreate
 * inflates the layout and connects a SettingModel with this activity as its observer, but
 * onChanged acts on no code. The model is used only to send the close-account request. onSafeClick
 * routes each click by view id, and the close-account prompt reuses a single lazily created
 * dialog.
 */
package com.module.other.setting;

import com.alibaba.android.arouter.launcher.ARouter;

import app.channel.ChannelConfig;
import app.dialog.CommonTwoButtonDialog;
import core.lib.base.util.PrefsHelper;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityUserAccountSafeBindingImpl;

import org.greenrobot.eventbus.EventBus;

public class UserAccountSafeSettingActivity extends BaseActivity implements Observer<Integer> {

    private SettingModel viewModel;
    /**
     * Created on first use and reused; the prompt is not shown again while it is already on
     * screen.
     */
    private CommonTwoButtonDialog dialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserAccountSafeSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * This does not call ApiClient.reset(), which SettingActivity's doLogout does.
     */
    private void doLogout() {
        //退出当前用户登陆信息
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt opt = new CommonOpt();
        opt.type = 100;
        EventBus.getDefault().post(opt);
    }

    private void showCloseAccountDialog() {
        if (dialog == null) {
            dialog = new CommonTwoButtonDialog(this);
        }
        if (!dialog.isShowing()) {
            // Confirming sends the close request and logs out straight away, without waiting for a
            // response. The second listener only dismisses the dialog.
            dialog.showTwoButtons(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.requestCloseAccount();
                            doLogout();
                        }
                    },
                    "是否注销\n15个工作日内未登陆账号则清理账号数据信息",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    },
                    "取消",
                    "确定",
                    "申请");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept only in this local and is not stored in a field.
        ActivityUserAccountSafeBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_user_account_safe);
        viewModel = ViewModelUtils.getViewModel(this, SettingModel.class);
        viewModel.observe(this, this);
    }

    public void onSafeClick(View v) {
        if (v.getId() == R.id.safe_back) {
            finish();
        } else if (v.getId() == R.id.modify_user_pw) {
            // Reads the stored login type with a default of 0. Only the value 1 blocks the
            // password change with a toast; any other value opens the /login/psw route with type
            // 3.
            int loginType = PrefsHelper.getInt("app_login_type_wx", 0);
            if (loginType != 1) {
                ARouter.getInstance().build("/login/psw").withInt("type",3).navigation();
            } else {
                ToastUtil.show("您是通过微信登录，无法修改密码");
            }
        } else if (v.getId() == R.id.account_clean) {
            showCloseAccountDialog();
        } else if (v.getId() == R.id.notify) {
            WebViewActivity.openWebPage(UserAccountSafeSettingActivity.this, "重要提醒", ChannelConfig.closePageUrl);
        }
    }

    /**
     * No code posted by the model is acted on here.
     */
    @Override
    public void onChanged(Integer integer) {

    }
}
