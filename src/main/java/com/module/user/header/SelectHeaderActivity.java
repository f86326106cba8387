/*
 * Screen where the user picks an avatar from a four-column grid and submits it. onCreate gets the
 * UserModel, registers this activity as observer of its integer states, then init asks the model
 * for the avatar list behind a loading dialog. When the list state arrives the model's
 * default-avatar bean fills the HeaderAdapter, and clicks in the rows record the selection on that
 * bean. Confirm sends the selected avatar to the model, and a later state of 100 closes the
 * screen. It also returns a cropped image path to its caller when the picker answers under request
 * code 66.
 */
package com.module.user.header;

import app.viewmodel.ViewModelUtils;
import app.util.DensityUtil;
import app.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration3;
import com.module.user.R;
import com.module.user.databinding.UiActivitySelectHeaderBinding;
import com.module.user.me.UserModel;

import java.util.List;

@Route(path = "/user/selected/header")
public class SelectHeaderActivity extends BaseActivity implements Observer<Integer> {
    private UiActivitySelectHeaderBinding binding;
    private UserModel userModel;
    private HeaderAdapter adapter;

    private void submitHeader() {
        String avatar = userModel.getDefaultAvatar().getSelectedAvatar();
        // With nothing selected a toast asks the user to choose one and no update request is sent.
        if (TextUtils.isEmpty(avatar)) {
            ToastUtil.show("请选择一个头像");
            return;
        }
        showLoading("正在更新...");
        userModel.updateAvatar(avatar);
    }

    public void init() {
        adapter = new HeaderAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.headerList.setLayoutManager(layoutManager);
        int dp = DensityUtil.dp2px(this, 10.0F);
        // The same 10dp spacing goes to all four sides, with a column count of 4 matching the
        // layout manager.
        binding.headerList.addItemDecoration(new GridItemDecoration3(dp, dp, dp, dp, 4));
        binding.headerList.setAdapter(adapter);
        userModel.loadAvatarList();
        // The loading dialog is hidden in onChanged once the model reports any state.
        showLoading("加载数据中...");
    }

    @Override
    public void onChanged(Integer integer) {
        // Every state hides the loading dialog, including ones this screen does not act on.
        hideLoading();
        if (integer == UserModel.STATE_AVATAR_LIST) {
            updateHeaderList();
        } else if (integer == 100) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 10000 closes the screen before the request code is checked.
        if (resultCode == 10000) {
            finish();
            return;
        }
        switch (requestCode) {
            case 66:
                List<LocalMedia> resultData = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used, and its crop path is returned; with no item
                // the screen stays open.
                if (resultData != null && resultData.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("url", resultData.get(0).getCutPath());
                    // The caller reads the path from the "url" extra.
                    setResult(
                            RESULT_OK, intent
                    );
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_select_header);
        userModel = ViewModelUtils.getViewModel(this, UserModel.class);
        userModel.observe(this, this);
        // init runs last because it uses the binding and starts a load whose state must reach this
        // observer.
        init();
    }

    public void onHeaderClick(View v) {
        int id = v.getId();
        if (id == R.id.header_back) {
            finish();
        } else if (id == R.id.header_sure) {
            submitHeader();
        }
    }

    public void updateHeaderList() {
        UserDefaultAvatarBean bean = userModel.getDefaultAvatar();
        if (bean == null) {
            return;
        }
        // bean.init runs before its headerUIList is handed to the adapter; when isState is false
        // the grid stays empty.
        if (bean.isState()) {
            bean.init();
            adapter.setItems(bean.headerUIList);
        }
    }
}
