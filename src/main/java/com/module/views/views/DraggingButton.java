/*
 * Lets the button be dragged around inside its parent. A touch that moves farther than the system
 * touch slop becomes a drag: the view follows the finger and is clamped to the parent's bounds. A
 * touch that never passes the slop ends as a click on release. The down, move and up events share
 * the last raw position and the dragging flag.
 */
package com.module.views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.module.common.view.WordImageView;

/**
 * A floating button that the user can drag inside its parent; a tap without a drag is a click.
 */
public class DraggingButton extends WordImageView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public DraggingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled for screen density, so the drag threshold matches the platform's own.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay steady while the view itself
                // moves under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once set, dragging stays true until the next down. With a slop of 16, a move of
                // dx=10 and dy=10 gives about 14.1, which is no drag yet; dx=12 and dy=12 gives
                // about 17, which starts the drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamped to [0, parent width - button width]. With a parent of 1080 and a
                    // button of 120, a target of 1000 becomes 960. A parent narrower than the
                    // button gives 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                    // Resetting the reference makes each dx the step since the last move; without
                    // it, the offsets would pile up and the button would run ahead of the finger.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A release after a drag is not a click.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
