/*
 * Activity showing the current user's name and avatar above four tabs, each of which has an
 * underline image. The view binding is inflated first, then the owner is filled in. Each tab
 * layout gets one click listener that calls selectTab with that tab's line, and the first tab is
 * selected at start.
 */
package com.module.old.activity.dollpage;

import app.core.common.image.ImageLoader;

import android.os.Bundle;
import android.view.View;

import com.module.common.base.BaseActivity;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.databinding.MyDollActivityBinding;

/**
 * My dolls: the owner's name and avatar over the kept / shipped / exchanged tabs; a tab shows its
 * line when chosen.
 */
public class MyDollActivity extends BaseActivity {
    /**
     * Protected, and set in onCreate before showOwner or selectTab reads it.
     */
    protected MyDollActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyDollActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showOwner();
        binding.allLayout.setOnClickListener(v -> selectTab(binding.allLineImage));
        binding.saveLayout.setOnClickListener(v -> selectTab(binding.saveLineImage));
        binding.shippedLayout.setOnClickListener(v -> selectTab(binding.shippedLineImage));
        binding.exchangeLayout.setOnClickListener(v -> selectTab(binding.exchangeLineImage));
        selectTab(binding.allLineImage);
    }

    /**
     * Protected, so a subclass may show a different owner; it reads the cached user each time it
     * is called.
     */
    protected void showOwner() {
        User user = UserInfoManager.getInstance().getUserInfo();
        binding.userNameText.setText(user.getName());
        ImageLoader.load(binding.userPhotoImage, user.getHead(), R.mipmap.pic_avatar_round);
    }

    private void selectTab(View line) {
        // Compares by reference: only the passed line is shown, and the other three become
        // INVISIBLE, so they keep their space and the tab row keeps its height.
        binding.allLineImage.setVisibility(line == binding.allLineImage ? View.VISIBLE : View.INVISIBLE);
        binding.saveLineImage.setVisibility(line == binding.saveLineImage ? View.VISIBLE : View.INVISIBLE);
        binding.shippedLineImage.setVisibility(line == binding.shippedLineImage ? View.VISIBLE : View.INVISIBLE);
        binding.exchangeLineImage.setVisibility(line == binding.exchangeLineImage ? View.VISIBLE : View.INVISIBLE);
    }
}
