/*
 * A RelativeLayout that reports each size change to a listener along with a running count. The
 * count rises only when a listener is set, and callers can read or reset it.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout {
    private OnResizeListener resizeListener;
    private int count=0;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public int getCount() {
        return count;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The count passed is the value before this change, so the first reported resize gets 0.
        if (resizeListener != null) {
            resizeListener.onResize(w, h, oldw, oldh,count);
            count++;
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOnResizeListener(OnResizeListener l) {
        resizeListener = l;
    }

    public interface OnResizeListener {
        public void onResize(int width,int height,int oldW,int oldH,int count);
    }
}
