package com.yqjzwsycx.app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Touches for tests, dispatched to a window as the system delivers a user's finger. */
public final class Gestures {
    private Gestures() {
    }

    /**
     * A finger drag on the view's place in its window, down at fromY and up at toY (the view's own
     * coordinates), in 20 moves; whichever view lies on top there receives it.
     */
    public static void drag(View view, float fromY, float toY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f;
        float y0 = at[1] + fromY, y1 = at[1] + toY;
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 20, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, y1, 0));
    }
}
