/*
 * Shows a looping banner carousel. setBanners puts a copy of the last banner in front of the list
 * and a copy of the first banner at its end, builds one clickable page per entry and hands the
 * pages to a ViewPager adapter. When the pager lands on either copy, PageChangeListener jumps
 * without animation to the matching real page, so swiping appears endless, and it keeps
 * currentIndex and the dot indicator in step. startAutoPlay runs a CountDownTimer that restarts
 * itself and advances currentIndex each round. Dragging turns autoScrollEnabled off, and settling
 * turns it back on and restarts the countdown. A tap on a page passes that banner's target fields
 * to a JumpHelper.
 */
package com.module.old.widget;

import com.module.game.view.ScaleViewPager;
import app.media.JumpHelper;
import app.util.DensityUtil;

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

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.BannerInfo;
import app.core.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScrollImage extends RelativeLayout implements PageControl.PageControlListener {
    /**
     * Last height passed to setHeight, in pixels; nothing else in this class reads it.
     */
    public int bannerHeight;
    /**
     * 滚动图片视图控件
     */
    private ScaleViewPager viewPager = null;
    /**
     * 圆点指示图布局
     */
    private LinearLayout pageControlView = null;
    /**
     * 圆点指示图
     */
    private PageControl pageControl;
    /**
     * 自动翻页的计时器
     */
    public CountDownTimer autoPlayTimer;
    /**
     * 是否允许滚动
     */
    private boolean autoScrollEnabled = true;
    /**
     * 总页数
     */
    private int pageCount;
    /**
     * Looped list that backs the pages: for n > 1 banners it holds n + 2 entries, which are the
     * last-banner copy, the n banners and the first-banner copy.
     */
    private List<BannerInfo> bannerList = new ArrayList<>();
    /**
     * One view per bannerList entry, in the same order; the adapter holds this same list object,
     * so setBanners refills it in place.
     */
    private List<View> pageViews;
    /**
     * Pager position of the page shown; onPageSelected sets it and the auto-play timer advances
     * it.
     */
    private AtomicInteger currentIndex = new AtomicInteger(0);
    private Context context;
    private JumpHelper shareHelper;
    private RelativeLayout scrollLayout;
    /**
     * True while a countdown is running and false once it has finished, so a settling swipe
     * restarts only a live countdown.
     */
    public boolean timerTicking;
    private ImagePagerAdapter pagerAdapter;

    public ScrollImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pageViews = new ArrayList<>();
        inflater.inflate(R.layout.scroll_image, this);
        scrollLayout = findViewById(R.id.scroll_rl);
        viewPager = findViewById(R.id.myImageScrollView);
        pageControlView = findViewById(R.id.myPageControlView);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // Keeps up to three pages on each side attached, and the 8dp margin separates neighbouring
        // pages while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(DensityUtil.dp2px(CommonApplication.getInstance(), 8));
    }

    public void addPageView(View pageView) {
        viewPager.addView(pageView);
    }

    public List<BannerInfo> getList() {
        return bannerList;
    }

    /**
     * 点击banner的监听
     *
     * @param bannerInfo banner对应数据
     */
    private View.OnClickListener createClickListener(final BannerInfo bannerInfo) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The helper is created on the first tap and then reused for every page.
                if (shareHelper == null) {
                    shareHelper = new JumpHelper();
                }
                shareHelper.jump(bannerInfo.getTarget(), bannerInfo.getTargetId() + "", bannerInfo.getUrl(), bannerInfo.getTitle(), bannerInfo.getShareCode(), context);
            }
        };
    }

    /**
     * 设置首尾相连循环轮播图
     */
    public void setBanners(List<BannerInfo> bannerList, Integer defaultImgRes) {
        // An empty list hides the carousel, but the rest still runs and leaves zero pages.
        if (bannerList.size() == 0) {
            //没有广告，则隐藏轮播图
            scrollLayout.setVisibility(GONE);
        } else {
            scrollLayout.setVisibility(VISIBLE);
        }
        pageControlView.removeAllViews();
        // The caller's list is copied because it may be the object getList returned; clearing
        // this.bannerList would otherwise also empty the argument.
        bannerList = new ArrayList<>(bannerList);
        this.bannerList.clear();
        this.bannerList.removeAll(this.bannerList);
        // Example with banners A, B, C: the list becomes C, A, B, C, A, pageCount is 5, the real
        // pages sit at positions 1 to 3, and the indicator gets 3 dots. A single banner gets no
        // wrap copies and no indicator.
        if (bannerList.size() > 1) {
            this.bannerList.add(bannerList.get(bannerList.size() - 1));
            this.bannerList.addAll(bannerList);
            this.bannerList.add(bannerList.get(0));
            pageControl = new PageControl(context, bannerList.size(), PageControl.NO_SELECTION, 0);
            pageControl.setOnPageControlListener(this);
            //初始化页标控件
            pageControlView.addView(pageControl);
        } else {
            this.bannerList.addAll(bannerList);
        }

        pageCount = this.bannerList.size();

        this.pageViews.clear();
        pageViews.removeAll(pageViews);
        for (int i = 0; i < pageCount; i++) {
            final BannerInfo bannerInfo = this.bannerList.get(i);

            // Each page stacks two full-width 130dp images: bgImg shows defaultImgRes, and orImg
            // shows the banner image on top of it because it is added second. Both open the banner
            // when tapped.
            RelativeLayout pagerLayout = new RelativeLayout(getContext());
            ImageView bgImg = new ImageView(getContext());
            bgImg.setOnClickListener(createClickListener(bannerInfo));
            ImageView orImg = new ImageView(getContext());
            orImg.setOnClickListener(createClickListener(bannerInfo));
            pagerLayout.addView(bgImg);
            pagerLayout.addView(orImg);
            pageViews.add(pagerLayout);

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(CommonApplication.getInstance(), 130));
            bgImg.setLayoutParams(lp);
            orImg.setLayoutParams(lp);
            ImageLoader.with(CommonApplication.getInstance()).load(this.bannerList.get(i).getImgUrl()).into(orImg);
            ImageLoader.with(CommonApplication.getInstance()).load(defaultImgRes).into(bgImg);
        }
        // The adapter is created once and reused by later calls; because getItemPosition returns
        // POSITION_NONE, the notify rebuilds every page from the refilled list.
        if (pagerAdapter == null) {
            pagerAdapter = new ImagePagerAdapter(pageViews);
            //填充视图视图控件适配器
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        // Starts on position 1, the first real banner, rather than on the leading copy.
        if (pageCount > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * These static accessors let the inner listener and the timer reach private state through an
     * outer instance.
     */
    public static ScaleViewPager getViewPager(ScrollImage instance) {
        return instance.viewPager;
    }

    public static PageControl getPageControl(ScrollImage instance) {
        return instance.pageControl;
    }

    public static boolean isAutoScrollEnabled(ScrollImage instance) {
        return instance.autoScrollEnabled;
    }

    /**
     * Setters here return the value just stored.
     */
    public static JumpHelper setShareHelper(ScrollImage instance, JumpHelper helper) {
        instance.shareHelper = helper;
        return instance.shareHelper;
    }

    public static List getBannerList(ScrollImage instance) {
        return instance.bannerList;
    }

    public static JumpHelper getShareHelper(ScrollImage instance) {
        return instance.shareHelper;
    }

    public static AtomicInteger getCurrentIndex(ScrollImage instance) {
        return instance.currentIndex;
    }

    public static int getPageCount(ScrollImage instance) {
        return instance.pageCount;
    }

    public static Context getAppContext(ScrollImage instance) {
        return instance.context;
    }

    public static boolean setAutoScrollEnabled(ScrollImage instance, boolean enable) {
        instance.autoScrollEnabled = enable;
        return instance.autoScrollEnabled;
    }

    /**
     * 设置滚动图片信息
     *
     * @param bannerList 图票信息
     */
    public void setList(List<BannerInfo> bannerList) {
        // Replaces only the reference, without rebuilding the pages, adapter or indicator; a later
        // setBanners clears and refills whatever list object this now holds.
        this.bannerList = bannerList;
    }

    /**
     * 设置容器高度
     *
     * @param bannerHeight 图片高度
     */
    public void setHeight(int bannerHeight) {
        // Layout params must already exist on this view and on the pager; both get the same
        // height.
        this.bannerHeight = bannerHeight;
        (getLayoutParams()).height = bannerHeight;
        (viewPager.getLayoutParams()).height = bannerHeight;
    }

    /**
     * 设置容器宽度
     */
    public void setWidth(int width) {
        (getLayoutParams()).width = width;
        (viewPager.getLayoutParams()).width = width;
    }

    /**
     * 开始自动滚动图片
     *
     * @param timeInterval 图片切换时间间隔
     */
    public void startAutoPlay(int timeInterval) {
        // A running timer is stopped first so that two countdowns never advance pages together.
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
        }
        // Counts down timeInterval milliseconds with a one-second tick; each tick only marks the
        // countdown as running.
        autoPlayTimer = new CountDownTimer(timeInterval, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                timerTicking = true;
            }

            @Override
            public void onFinish() {
                timerTicking = false;
                if (autoScrollEnabled) {
                    // Example with 5 pages: from 3 the index becomes 4, the pager moves to the
                    // trailing copy, and onPageSelected jumps back to 1. An index past pageCount -
                    // 1 has pageCount subtracted, so 5 wraps to 0.
                    currentIndex.incrementAndGet();
                    if (currentIndex.get() > pageCount - 1) {
                        currentIndex.getAndAdd(-getPageCount(ScrollImage.this));
                    }
                    viewPager.setCurrentItem(currentIndex.get());
                }
                // Restarting from onFinish repeats the cycle until cancelAutoPlay is called; while
                // a drag is in progress the advance is skipped, but the countdown still restarts.
                autoPlayTimer.start();
            }
        }.start();
    }

    /**
     * 取消自动滚动
     */
    public void cancelAutoPlay() {
        // After cancelling, the field is cleared, so startAutoPlay has to build a new timer; any
        // exception raised here is ignored.
        try {
            if (autoPlayTimer != null) {
                autoPlayTimer.cancel();
                autoPlayTimer = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 滑动页面切换监听
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
            // Dragging pauses the auto advance; idle or settling turns it back on.
            switch (arg0) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    // 滚动
                    setAutoScrollEnabled(ScrollImage.this, false);
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    setAutoScrollEnabled(ScrollImage.this, true);
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    setAutoScrollEnabled(ScrollImage.this, true);
                    // When a swipe is released during a countdown, the countdown starts over, so
                    // the next auto advance comes a full interval after the swipe.
                    if (timerTicking && null != autoPlayTimer) {
                        autoPlayTimer.cancel();
                        autoPlayTimer.start();
                    }
                    // 手指put up
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int currentPage) {
            // In a looped list, position 0 (the last-banner copy) jumps to size - 2 and position
            // size - 1 (the first-banner copy) jumps to 1, without animation; that jump calls this
            // method again with the real position. With A, B, C: 0 goes to 3, 4 goes to 1, and
            // positions 1 to 3 map to dots 0 to 2.
            if (getBannerList(ScrollImage.this).size() > 1) {
                if (currentPage < 1)
                    //跳转到倒数第二页
                    getViewPager(ScrollImage.this).setCurrentItem(getBannerList(ScrollImage.this).size() - 2, false);
                else if (currentPage > getBannerList(ScrollImage.this).size() - 2)
                    //跳转到第二页
                    getViewPager(ScrollImage.this).setCurrentItem(1, false);
                else {
                    getCurrentIndex(ScrollImage.this).getAndSet(currentPage);
                    getPageControl(ScrollImage.this).setCurrentPage(currentPage - 1);
                }
            } else {
                // Without wrap copies, the pager position is used directly as the dot index.
                getCurrentIndex(ScrollImage.this).getAndSet(currentPage);
                getPageControl(ScrollImage.this).setCurrentPage(currentPage);
            }
        }
    }

    /**
     * Serves the page views that setBanners already built, by position; the same view objects are
     * added to the container when needed and removed when destroyed.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private List<View> pages;

        public ImagePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged drop and re-add
            // all pages.
            return POSITION_NONE;
        }
    }

    /**
     * Indicator clicks arrive here and have no effect.
     */
    @Override
    public void onPageClick(Object object) {
    }
}
