/*
 * Displays HTML-formatted game guide text with a close icon. Both launchers put the text in the
 * intent, and launchPortrait also adds an orientation extra. onCreate uses that extra to lock the
 * screen to portrait or landscape before filling the text view.
 */
package com.module.game.room;

import app.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.module.common.base.BaseActivity;
import com.module.game.R;

public class RoomGameGuideActivity extends BaseActivity {

    private static final String GUIDE_TEXT = "guideText";
    private static final String ORIENTATION = "orientation";

    /**
     * 启动 游戏指引（竖屏)
     */
    public static void launchPortrait(Context context, String guideText) {
        Intent intent = new Intent(context, RoomGameGuideActivity.class);
        intent.putExtra(GUIDE_TEXT, guideText);
        intent.putExtra(ORIENTATION, Configuration.ORIENTATION_PORTRAIT);
        context.startActivity(intent);
    }

    /**
     * No orientation extra is put here, so onCreate reads the default 0, which is not
     * ORIENTATION_PORTRAIT, and the screen is locked to landscape.
     */
    public static void launchWithText(Context context, String guideText) {
        Intent intent = new Intent(context, RoomGameGuideActivity.class);
        intent.putExtra(GUIDE_TEXT, guideText);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this, true);
        String guideText = getIntent().getStringExtra(GUIDE_TEXT);
        setContentView(R.layout.game_activity_room_game_guide);
        // The guide text is parsed as HTML, so tags in it become styled spans rather than literal
        // text.
        Spanned result = Html.fromHtml(guideText);
        // Portrait is chosen only when the extra equals ORIENTATION_PORTRAIT; a missing extra or
        // any other value falls through to landscape.
        if (getIntent().getIntExtra(ORIENTATION, 0)== Configuration.ORIENTATION_PORTRAIT){
            //竖屏展示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        final TextView tag = this.findViewById(R.id.play_guide_tv);
        tag.setText(result);

        findViewById(R.id.close_icon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomGameGuideActivity.this.finish();
            }
        });
    }
}
