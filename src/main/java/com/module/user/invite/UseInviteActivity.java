/*
 * Screen for entering invite codes. onCreate registers it as observer of UserModel states, shows a
 * loading dialog and loads the invite status; state 10 redraws the view from that status and state
 * 11 loads it again. Two buttons send either the friend code with type 1 or the official code with
 * type 2 through addInvite, each only after checking that its field is not empty.
 */
package com.module.user.invite;

import app.viewmodel.ViewModelUtils;
import app.util.DeviceUtils;
import app.util.ToastUtil;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.user.R;
import com.module.user.databinding.ActivityUserInviteBinding;
import com.module.user.me.UserModel;

public class UseInviteActivity extends BaseActivity implements Observer<Integer> {
    private ActivityUserInviteBinding binding;
    private UserModel userModel;

    private void updateInviteView() {
        UserInviteStatusResult result = userModel.getInviteStatus();
        if (result == null) return;
        // When isState is false the layout keeps its previous content.
        if (result.isState()) {
            // showInput switches between the friend-code submit button and the tip text, and also
            // enables or disables the friend-code field.
            binding.inviteFriendCodeCommit.setVisibility(result.showInput ? View.VISIBLE : View.GONE);
            binding.userInviteFriendTip.setVisibility(result.showInput ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(result.invitedHtml)) {
                binding.userInviteFriendTip.setText(Html.fromHtml(result.invitedHtml));
            }
            binding.userAppcompatedittext.setEnabled(result.showInput);
            // A non-zero invitedCode is shown in the field, which becomes unfocusable, and the tip
            // is replaced by a fixed note that overrides invitedHtml.
            if (result.invitedCode != 0) {
                binding.userAppcompatedittext.setText("" + result.invitedCode);
                binding.userAppcompatedittext.setCursorVisible(false);
                binding.userAppcompatedittext.setFocusable(false);
                binding.userInviteFriendTip.setText("好友的邀请码只能填写一次哟~");
            }
        }
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, UseInviteActivity.class));
    }

    @Override
    public void onChanged(Integer integer) {
        // Hides the dialog shown by the load and submit calls for whatever state arrives.
        hideLoading();
        if (integer == 10) {
            updateInviteView();
        } else if (integer == 11) {
            // The reload shows no loading dialog; its result comes back as state 10 and redraws
            // the view.
            userModel.loadInviteStatus();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_invite);
        userModel = ViewModelUtils.getViewModel(this, UserModel.class);
        userModel.observe(this, this);
        showLoading("正在获取数据...");
        userModel.loadInviteStatus();
    }

    public void onInviteClick(View v) {
        int id = v.getId();
        if (id == R.id.invite_back) {
            finish();
        } else if (id == R.id.invite_friend_code_commit) {
            String code = binding.userAppcompatedittext.getText().toString();
            // Empty input shows a toast and sends nothing.
            if (StringUtils.isEmpty(code)) {
                ToastUtil.show("朋友邀请码不能为空");
                return;
            }
            showLoading("正在获取奖励...");
            userModel.addInvite(1, binding.userAppcompatedittext.getEditableText().toString());
        } else if (id == R.id.invite_reward_code_commit) {
            String code = binding.userAppcompatedittext2.getText().toString();
            if (StringUtils.isEmpty(code)) {
                ToastUtil.show("官方邀请码不能为空");
                return;
            }
            showLoading("正在获取奖励...");
            userModel.addInvite(2, binding.userAppcompatedittext2.getEditableText().toString());
        } else if (id == R.id.user_imageview3) {
            // This tap only hides the keyboard for the second field.
            DeviceUtils.hideKeyboard(this, binding.userAppcompatedittext2);
        }
    }
}
