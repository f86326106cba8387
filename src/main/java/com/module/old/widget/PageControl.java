/*
 * Row of page dots rebuilt from scratch whenever the selected page changes; style picks the dot
 * drawables and margins, and a tap on a dot reports its index to the listener.
 */
package com.module.old.widget;

import app.util.DensityUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.old.R;

public class PageControl extends LinearLayout {

    private Context context;
    private int pageCount;
    private int currentPage;
	private int dotMargin;
    private int style;

    private int activeDrawable = R.drawable.bg_dot_active;
    private int inactiveDrawable = R.drawable.bg_dot;

    private PageControlListener listener;

    public PageControl(Context context, int pageCount, int currentPage, int style) {
        super(context);
        this.context = context;
        this.pageCount = pageCount;
        // Starting at NO_SELECTION makes the setCurrentPage call at the end of the constructor
        // always build the dots, whatever page is passed.
        this.currentPage = NO_SELECTION;
        this.style = style;
		this.dotMargin = DensityUtil.dp2px(context, 2.0F);

        // Any style other than 2 or 3 ends with the bg_dot pair.
        if(style == 1){
            activeDrawable = R.drawable.bg_dot_active;
            inactiveDrawable = R.drawable.bg_dot;
        }else if(style == 2){
            activeDrawable = R.drawable.icon_slide_active;
            inactiveDrawable = R.drawable.icon_slide;
        }else if(style == 3){
            activeDrawable = R.drawable.ic_guide_point_gray;
            inactiveDrawable = R.drawable.ic_guide_point_white;
        }
        setCurrentPage(currentPage);
    }

    public static final int NO_SELECTION = -1;

    public void setCurrentPage(int page) {
        // Asking for the same page again does nothing, while NO_SELECTION forces a rebuild and
        // selects dot 0. Example: pageCount 3 and page 1 give inactive, active, inactive dots
        // tagged 0, 1 and 2.
        if (currentPage != page || page == NO_SELECTION) {
            removeAllViews();
            currentPage = page == NO_SELECTION ? 0 : page;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Style 0 doubles the bottom margin; style 1 and other values get no margins.
            if(style == 0){
                params.setMargins(dotMargin, dotMargin, dotMargin, (int) (dotMargin * 2));
            }else if(style == 2 || style == 3){
                params.setMargins(dotMargin, dotMargin, dotMargin, (int) (dotMargin));
            }
            for (int i=0; i<pageCount; ++i) {
                ImageView imageView = new ImageView(context);
                imageView.setBackgroundResource(currentPage == i ? activeDrawable : inactiveDrawable);
                imageView.setTag(i);
                imageView.setOnClickListener(dotClickListener);
                addView(imageView, params);
            }
        }
    }

    public void setOnPageControlListener(PageControlListener listener) {
        this.listener = listener;
    }

    public interface PageControlListener {
        public void onPageClick(Object tag);
    }

    /**
     * 点击切换页面
     */
    private OnClickListener dotClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onPageClick(v.getTag());
            }
        }
    };

}
