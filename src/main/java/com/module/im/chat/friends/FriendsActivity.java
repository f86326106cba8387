package com.module.im.chat.friends;

import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.im.R;
import com.module.im.chat.friends.bean.ChatFriendListBean;
import com.module.ui.databinding.UiActivityFriendsBinding;

@Route(path = "/chat/kefu")
public class FriendsActivity extends BaseActivity implements Observer<Integer> {
    private UiActivityFriendsBinding binding;
    private FriendsModel model;
    private FriendsAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_friends);
        model = ViewModelUtils.getActivityViewModel(this, FriendsModel.class);
        // State 1 from the model means the friend list has arrived.
        model.observe(this, this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so unread counts refresh after returning from a chat.
        model.loadUserInfo();
    }

    private void init() {
        binding.friendsList.setLayoutManager(new LinearLayoutManager(this));
        binding.friendsList.setItemAnimator(new DefaultItemAnimator());
        adapter = new FriendsAdapter();
        binding.friendsList.setAdapter(adapter);
        // Stays visible until refreshFriends runs on state 1.
        showLoading("正在加载。。。");
    }

    public void onFriendClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer state) {
        // States other than 1 are ignored.
        switch (state) {
            case 1:
                refreshFriends();
                break;
        }
    }

    private void refreshFriends() {
        ChatFriendListBean list = model.getFriendList();
        // Hidden before the null check, so a null list still clears the indicator.
        hideLoading();
        if (null == list) {
            return;
        }
        adapter.setItems(list.data);
    }
}
