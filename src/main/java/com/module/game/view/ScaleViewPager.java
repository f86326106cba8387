/*
 * Shrinks each page as it moves away from the centre, down to 90% of its size at one page width or
 * more.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose side pages are shown smaller than the current one.
 */
public class ScaleViewPager extends ViewPager {

    private static final float MIN_SCALE = 0.9f;

    public ScaleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ScaleViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // position is 0 for the centred page and ±1 one page away; the clamp keeps farther
                // pages at the minimum. For example, position -0.5 gives offset 0.5 and scale 1 -
                // 0.1 * 0.5 = 0.95.
                float offset = Math.min(1f, Math.abs(position));
                float scale = 1f - (1f - MIN_SCALE) * offset;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }
}
