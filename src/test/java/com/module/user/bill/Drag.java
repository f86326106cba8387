package com.module.user.bill;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** A finger's drag over a view, as touch events dispatched to it: down, moves in steps, up. */
public final class Drag {
    private Drag() {
    }

    /** Drags down the view's height from near its top (pull to refresh), or up from near its bottom (load more). */
    public static void along(View view, boolean down) {
        float x = view.getWidth() / 2f, top = 10, bottom = view.getHeight() - 10;
        float from = down ? top : bottom, to = down ? bottom : top;
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
    }
}
