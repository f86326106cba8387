package com.yqjzwsycx.app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Touches for tests, dispatched to a view as the system delivers a user's finger. */
public final class Gestures {
    private Gestures() {
    }

    /** A finger drag over the view, down at fromY and up at toY (its own coordinates), in 20 moves. */
    public static void drag(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
