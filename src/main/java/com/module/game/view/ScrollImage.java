/*
 * Shows a looping, auto-advancing banner of ShareInfo2 images in a ViewPager with a row of page
 * dots, and opens an item's target when its image is tapped. bindItems pads the list with a copy
 * of the last item in front and a copy of the first item behind, builds one page per entry and
 * hands the shared pageViews list to ImagePagerAdapter. PageChangeListener jumps without animation
 * from a padded copy to the matching real page, and keeps currentIndex and the dots in step. The
 * CountDownTimer from startAutoScroll advances currentIndex each time it finishes and then
 * restarts itself. Dragging pauses the advance, and detaching or cancelAutoScroll stops the timer.
 */
package com.module.game.view;

import app.util.DensityUtil;
import app.core.common.image.ImageLoader;
import app.media.JumpHelper;
import app.game.bean.ShareInfo2;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScrollImage extends RelativeLayout implements PageControl.OnPageClickListener {
    private ScaleViewPager viewPager = null;
    private LinearLayout pageControlView = null;
    private Context context;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Cleared while the user drags the pager and set again when it settles or goes idle; while it
     * is false, a finished countdown restarts without moving the page.
     */
    private boolean autoScrollEnabled = true;
    /**
     * Padded page data: for n > 1 source items it holds n + 2 entries (the last item, all n, then
     * the first); bindItems clears and refills this list object in place, even one handed in
     * through setList.
     */
    private List<ShareInfo2> items = new ArrayList<ShareInfo2>();
    /**
     * Pager position of the page being shown within items, written by onPageSelected and advanced
     * by the timer.
     */
    private AtomicInteger currentIndex = new AtomicInteger(0);
    /**
     * Set on each countdown tick and cleared when the countdown finishes; the settling branch
     * restarts the timer only while it is set.
     */
    public boolean isTicking;
    private RelativeLayout scrollLayout;
    /**
     * One container per entry of items, shared by reference with pagerAdapter, so refilling it
     * changes what the adapter serves.
     */
    private List<View> pageViews = new ArrayList<View>();
    /**
     * Size of items after padding, e.g. 5 for three source items; the timer uses it to wrap its
     * index.
     */
    private int pageCount;
    public int height;
    public CountDownTimer autoScrollTimer;
    private PageControl pageControl;
    private JumpHelper clickHandler;

    public ScrollImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_scroll_image, this);
        scrollLayout = findViewById(R.id.scroll_rl);
        viewPager = findViewById(R.id.myImageScrollView);
        pageControlView = findViewById(R.id.myPageControlView);//多页的原点
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // Keeps up to three pages on each side of the current one attached, so neighbouring pages
        // are already built when the banner advances.
        viewPager.setOffscreenPageLimit(3);
        // 8dp gap between pages, converted to pixels for the screen density.
        viewPager.setPageMargin(DensityUtil.dp2px(getContext(), 8.0F));
    }

    /**
     * Builds the tap handler for one item; both image views on a page get one, so a tap on either
     * opens the same target.
     */
    private OnClickListener createItemClickListener(final ShareInfo2 info) {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single JumpHelper is created on the first tap and reused by every page after
                // that.
                if (clickHandler == null) {
                    clickHandler = new JumpHelper();
                }
                clickHandler.jump(info.getTarget(),
                        info.getTargetId() + "", info.getUrl(), info.getTitle(),
                        info.getShareCode(), context);
            }
        };
    }

    /**
     * Required by PageControl.OnPageClickListener; taps on the page dots do nothing.
     */
    @Override
    public void onPageClick(Object value) {
    }

    public void addItemView(View child) {
        viewPager.addView(child);
    }

    /**
     * Returns the live padded list itself, which includes the two wrap-around copies when there is
     * more than one item.
     */
    public List<ShareInfo2> getList() {
        return items;
    }

    /**
     * Writes into the existing layout params of both this view and the pager, so both must already
     * have layout params when this is called.
     */
    public void setHeight(int height) {
        this.height = height;
        getLayoutParams().height = height;
        viewPager.getLayoutParams().height = height;
    }

    public void setWidth(int width) {
        getLayoutParams().width = width;
        viewPager.getLayoutParams().width = width;
    }

    /**
     * Replaces the backing list by reference; the next bindItems call clears and refills that same
     * list object.
     */
    public void setList(List<ShareInfo2> list) {
        this.items = list;
    }

    /**
     * spec is the time in milliseconds between advances, with a tick every second; any earlier
     * timer is cancelled first so that only one cycle runs.
     */
    public void startAutoScroll(int spec) {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();//取消该计时器并放弃所有计划的任务
            autoScrollTimer = null;
        }
        autoScrollTimer = new CountDownTimer(spec, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTicking = true;
            }

            @Override
            public void onFinish() {
                isTicking = false;
                if (autoScrollEnabled) {
                    currentIndex.incrementAndGet();
                    // Example with three items (pageCount 5): from index 3 the index becomes 4 and
                    // the pager moves to the trailing copy of the first item, which onPageSelected
                    // then moves to position 1; an index of 5 would become 0.
                    if (currentIndex.get() > (pageCount - 1)) {
                        currentIndex.getAndAdd(-pageCount);
                    }
                    // This animates to the new page and fires onPageSelected, which may jump on
                    // from a padded copy.
                    viewPager.setCurrentItem(currentIndex.get());
                }
                // Restarted whether or not the page moved, so a paused banner resumes on the first
                // finish after a drag ends.
                autoScrollTimer.start();//开始计时
            }
        };
        autoScrollTimer.start();//开始计时
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the countdown so it no longer advances a pager that is off screen; startAutoScroll
        // must be called again after the view is reattached.
        super.onDetachedFromWindow();
        //停止跑马灯
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();//取消该计时器并放弃所有计划的任务
            autoScrollTimer = null;
        }
    }

    /**
     * Rebuilds every page from scrollItems and shows the first real item; defaultBg is a drawable
     * resource shown under each image. An empty list hides the banner, and the row of dots is
     * built only for two or more items.
     */
    public void bindItems(List<ShareInfo2> scrollItems, Integer defaultBg) {
        if (scrollItems.size() == 0) {
            scrollLayout.setVisibility(GONE);
        } else {
            scrollLayout.setVisibility(VISIBLE);
        }
        pageControlView.removeAllViews();
        items.clear();
        items.removeAll(items);
        // Example: A, B, C becomes C, A, B, C, A, so swiping back from A reaches a copy of C and
        // swiping on from C reaches a copy of A, while the dots count only the three real items.
        if (scrollItems.size() > 1) {
            items.add(scrollItems.get(scrollItems.size() - 1));
            items.addAll(scrollItems);
            items.add(scrollItems.get(0));
            pageControl = new PageControl(context, scrollItems.size(), PageControl.NO_SELECTION, 0);
            pageControl.setOnPageControlListener(this);
            pageControlView.addView(pageControl);
        } else {
            items.addAll(scrollItems);
        }
        pageCount = items.size();
        pageViews.clear();
        pageViews.removeAll(pageViews);
        for (int i = 0; i < pageCount; i++) {
            ShareInfo2 shareInfo = items.get(i);
            RelativeLayout relative = new RelativeLayout(getContext());
            ImageView iv = new ImageView(getContext());
            iv.setOnClickListener(createItemClickListener(shareInfo));
            ImageView iv2 = new ImageView(getContext());
            iv2.setOnClickListener(createItemClickListener(shareInfo));
            // iv is added first, so iv2 with the loaded image is drawn over the default
            // background.
            relative.addView(iv);
            relative.addView(iv2);
            pageViews.add(relative);
            // Both image views share one params object: full width and a fixed height of 130dp,
            // whatever height setHeight gave the pager.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(getContext(), 130.0F));
            iv.setLayoutParams(layoutParams);
            iv2.setLayoutParams(layoutParams);
            ImageLoader.loadRounded(iv2, items.get(i).getImgUrl(), 4);
            ImageLoader.loadRoundedResource(iv, defaultBg, 4);
        }
        // The adapter is created only once and keeps a reference to pageViews; later binds just
        // notify it to reload.
        if (pagerAdapter == null) {
            pagerAdapter = new ImagePagerAdapter(pageViews);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        // Position 1 is the first real item because position 0 holds the copy of the last one;
        // with a single item the pager stays at 0.
        if (pageCount > 1) {
            viewPager.setCurrentItem(1);
        }

    }

    /**
     * Serves the prebuilt views in pageViews by position instead of creating pages itself.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private List<View> views;

        public ImagePagerAdapter(List<View> views) {
            this.views = views;
        }

        /**
         * Reports every page as changed, so notifyDataSetChanged makes the pager destroy and
         * re-create all pages from the refilled list.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching the page lets the same view object be added again later, since a view can
            // have only one parent.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Stops the auto-advance cycle in the same way as onDetachedFromWindow; with no timer running
     * it does nothing.
     */
    public void cancelAutoScroll() {
        try {
            if (autoScrollTimer != null) {
                autoScrollTimer.cancel();//取消该计时器并放弃所有计划的任务
                autoScrollTimer = null;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Pauses auto-advance while the user drags, resets the countdown when a swipe settles, and
     * maps padded positions back to real ones.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    autoScrollEnabled = true;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    autoScrollEnabled = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    autoScrollEnabled = true;
                    // Restarting the timer here gives the page just reached a full interval before
                    // the timer moves on.
                    if (isTicking && autoScrollTimer != null) {
                        autoScrollTimer.cancel();
                        autoScrollTimer.start();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            if (items.size() > 1) {
                if (position < 1) {
                    int index = items.size() - 2;
                    // The jump without animation fires onPageSelected again with a middle
                    // position, which then updates the index and the dots.
                    viewPager.setCurrentItem(index, false);
                } else if (position > (items.size() - 2)) {
                    viewPager.setCurrentItem(1, false);
                } else {
                    currentIndex.getAndSet(position);
                    pageControl.setCurrentPage(position - 1);
                }
            } else {
                currentIndex.getAndSet(position);
                pageControl.setCurrentPage(position);
            }
        }
    }

}
