/*
 * Grid item decoration that gives the first column an outer left margin and the last column an
 * outer right margin, while every inner edge gets half of gap. Neighbouring columns are therefore
 * gap apart. Every item gets the bottom offset and none gets a top offset.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration3 extends RecyclerView.ItemDecoration {
    private int leftSpacing = 0, topSpacing = 0, rightSpacing = 0, bottomSpacing = 0;
    private int spanCount = 1;
    private int gap = 0;

    /**
     * Parameter order is left, right, bottom, gap, spanCount; topSpacing keeps its 0 default.
     */
    public GridItemDecoration3(int left,int right, int bottom, int gap, int spanCount) {
        this.leftSpacing = left;
        this.gap = gap;
        this.rightSpacing = right;
        this.bottomSpacing = bottom;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 2, left 16, right 16 and gap 8: column 0 gets left 16 and right
        // 4, column 1 left 4 and right 16, leaving 8 between them.
        if(position % spanCount == 0){//表示左侧
            outRect.left = leftSpacing;
            outRect.right = gap / 2;
        }else if((position % spanCount) == (spanCount - 1)){//表示右边
            outRect.left = gap/2;
            outRect.right = rightSpacing;
        }else{//表示中间
            outRect.left = gap/2;
            outRect.right = gap/2;
        }
        outRect.bottom =  bottomSpacing;
    }
}
