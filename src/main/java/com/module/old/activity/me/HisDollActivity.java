package com.module.old.activity.me;

import com.module.old.activity.dollpage.MyDollActivity;

/**
 * Another player's dolls (extra userId): the doll page with that player's id in place of the owner.
 */
public class HisDollActivity extends MyDollActivity {

    @Override
    protected void showOwner() {
        binding.userNameText.setText("ID:" + getIntent().getLongExtra("userId", 0));
    }
}
