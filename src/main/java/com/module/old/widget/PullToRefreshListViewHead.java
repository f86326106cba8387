/*
 * A ListView that adds pull-down-to-refresh and a load-more footer. The touch handler moves a
 * state field through done, pull, release and refreshing. It reveals the header by changing its
 * top padding, swaps the header image frames as the finger travels, and calls the refresh listener
 * when the finger is released far enough down. setHeadView must be called before touches arrive,
 * and addFooter before any footer setter except setFootText. Pull handling stays off until
 * setonRefreshListener is called, and onRefreshComplete collapses the header again.
 */
package com.module.old.widget;

import app.util.DensityUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.old.R;

@SuppressLint("InflateParams")
public class PullToRefreshListViewHead extends ListView implements AbsListView.OnScrollListener {

    private static final String TAG = "listview";

    private static final int RATIO = 3;

    /**
     * Pull-state values held in state; onTouchEvent only changes state while it is neither
     * STATE_REFRESHING nor STATE_LOADING.
     */
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_RELEASE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_LOADING = 4;

    private static final int STATE_DONE = 3;
    /**
     * X of the last ACTION_DOWN, used by onInterceptTouchEvent to measure horizontal drift.
     */
    public int downX;
    private RelativeLayout headContent;

    private ProgressBar headProgress;
    /**
     * Measured height of the header content; a top padding of minus this hides the header fully.
     */
    private int headerHeight;
    private int headerWidth;
    public LayoutInflater inflater;
    private View headerView;

    private ImageView arrowImage;

    private int state;
    /**
     * Y where the current pull started, recorded only while the list's first item is visible.
     */
    private int touchStartY;
    /**
     * Kept up to date by onScroll, and settable through setFistitemIndex; a pull can only start
     * when this is 0.
     */
    private int firstVisibleItem;
    private OnRefreshListener refreshListener;

    /**
     * Set on entering STATE_RELEASE and cleared on up, cancel or a return to STATE_PULL.
     */
    private boolean pendingRelease;
    /**
     * Stays false until a refresh listener is set, so onTouchEvent skips all pull handling until
     * then.
     */
    private boolean refreshEnabled;
    private Context context;
    /**
     * Screen Y, in window coordinates, that anchorView must stay near for a pull to begin.
     */
    private int anchorOffset;
    private View anchorView;

    public LinearLayout footLayout;
    private TextView footText;
    private View footLine;

    private ProgressBar footProgress;
    private View footerView;
    /**
     * Guards addFooter and removeFooter so the footer view is attached at most once.
     */
    private boolean footerAdded;
    private boolean touchRecorded;//记录去记录按下时候的状态

    public GestureDetector gestureDetector;
    public View.OnTouchListener touchListener;

    /**
     * Twelve frames shown in the header image as the pull distance grows.
     */
    private int[] loadingFrames = new int[]{
            R.drawable.loading_1,
            R.drawable.loading_2,
            R.drawable.loading_3,
            R.drawable.loading_4,
            R.drawable.loading_5,
            R.drawable.loading_6,
            R.drawable.loading_7,
            R.drawable.loading_8,
            R.drawable.loading_9,
            R.drawable.loading_10,
            R.drawable.loading_11,
            R.drawable.loading_12,
    };
    /**
     * Pixels of finger travel per frame; init replaces the default with 15dp in pixels.
     */
    private int stepHeight = 60;
    private int frameIndex = 0;

    public PullToRefreshListViewHead(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshListViewHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Maps raw finger travel to a frame, one per stepHeight pixels. With stepHeight 30, a move of
     * 95 gives index 3 and shows loadingFrames[2]. Index 0 shows the first frame, and any index
     * above 12 shows the last. Negative moves are ignored.
     */
    private void updateImageByPull(int moveHeight) {

        if (moveHeight < 0) return;
        int index = moveHeight / stepHeight;
        if (frameIndex == index) {
            return;
        }
        frameIndex = index;
        if (index > 12) {
            frameIndex = 11;
            arrowImage.setImageResource(loadingFrames[frameIndex]);
        } else {
            if (index == 0) {
                frameIndex = 0;
                arrowImage.setImageResource(loadingFrames[frameIndex]);
            } else {
                frameIndex = index - 1;
                arrowImage.setImageResource(loadingFrames[frameIndex]);
            }
        }

    }

    /**
     * Applies the current state to the header. Refreshing pins the header fully open with zero
     * padding. Done hides it again and resets the frame to the first image.
     */
    private void updateViewsByState() {
        switch (state) {
            case STATE_RELEASE:
                arrowImage.setVisibility(View.VISIBLE);
                headProgress.setVisibility(View.GONE);
                break;
            case STATE_PULL:

                headProgress.setVisibility(View.GONE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.VISIBLE);
                if (pendingRelease) {
                    pendingRelease = false;
                }

                break;
            case STATE_REFRESHING:
                headerView.setPadding(0, 0, 0, 0);
                headProgress.setVisibility(View.VISIBLE);

                arrowImage.setVisibility(View.GONE);

                break;
            case STATE_DONE:
                headerView.setPadding(0, -1 * headerHeight, 0, 0);
                headerView.invalidate();
                headProgress.setVisibility(View.GONE);
                frameIndex = 0;
                arrowImage.setImageResource(R.drawable.loading_1);

                break;
        }
    }

    /**
     * footerAdded is cleared even when nothing was attached, so a later addFooter reattaches the
     * footer.
     */
    public void removeFooter() {
        if (footerAdded) {
            this.removeFooterView(footerView);
        }
        footerAdded = false;
    }

    /**
     * Only the first call with a positive offset takes effect; later calls are ignored while
     * anchorOffset is above 0.
     */
    public void setAnchor(int anchorOffset, View anchorView) {
        if (this.anchorOffset <= 0) {
            this.anchorOffset = anchorOffset;
            this.anchorView = anchorView;
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Measures the header before it is laid out so its height is known for padding. Without fixed
     * layout params the height is measured UNSPECIFIED, which yields the content's natural height.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Records the first visible position so onTouchEvent knows whether the list is scrolled to the
     * top.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Stops intercepting once the finger has drifted more than 100px sideways from ACTION_DOWN,
     * leaving horizontal gestures to the child views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        boolean isdown = true;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                isdown = Math.abs(event.getX() - downX) <= 100;
                break;
            case MotionEvent.ACTION_UP:
                isdown = Math.abs(event.getX() - downX) <= 100;
                break;
        }
        return super.onInterceptTouchEvent(event) && isdown;

    }

    /**
     * Header padding follows one third of the finger travel. With headerHeight 150, a 300px drag
     * gives padding -50 in STATE_PULL. At 450px the drag divided by 3 reaches headerHeight, so the
     * state becomes STATE_RELEASE. The event is always passed on to ListView so normal scrolling
     * keeps working.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int tempY;
        if (refreshEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // The start point is taken here if the list is already at the top, or
                    // otherwise at the first move after it scrolls there.
                    if (firstVisibleItem == 0 && !touchRecorded) {
                        touchRecorded = true;
                        touchStartY = (int) event.getY();
                        String downMessage = "在down时候记录当前位置‘" + touchStartY;

                    }
                    break;
                case MotionEvent.ACTION_MOVE:

                    tempY = (int) event.getY();
                    if (!touchRecorded && firstVisibleItem == 0) {
                        String downMessage = "在move时候记录下位置" + touchStartY;
                        touchRecorded = true;
                        touchStartY = tempY;
                    }
                    String moveMessage = "在move时候当前状态" + state + "---" + tempY + "------" + touchStartY;
                    int moveHeight = tempY - touchStartY;

                    updateImageByPull(moveHeight);

                    // Each check below can see the state set by the one before, so a drag back
                    // under the threshold goes from release to done and, if still positive, back
                    // to pull in the same event.
                    if (state != STATE_REFRESHING && touchRecorded && state != STATE_LOADING) {
                        if (state == STATE_RELEASE) {
                            setSelection(0);
                            if (((tempY - touchStartY) / 3 < headerHeight) && (tempY - touchStartY) > 0) {
                                state = STATE_DONE;
                                updateViewsByState();
                            } else if (tempY - touchStartY <= 0) {
                                state = STATE_DONE;
                                updateViewsByState();
                            }
                        }


                        if (state == STATE_PULL) {
                            setSelection(0);
                            if ((tempY - touchStartY) / 3 >= headerHeight) {
                                state = STATE_RELEASE;
                                pendingRelease = true;
                                updateViewsByState();
                            } else if (tempY - touchStartY <= 0) {
                                state = STATE_DONE;
                                updateViewsByState();
                            }
                        }

                        if (state == STATE_DONE) {
                            if (tempY - touchStartY > 0) {
                                if (anchorView != null) {
                                    int[] point = new int[2];
                                    anchorView.getLocationInWindow(point);
                                    // With an anchor set, a pull starts only when the anchor sits
                                    // at most 20px above anchorOffset in the window.
                                    if ((point[1] - anchorOffset) >= -20) {
                                        state = STATE_PULL;
                                        updateViewsByState();
                                    }
                                } else {
                                    state = STATE_PULL;
                                    updateViewsByState();
                                }
                            }
                        }

                        if (state == STATE_PULL) {
                            headerView.setPadding(0, -1 * headerHeight + (tempY - touchStartY) / 3, 0, 0);
                        }

                        if (state == STATE_RELEASE) {
                            headerView.setPadding(0, (tempY - touchStartY) / 3 - headerHeight, 0, 0);
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:

                    // Releasing short of the threshold collapses the header. Releasing past it
                    // enters STATE_REFRESHING and fires the listener, and the header stays open
                    // until onRefreshComplete.
                    if (state != STATE_REFRESHING && state != STATE_LOADING) {
                        if (state == STATE_PULL) {
                            state = STATE_DONE;
                            updateViewsByState();
                        }
                        if (state == STATE_RELEASE) {
                            state = STATE_REFRESHING;
                            updateViewsByState();
                            notifyRefresh();
                        }
                    }
                    touchRecorded = false;
                    pendingRelease = false;
                    break;
                // A cancelled gesture collapses an unfinished pull but leaves a refresh in
                // progress untouched.
                case MotionEvent.ACTION_CANCEL:
                    if (state == STATE_PULL || state == STATE_RELEASE) {
                        state = STATE_DONE;
                        updateViewsByState();
                    }
                    touchRecorded = false;
                    pendingRelease = false;
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Runs from both constructors. The state starts at STATE_DONE with refreshing off until a
     * listener is set.
     */
    private void init(Context context) {
        this.context = context;
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        setFadingEdgeLength(0);
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        inflater = LayoutInflater.from(context);
        setOnScrollListener(this);
        state = STATE_DONE;
        refreshEnabled = false;
        stepHeight = DensityUtil.dp2px(context, 15);
    }

    /**
     * Needs addFooter to have run, because footText and footProgress are only set there.
     */
    public void setNoMoreData() {
        footText.setText("没有更多数据");
        footProgress.setVisibility(View.GONE);
    }

    /**
     * Ends a refresh by moving to STATE_DONE, which hides the header with negative padding.
     */
    public void onRefreshComplete() {
        state = STATE_DONE;
        updateViewsByState();

    }

    public void setLoadingMore() {
        footText.setText(R.string.loading_more);
        footProgress.setVisibility(View.VISIBLE);
    }

    public void setClickToLoadMore() {
        footText.setText(R.string.click_loading_more);
        footProgress.setVisibility(View.GONE);
    }

    /**
     * Opens the header and shows the progress bar without a gesture and without calling the
     * listener.
     */
    public void setRefreshing() {
        state = STATE_REFRESHING;
        updateViewsByState();
    }

    /**
     * The footer is inflated once and reused. Its foot_ll layout starts GONE until
     * setFootViewVisit shows it.
     */
    public void addFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.list_footer, null, false);
            footProgress = footerView.findViewById(R.id.progressbar);
            footLayout = footerView.findViewById(R.id.foot_ll);
            footText = footerView.findViewById(R.id.more_tv);
            footLine = footerView.findViewById(R.id.line_view);
            footLayout.setVisibility(View.GONE);
        }
        if (footerAdded) {
            return;
        }
        this.addFooterView(footerView, null, false);
        footerAdded = true;
    }

    public void hideFootLine() {
        footLine.setVisibility(View.GONE);
    }

    /**
     * Setting a listener is what turns on pull-to-refresh handling in onTouchEvent.
     */
    public void setonRefreshListener(OnRefreshListener onRefreshListener) {
        refreshListener = onRefreshListener;
        refreshEnabled = true;
    }

    public void setFistitemIndex(int firstItem) {
        firstVisibleItem = firstItem;
    }

    public void setFootClick(View.OnClickListener onClickListener) {
        footLayout.setOnClickListener(onClickListener);
    }

    public void setFootText(String text) {
        if (footText != null) {
            footText.setText(text);
        }
    }

    public void setFootViewVisit(int visit) {
        footLayout.setVisibility(visit);
    }

    public void setHeadBackground(int color) {
        headContent.setBackgroundResource(color);
    }

    /**
     * Takes the header view, measures it to find headerHeight, and adds it as a non-selectable
     * list header hidden by negative top padding. It must run before touches, because the touch
     * handler and updateViewsByState use arrowImage, headProgress and headerHeight.
     */
    @SuppressLint("CutPasteId")
    public void setHeadView(View head) {
        headerView = head;
        headContent = headerView.findViewById(R.id.head_contentLayout);
        arrowImage = headerView.findViewById(R.id.pull_to_refresh_image);
        headProgress = headerView.findViewById(R.id.pull_to_refresh_progress);

        measureView(headerView);

        RelativeLayout headContent = headerView.findViewById(R.id.head_contentLayout);

        headerHeight = headContent.getMeasuredHeight();
        headerWidth = headContent.getMeasuredWidth();
        headerView.setPadding(0, -1 * headerHeight, 0, 0);

        headerView.invalidate();
        String s = "width:" + headerWidth + " height:" + headerHeight;
        this.addHeaderView(headerView, null, false);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Reports a scroll as handled only when its vertical distance is at least its horizontal
     * distance.
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            //distanceX 相邻两次move事件的X坐标之差
            if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                return true;//表示竖直方向的
            } else {
                return false;//水平方向的
            }
        }

    }

}
