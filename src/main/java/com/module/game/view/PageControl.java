/*
 * Builds a horizontal row with one ImageView per page, drawing the current page with the active
 * image and the rest with the normal image. The constructor picks the image pair and margins by
 * style. setCurrentPage then rebuilds every dot whenever the selection changes. Each dot carries
 * its index as an Integer tag, and a shared click listener passes that tag to the registered
 * OnPageClickListener.
 */
package com.module.game.view;

import app.util.DensityUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.game.R;

/**
 * Row of page indicator dots; a click on a dot reports its index.
 */
public class PageControl extends LinearLayout {
    public static final int NO_SELECTION = -1;

    private Context context;
    private int currentPage;
    private int dotMargin;
    private OnPageClickListener listener;
    private int pageCount;
    private int activeRes = R.mipmap.bg_dot_active;
    private int normalRes = R.mipmap.bg_dot;
    private int style;

    public PageControl(Context context, int pageCount, int currentPage, int style) {
        super(context);
        this.context = context;
        this.pageCount = pageCount;
        // Starting at NO_SELECTION makes the first setCurrentPage call below bypass its early
        // return and build the dots.
        this.currentPage = NO_SELECTION;
        this.style = style;
        dotMargin = DensityUtil.dp2px(context, 2);
        // Styles 0 and 1 keep the default dot images from the field initializers; only styles 2
        // and 3 swap them.
        if (style == 1) {
            activeRes = R.mipmap.bg_dot_active;
            normalRes = R.mipmap.bg_dot;
        } else if (style == 2) {
            activeRes = R.mipmap.icon_slide_active;
            normalRes = R.mipmap.icon_slide;
        } else if (style == 3) {
            activeRes = R.mipmap.ic_guide_point_gray;
            normalRes = R.mipmap.ic_guide_point_white;
        }
        setCurrentPage(currentPage);
    }

    public void setCurrentPage(int currentPage) {
        // Passing the page already shown does nothing, but NO_SELECTION always rebuilds and then
        // marks page 0, so setCurrentPage(-1) with three pages draws dot 0 active.
        if (this.currentPage == currentPage && currentPage != NO_SELECTION) {
            return;
        }
        removeAllViews();
        this.currentPage = currentPage == NO_SELECTION ? 0 : currentPage;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Style 0 adds a double bottom margin, styles 2 and 3 an even margin, and style 1 none.
        if (style == 0) {
            layoutParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin * 2);
        } else if (style == 2 || style == 3) {
            layoutParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
        }
        for (int i = 0; i < pageCount; i++) {
            ImageView iv = new ImageView(context);
            iv.setBackgroundResource(this.currentPage == i ? activeRes : normalRes);
            iv.setTag(Integer.valueOf(i));
            iv.setOnClickListener(clickListener);
            addView(iv, layoutParams);
        }
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The tag is the dot's index as an Integer, passed as Object; with no listener
                // set, clicks are ignored.
                listener.onPageClick(v.getTag());
            }
        }
    };

    public void setOnPageControlListener(OnPageClickListener listener) {
        this.listener = listener;
    }

    public interface OnPageClickListener {
        void onPageClick(Object tag);
    }
}
