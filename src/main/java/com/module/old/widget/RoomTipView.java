/*
 * A LinearLayout that inflates a tip layout into itself and sizes two spacer views from screen and
 * parent heights. Then it shows itself and uses the given click listener for the whole view.
 */
package com.module.old.widget;

import app.util.StatusBarUtils;
import app.util.DensityUtil;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.module.old.R;

public class RoomTipView extends LinearLayout {

    private View emptyView1;
    private View emptyView2;

    public RoomTipView(Context context) {
        super(context);
    }

    public RoomTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call inflates include_tip_layout into this view again, so it is meant to be called
     * once.
     */
    public void inflateTipLayout(Context context, int screenHeight,int parentHeight,OnClickListener listener){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.include_tip_layout,this);
        emptyView1 = findViewById(R.id.empty_view1);
        emptyView2 = findViewById(R.id.empty_view2);
        // The first spacer is the screen height minus 46dp. Before API 21 the status bar height is
        // also subtracted.
        int height = screenHeight - DensityUtil.dp2px(context,46);
        int statusBarHeight = Build.VERSION.SDK_INT>=21?0: StatusBarUtils.getStatusBarHeight(context);
        height -= statusBarHeight;
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT , height);
        emptyView1.setLayoutParams(layoutParams1);

        // The second spacer takes what remains of the parent after the first spacer plus 137dp and
        // 100dp. At density 2 with parentHeight 2400 and a first spacer of 1828, that gives 2400 -
        // (1828 + 274 + 200) = 98.
        int height2 = parentHeight-(height+DensityUtil.dp2px(context,137)+DensityUtil.dp2px(context,100));
        statusBarHeight = Build.VERSION.SDK_INT>=21?0: StatusBarUtils.getStatusBarHeight(context);
        height2 -= statusBarHeight;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT , height2);
        emptyView2.setLayoutParams(layoutParams2);
        setVisibility(View.VISIBLE);
        setOnClickListener(listener);
    }

}
