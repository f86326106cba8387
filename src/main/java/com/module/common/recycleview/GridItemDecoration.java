/*
 * Grid item decoration that adds a left gap of spacing before every item except those in the first
 * column, no top or right offset, and a bottom gap under each item.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 0;

    private int spanCount = 1;

    private int bottomSpacing = 0;

    private int sideSpacing;

    /**
     * With this constructor bottomSpacing stays 0, so each item's bottom offset falls back to
     * spacing.
     */
    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }
    //设置item边距、列数、底部边距px
    public GridItemDecoration(int spacing, int bottomSpacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = (spanCount - 1) * spacing / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        // With spanCount 3, positions 0, 3 and 6 get left 0 and the rest get spacing; NO_POSITION
        // (-1) gives -1 % 3 = -1 and so also gets spacing.
        if (parent.getChildAdapterPosition(view) % spanCount == 0) {
            outRect.left = 0;
        } else {
            outRect.left = spacing;
        }

        // A zero or negative bottomSpacing is treated as unset.
        if (bottomSpacing > 0) {
            outRect.bottom = bottomSpacing;
        } else {
            outRect.bottom = spacing;
        }
    }
}
