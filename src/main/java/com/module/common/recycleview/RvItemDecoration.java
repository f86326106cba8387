/*
 * List item decoration that gives every item the same left, right and bottom offsets and only the
 * item at adapter position 0 a top offset. Items are therefore separated by the bottom value
 * alone, and the top spacing appears once above the list.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RvItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;
    private int leftSpacing;
    private int rightSpacing;
    private int bottomSpacing;

    /**
     * Arguments follow the Rect order left, top, right, bottom.
     */
    public RvItemDecoration(int left, int top, int right, int bottom) {
        leftSpacing = left;
        topSpacing = top;
        rightSpacing = right;
        bottomSpacing = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Other items keep the top value RecyclerView passes in, which is reset to 0 before each
        // call.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpacing;
        }
        outRect.left = leftSpacing;
        outRect.right = rightSpacing;
        outRect.bottom = bottomSpacing;
    }
}
