package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Chat list that loads older rows when pulled down at its top: while refreshable, a downward
 * pull from the first row asks the listener once, until onRefreshComplete.
 */
public class ChatListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** How far (in pixels) the finger must pull down from the top. */
    private static final int PULL_DISTANCE = 60;

    private OnRefreshListener refreshListener;
    private boolean refreshable = true;
    private boolean refreshing;
    private float downY = -1;

    public ChatListView(Context context) {
        super(context);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0 && atTop()) {
                    downY = ev.getY();
                }
                if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && refreshable && !refreshing && refreshListener != null) {
                    refreshing = true;
                    downY = -1;
                    refreshListener.onRefresh();
                }
                break;
            default:
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
