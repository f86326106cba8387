package com.module.im.chat.friends;

import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseFragment;
import com.module.im.R;
import com.module.im.chat.friends.bean.ChatFriendListBean;
import com.module.ui.databinding.UiFragmentFriendsBinding;

/**
 * Same flow as FriendsActivity but without a loading indicator.
 */
public class FriendsFragment extends BaseFragment implements Observer<Integer> {
    private UiFragmentFriendsBinding binding;
    private FriendsModel model;
    private FriendsAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendsActivity.class);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_friends, container, false);
        // Scoped to this fragment, so it keeps a model instance separate from the activity's.
        model = ViewModelUtils.getFragmentViewModel(this, FriendsModel.class);
        // Observed with the fragment as lifecycle owner.
        model.observe(this, this);
        initRecycler();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so unread counts stay current.
        model.loadUserInfo();
    }

    private void initRecycler() {
        binding.friendsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.friendsList.setItemAnimator(new DefaultItemAnimator());
        adapter = new FriendsAdapter();
        binding.friendsList.setAdapter(adapter);
    }

    public void onFriendClick(View view) {
        view.getId();
    }

    @Override
    public void onChanged(Integer state) {
        // Only state 1 is handled; other values are ignored.
        switch (state) {
            case 1:
                refreshFriends();
                break;
        }
    }

    private void refreshFriends() {
        ChatFriendListBean list = model.getFriendList();
        // A null list leaves the rows already shown in place.
        if (null == list) {
            return;
        }
        adapter.setItems(list.data);
    }
}
