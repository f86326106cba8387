/*
 * Swipe-to-refresh layout that stops intercepting a gesture once it turns mainly horizontal,
 * leaving it to the child views.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动时不拦截触摸事件
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout{
	private float downY;
	private float downX;
	private final int touchSlop;
	/**
	 * Set for the rest of a gesture once it is judged horizontal; cleared on down, up and cancel.
	 */
	private boolean horizontalDrag;

	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		final ViewConfiguration conf = ViewConfiguration.get(context);
		touchSlop = conf.getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				downX = event.getX();
				horizontalDrag = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if(horizontalDrag) return false;//正在左右滑动
				final float curY = event.getY();
				final float curX = event.getX();
				final float dx = Math.abs(curX-downX);
				final float dy = Math.abs(curY-downY);
				// Example with a slop of 24: a move 30px sideways and 10px down is horizontal,
				// while 20px sideways is not yet past the slop and falls through to the refresh
				// logic.
				if (dx > touchSlop && dx > dy) {
					horizontalDrag = true;//正在左右滑动
					return false;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				horizontalDrag = false;
				break;
			case MotionEvent.ACTION_UP:
				horizontalDrag = false;
				break;
		}
		return super.onInterceptTouchEvent(event);
	}
}
