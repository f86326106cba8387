/*
 * Extends ScrollView to report when its content reaches the top or bottom edge. On each scroll
 * change it measures how far the content's bottom lies below the visible area and updates atTop
 * and atBottom. It then notifies two optional listeners: one learns whether the top has been
 * reached, and the other hears of every scroll change and, at most once per 100ms, of reaching the
 * bottom or top.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {
    private ScrollViewListener scrollListener = null;
    /**
     * Time of the last top or bottom callback; both callbacks share it, so a top callback within
     * 100ms of a bottom one is skipped.
     */
    private long lastCallbackTime = 0L;
    private DownImageListener downImageListener;
    private boolean atBottom;
    private boolean atTop;

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ScrollViewExt(Context context) {
        super(context);
    }

    public boolean isAtBottom() {
        return atBottom;
    }

    public boolean isAtTop() {
        return atTop;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no child there is nothing to measure, and the flags keep their old values.
        View contentView = getChildAt(0);
        if (contentView == null) {
            return;
        }
        // Distance from the visible bottom to the content's bottom, where 0 means scrolled to the
        // end. Example: a content bottom of 2000, a height of 800 and a scrollY of 1200 give 0.
        int bottom = contentView.getBottom() - (getHeight() + getScrollY());
        atBottom = false;
        atTop = false;
        if (scrollListener != null) {
            // Called on every scroll change, not only when scrolling begins.
            scrollListener.onScrollStart();
        }
        // The bottom is checked first, so content exactly as tall as the view counts as being at
        // the bottom, not the top.
        if (bottom == 0) {
            if (downImageListener != null) {
                downImageListener.onDownImageStateChanged(false);
            }
            atBottom = true;
            if (scrollListener != null) {
                if (System.currentTimeMillis() - this.lastCallbackTime > 100) {
                    this.lastCallbackTime = System.currentTimeMillis();
                    scrollListener.onScrollBottom();
                }
            }
        } else if (getScrollY() == 0) {
            atTop = true;
            if (downImageListener != null) {
                downImageListener.onDownImageStateChanged(true);
            }
            if (scrollListener != null) {
                if (System.currentTimeMillis() - this.lastCallbackTime > 100) {
                    this.lastCallbackTime = System.currentTimeMillis();
                    scrollListener.onScrollTop();
                }
            }
        } else {
            if (downImageListener != null) {
                downImageListener.onDownImageStateChanged(false);
            }
        }
    }

    public void setDownImageListener(DownImageListener downImageListener) {
        this.downImageListener = downImageListener;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface DownImageListener {
        void onDownImageStateChanged(boolean isShow);
    }

    public interface ScrollViewListener {
        void onScrollStart();

        void onScrollTop();

        void onScrollBottom();
    }
}
