/*
 * A horizontal danmaku strip that shows one item at a time and queues the rest. addDanmaku either
 * hands an item to showItem or appends it to pendingItems. showItem measures the item at its
 * natural width, and slideItem slides the container across with translationX. When the slide ends,
 * both views are hidden and a what-1 message is posted 500 ms later, so the handler pops the next
 * queued item and feeds it back into addDanmaku. initViews must run before addDanmaku. After
 * releaseView or cancelPending, later items are dropped.
 */
package com.module.old.widget;

import app.wx.model.FloatInfo2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.module.old.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕列表，包括父布局容器和子节点 弹幕item
 */
public class DanmakuViewMain extends LinearLayout {
	public Context context;
	private DanmakuItemView itemView;  //弹幕组件的一个布局
	private int startOffset;
	private LinearLayout itemContainer;
	private HorizontalScrollView scrollView;
	
	/**
	 * A FIFO queue: items are appended at the tail and the handler removes index 0.
	 */
	private List<FloatInfo2> pendingItems = new ArrayList<FloatInfo2>();  //待显示的弹幕
	/**
	 * The no-argument Handler binds to the Looper of the thread that creates this view, so the
	 * dequeue and the next slide run on that thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			//显示item
			if (pendingItems.size() > 0) {
				FloatInfo2 item =pendingItems.remove(0);
				// By now the item view is GONE and the message has been consumed, so addDanmaku
				// shows this item immediately.
				addDanmaku(item);
			}
		};
	};
	private boolean isInflated;
	private boolean isStopped;

	private void showItem(FloatInfo2 item) {
    
		itemView.setContent(item); 
		itemView.setVisibility(View.VISIBLE);  //让该组件可见
		
		// An UNSPECIFIED spec with size 0 lets the item report its full content width, which then
		// sets both the start offset and the travel distance of the slide.
		int  w = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);  
	    int h = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);  
	     
	    itemView.measure(w, h); 
	    
		int width2=itemView.getMeasuredWidth();  //获取itemView的宽度
		slideItem(itemContainer,width2);
	}
	/**
	 * Maps the total travel distance to a duration, so longer runs take longer. For example, 1580
	 * falls in the second band and gives 9000 ms.
	 */
	private int durationFor(int width) {
		if (width <= 1400) {
			return 8000;
		} else if (width <= 1800) {
			return 9000;
		} else if (width <= 2200) {
			return 11000;
		} else if (width <= 2600) {
			return 12000;
		} else {
			return 13000;
		}
	}

	private void slideItem(LinearLayout layout, int width) {
		int duration = durationFor(startOffset + width);

		// For example, with startOffset 1080 and width 1500 the end becomes -1600, which carries a
		// wide item fully off screen. With width 500 the end stays at -1080.
		int end = -startOffset;
		if (width > startOffset) {
			end = -width - 100;
		}
		ObjectAnimator animator = ObjectAnimator.ofFloat(layout,
				"translationX", width, end);
		animator.setDuration(duration);
		animator.setInterpolator(new LinearInterpolator());
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				itemView.setVisibility(View.GONE);
				scrollView.setVisibility(View.GONE);
				// Hiding the item makes the GONE check in addDanmaku pass again. The 500 ms delay
				// leaves a gap between items.
				handler.sendEmptyMessageDelayed(1, 500);
			}

		});
		animator.start();
	}

	public DanmakuViewMain(Context context) {
		super(context);
		this.context = context;
	}

 	public DanmakuViewMain(Context context,AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	public void initViews(int offest) {
		// startOffset takes part in the duration and end position of every slide.
		startOffset = offest;
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.danmaku_view_main, this);
		itemContainer = findViewById(R.id.item_ll1);
		itemView = findViewById(R.id.damaku_item1); //初始化id
		scrollView = findViewById(R.id.h_sc1);
		isInflated = true;
	}
	/**
	 * 可供外部调用，显示弹幕
	 * @param
	 *          item 弹幕内容
	 */
	public synchronized void  addDanmaku(FloatInfo2 item) {
		// No code clears isStopped, so this view stays stopped once it has been released or
		// cancelled.
		if (isStopped) {
			return;
		}
		scrollView.setVisibility(View.VISIBLE);
		// A GONE item with no queued message means no slide is running or about to start. Otherwise the item waits in pendingItems.
		if (itemView.getVisibility() == View.GONE && !handler.hasMessages(1)) {
			showItem(item);
		} else {
			pendingItems.add(item);
		}
	}

	public boolean isInflated(){
		return isInflated;
	}
	
	public void releaseView() {
		pendingItems.clear();
		isStopped = true;
		handler.removeCallbacksAndMessages(null);
		setVisibility(View.GONE);
	}
	public void cancelPending(){
		// Does the same as releaseView but leaves the view visible.
		pendingItems.clear();
		isStopped = true;
		handler.removeCallbacksAndMessages(null);
	}

	
}
