/*
 * Builds a row of page-indicator dots, one ImageView per page, drawn from a pair of images chosen
 * by a numeric style. setCurrentPage rebuilds all dots whenever the page changes and marks the
 * current one active. A tap on a dot passes its page index to the registered listener.
 */
package com.module.im.view;

import app.util.DensityUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.im.R;

public class PageControl extends LinearLayout {
    private Context context = null;
    private int pageCount = 0;
    /**
     * Stays SELECTED_NONE only until the constructor's setCurrentPage call.
     */
    private int currentPage = -1;
    private int normalRes = R.mipmap.pic_banner_slide_normal;
    private int activeRes = R.mipmap.pic_banner_slide_active;
    private OnPageControlListener listener;
    private int style;
    private int dotMargin;
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The tag is the dot's page index, boxed as an Integer by setTag in
                // setCurrentPage.
                listener.onPageClick(v.getTag());
            }

        }
    };
    public static final int SELECTED_NONE = -1;

    public PageControl(Context context, int pageCount, int currentPage, int pageControl) {
        super(context);
        this.context = context;
        this.pageCount = pageCount;
        // Starting from SELECTED_NONE makes the setCurrentPage call below always build the dots,
        // even when page 0 is requested.
        this.currentPage = SELECTED_NONE;
        this.style = pageControl;
        // Default 2dp gap, kept by styles that set no margin of their own, such as style 2.
        dotMargin = DensityUtil.dp2px(context, 2.0F);
        applyStyle(pageControl);
        this.setCurrentPage(currentPage);
    }

    /**
     * Style codes other than 1 to 5 keep the field defaults: the banner images with 2dp margins.
     */
    private void applyStyle(int pageControl) {
        if (pageControl == 1) {
            normalRes = R.mipmap.pic_banner_slide_normal;
            activeRes = R.mipmap.pic_banner_slide_active;
            dotMargin = DensityUtil.dp2px(context, 2.0F);
        } else if (pageControl == 2) {
            normalRes = R.mipmap.pic_slide_white_normal;
            activeRes = R.mipmap.pic_slide_white_active;
        } else if (pageControl == 3) {
            normalRes = R.mipmap.pic_banner_slide_normal;
            activeRes = R.mipmap.pic_banner_slide_active;
            dotMargin = DensityUtil.dp2px(context, 2.0F);
        } else if (pageControl == 4) {
            normalRes = R.mipmap.pic_call_banner_slide_normal;
            activeRes = R.mipmap.pic_call_banner_slide_active;
            dotMargin = DensityUtil.dp2px(context, 2.0F);
        } else if (pageControl == 5) {
            normalRes = R.mipmap.ic_point_off;
            activeRes = R.mipmap.ic_point_on;
            dotMargin = DensityUtil.dp2px(context, 4.0F);
        }
    }

    public void setCurrentPage(int currentPage) {
        // Asking for the same page again does nothing, but SELECTED_NONE always rebuilds and is
        // shown as page 0.
        if (this.currentPage == currentPage && currentPage != SELECTED_NONE) {
            return;
        }
        this.removeAllViews();
        if (currentPage == SELECTED_NONE)
            currentPage = 0;
        this.currentPage = currentPage;
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // All dots share these params, with dotMargin on left and right, so neighbouring dots sit
        // two margins apart.
        mParams.setMargins(dotMargin, 0, dotMargin, 0);
        for (int i = 0; i < pageCount; i++) {

            ImageView mImageView = new ImageView(context);
            // A currentPage outside 0 to pageCount-1 leaves every dot in the normal image.
            mImageView.setBackgroundResource((currentPage == i) ? activeRes
                    : normalRes);
            mImageView.setTag(i);
            mImageView.setOnClickListener(clickListener);
            this.addView(mImageView, mParams);
        }
    }

    public void setOnPageControlListener(OnPageControlListener listener) {
        this.listener = listener;
    }

    public interface OnPageControlListener {
        public void onPageClick(Object tag);
    }

}
