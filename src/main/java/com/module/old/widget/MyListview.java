/*
 * ListView that measures to the full height of all its rows and can carry a footer row whose text
 * and spinner switch between a loading state and a tap-to-load-more state.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.old.R;

public class MyListview extends ListView {
	private View footerView;
	private Context context;
	private LinearLayout footLayout;
	private TextView footerText;
	private ProgressBar footerProgress;

	public MyListview(Context context) {
		super(context);
		this.context = context;
	}

	public MyListview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public MyListview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;

	}

	/**
	 * Must run before showClickLoadMore, showLoading or setFootClick, which use the footer views
	 * without null checks. The footer is not selectable and starts hidden.
	 */
	public void addFooter() {// 添加底部的loading视图
		footerView = LayoutInflater.from(context).inflate(R.layout.list_footer, null, false);
		addFooterView(footerView, null, false);

		footerProgress = footerView.findViewById(R.id.progressbar);
		footLayout = footerView.findViewById(R.id.foot_ll);
		footerText = footerView.findViewById(R.id.more_tv);
		footLayout.setVisibility(View.GONE);//隐藏
	}

	// 点击加载更多
	public void showClickLoadMore() {
		footerText.setText(R.string.click_loading_more);
		footerProgress.setVisibility(View.GONE);
	}


	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits beside the mode bits of a measure
		// spec; AT_MOST with it lets every row be measured, so the list can sit inside a scrolling
		// parent.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	// 加载更多
	public void showLoading() {
		footerText.setText(R.string.loading_more);
		footerProgress.setVisibility(View.VISIBLE);
	}


	public void setFootClick(OnClickListener onClickListener) {
		footLayout.setOnClickListener(onClickListener);
	}
	/**
	 * Unlike the calls above, this and setFootViewVisit do nothing before addFooter.
	 */
	public void setFootText(String text){
		if (footerText!=null){
			footerText.setText(text);
		}
	}

	public void setFootViewVisit(int visit){
		if(footLayout == null){
			return;
		}
		footLayout.setVisibility(visit);
	}
}
