/*
 * Grid item decoration where the first column gets the full left spacing and the last column the
 * full right spacing, while inner edges get half of the matching value. Two neighbours therefore
 * share half of rightSpacing plus half of leftSpacing as their gap. Only items in the first row
 * get a top offset, and every item gets the bottom spacing.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration2 extends RecyclerView.ItemDecoration {
    private int leftSpacing = 0, topSpacing = 0, rightSpacing = 0, bottomSpacing = 0;
    private int spanCount = 1;

    /**
     * Uses one value for all four sides.
     */
    public GridItemDecoration2(int spacing, int spanCount) {
        this.leftSpacing = spacing;
        this.topSpacing = spacing;
        this.rightSpacing = spacing;
        this.bottomSpacing = spacing;
        this.spanCount = spanCount;
    }

    public GridItemDecoration2(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing, int spanCount) {
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and spacing 20: column 0 gets left 20 and right 10, column 1
        // left 10 and right 10, column 2 left 10 and right 20, so each gap between columns is 20.
        // Integer halving makes an odd 15 give 7 per side, a 14 gap.
        if(position % spanCount == 0){//表示左侧
            outRect.left = leftSpacing;
            outRect.right = rightSpacing / 2;
        }else if((position % spanCount) == (spanCount - 1)){//表示右边
            outRect.left = leftSpacing/2;
            outRect.right = rightSpacing;
        }else{//表示中间
            outRect.left = leftSpacing/2;
            outRect.right = rightSpacing/2;
        }
        // Relies on positions 0 to spanCount-1 being the first row, which holds for a plain grid
        // with every item spanning one column.
        if(position < spanCount){//表示第一行
            outRect.top = topSpacing;
        }

        outRect.bottom =  bottomSpacing;
    }
}
