/*
 * Pull-to-refresh container that does not claim gestures that start out sideways.
 * onInterceptTouchEvent records the down point and, on each move, compares the horizontal and
 * vertical distance from it. Once a move goes past the touch slop mostly horizontally, the gesture
 * is flagged and left to the children until the next down, up or cancel.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private float mDownX;
    private float mDownY;
    private final int touchSlop;
    private boolean isBeingDragged;

    public MySwipeRefreshLayout(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The slop is the platform's density-scaled distance in pixels before movement counts as a
        // drag.
        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    // Horizontal drags are not intercepted so children can scroll sideways
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once flagged, later moves skip the distance check, so a gesture that turns
                // vertical midway is still not intercepted.
                if (isBeingDragged) {
                    return false;
                }
                float y = ev.getY();
                float xDiff = Math.abs(ev.getX() - mDownX);
                float yDiff = Math.abs(y - mDownY);
                // With a slop of 8, a move of 20 px across and 5 px down is flagged, while 6 px
                // across is not, whatever the vertical distance.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    isBeingDragged = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel clear the flag so the next gesture starts unflagged.
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
