/*
 * Shows the signed-in user's avatar, name and id, all read from UserInfoManager, and opens the
 * default-avatar chooser route when the avatar is tapped. onCreate wires the back and avatar
 * clicks once. onResume fills the three views again each time the screen comes back to the front,
 * so an avatar picked on the chooser shows on return without any result callback.
 */
package com.module.old.activity.me.userinfo;

import app.core.common.image.ImageLoader;
import app.route.RoutePaths;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.base.BaseActivity;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.old.R;

/**
 * The user's avatar, name and id; the avatar opens the default-avatar chooser.
 */
public class UserInfoEditActivity extends BaseActivity {

    /**
     * Needs no extras, because onResume reads everything it shows from UserInfoManager.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoEditActivity.class));
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_activity_user_info_edit);
        findViewById(R.id.edit_back).setOnClickListener(v -> finish());
        // The chooser is opened with navigation(this) and no request code, so its choice reaches
        // this screen only through the refresh in onResume.
        findViewById(R.id.edit_avatar).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.USER_SELECTED_HEADER).navigation(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than kept from onCreate, so changes made on other screens
        // show up. pic_avatar_round is passed to the loader as the fallback image, and the id is
        // shown as "ID:" plus the uid, e.g. ID:1024.
        User user = UserInfoManager.getInstance().getUserInfo();
        ImageLoader.load((ImageView) findViewById(R.id.edit_avatar), user.getHead(), R.mipmap.pic_avatar_round);
        ((TextView) findViewById(R.id.edit_name)).setText(user.getName());
        ((TextView) findViewById(R.id.edit_uid)).setText("ID:" + user.getUid());
    }
}
