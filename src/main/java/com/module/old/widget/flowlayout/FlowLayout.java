/*
 * Places children in rows from left to right and wraps when the next child would pass the
 * available width. onMeasure and onLayout walk the children with the same wrapping rule, so the
 * height measured in the first matches the rows placed in the second. onLayout relies on the
 * measured sizes that onMeasure sets.
 */
package com.module.old.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row where the next child does not fit.
 */
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width is taken as the spec's size. Height is the sum of the row heights, and each row is as
     * tall as its tallest child. Example at width 300 with three children 120 wide: the first two
     * bring x to 240, and the third would reach 360, so it wraps to a second row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check keeps a child wider than the row on a row of its own, instead of
            // wrapping before it and leaving an empty row.
            if (x + child.getMeasuredWidth() > width && x > 0) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // resolveSize lets an EXACTLY or AT_MOST height spec replace or cap the content height.
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This test must stay identical to the one in onMeasure, or children land outside the
            // measured height.
            if (x + child.getMeasuredWidth() > width && x > 0) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
