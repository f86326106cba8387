/*
 * Shows a coin guide screen for a room, opened through launch with an integer push type. onCreate
 * reads that type back to choose between the normal and super play sections. It then wires a close
 * icon and two buttons that act as a two-way switch between the push and timed play sections.
 */
package com.module.game.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.common.base.BaseActivity;
import com.module.game.R;

public class RoomCoinGuideActivity extends BaseActivity {

    private ImageView closeIcon;
    private LinearLayout normalPlayLayout;
    private LinearLayout superPlayLayout;
    private LinearLayout timePlayLayout;
    private LinearLayout pushPlayLayout;

    private Button pushBtn;
    private Button timePlayBtn;

    /**
     * Static accessors give the click listeners below the activity's views; each takes the
     * activity instance and returns its field.
     */
    public static LinearLayout timePlayLayout(RoomCoinGuideActivity activity) {
        return activity.timePlayLayout;
    }

    public static LinearLayout pushPlayLayout(RoomCoinGuideActivity activity) {
        return activity.pushPlayLayout;
    }

    public static Button pushBtn(RoomCoinGuideActivity activity) {
        return activity.pushBtn;
    }

    public static Button timePlayBtn(RoomCoinGuideActivity activity) {
        return activity.timePlayBtn;
    }


    /**
     * The push type is stored as a String extra, so onCreate must read it back as a String; for
     * example 0 becomes "0".
     */
    public static void launch(Context context, int pushType) {
        Intent intent = new Intent(context, RoomCoinGuideActivity.class);
        intent.putExtra("pushType", pushType + "");
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // launch is the path that supplies the pushType extra, which the visibility check below
        // reads.
        Bundle bundle = getIntent().getExtras();
        String pushType = (String) bundle.get("pushType");

        setContentView(R.layout.game_activity_room_coin_guide);

        closeIcon = findViewById(R.id.close_icon);
        normalPlayLayout = findViewById(R.id.normalPlay);
        superPlayLayout = findViewById(R.id.superPlay);
        pushPlayLayout = findViewById(R.id.pushPlay);
        timePlayLayout = findViewById(R.id.timePlay);
        pushBtn = findViewById(R.id.show_push_btn);
        timePlayBtn = findViewById(R.id.show_time_play_btn);

        // Only the exact string "0" selects the normal play section; any other value, such as "1"
        // or "2", shows the super play section instead.
        if (pushType.equals("0")) {
            normalPlayLayout.setVisibility(View.VISIBLE);
            superPlayLayout.setVisibility(View.GONE);
        } else {
            normalPlayLayout.setVisibility(View.GONE);
            superPlayLayout.setVisibility(View.VISIBLE);
        }

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomCoinGuideActivity.this.finish();
            }
        });

        // Selecting push highlights its button, resets the time button to the transparent color
        // and shows only the push section. The time button's handler mirrors this, so after either
        // click exactly one button is highlighted and only its section is visible.
        pushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushBtn(RoomCoinGuideActivity.this).setBackgroundColor(Color.parseColor("#700beaeb"));
                timePlayBtn(RoomCoinGuideActivity.this).setBackgroundColor(getResources().getColor(R.color.game_transparent));

                pushPlayLayout(RoomCoinGuideActivity.this).setVisibility(View.VISIBLE);
                timePlayLayout(RoomCoinGuideActivity.this).setVisibility(View.GONE);
            }
        });

        timePlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePlayBtn(RoomCoinGuideActivity.this).setBackgroundColor(Color.parseColor("#700beaeb"));
                pushBtn(RoomCoinGuideActivity.this).setBackgroundColor(getResources().getColor(R.color.game_transparent));

                timePlayLayout(RoomCoinGuideActivity.this).setVisibility(View.VISIBLE);
                pushPlayLayout(RoomCoinGuideActivity.this).setVisibility(View.GONE);
            }
        });

    }
}
