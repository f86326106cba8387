/*
 * Extends ListView with a pull-down header and an optional footer for loading more. The header
 * shows a frame animation while dragging and a progress bar while refreshing. Touch moves made
 * while the first visible item is 0 drive a state machine (DONE, PULL, RELEASE, REFRESHING) in
 * onTouchEvent, and updateHeaderState applies each state to the header's padding and views.
 * Releasing past the threshold calls the OnRefreshListener, and the header stays open until the
 * caller invokes resetHeader. Footer methods use views created in addFooter, so addFooter must
 * come before those that do not null-check.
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

/**
 * @ Name：PullToRefreshListView
 * @ function：可以通过下拉刷新更新的ListView
 */

@SuppressLint("InflateParams")
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {

    private static final String LIST_TAG = "listview";
    /**
     * Set only from outside through setState; while it is current, dragging and releasing do not
     * change the header.
     */
    private static final int STATE_LOADING_MORE = 4;

    private Context appContext;
    private LinearLayout headView;  //顶部刷新的布局
    private RelativeLayout headContent; //头布局的中间的内容
    public LinearLayout footLayout; //底部刷新的布局
    private TextView footText;   //文本信息
    private ProgressBar headProgress;   //顶部刷新的进度条
    private ProgressBar footProgress;   //底部刷新的进度条

    private ImageView arrowImage;
    /**
     * Guards addFooter and removeFooter so that only one footer is added at a time.
     */
    public boolean footerAdded = false;

    private int startY;
    /**
     * True once a start Y has been taken for the current gesture; cleared on up and on cancel.
     */
    private boolean positionRecorded;
    private boolean refreshable; //是否可下拉刷新
    private int headerWidth;
    private int headerHeight;
    private int firstVisibleItem;
    private LayoutInflater inflater;

    private static final int STATE_PULL = 1;

    private static final int STATE_RELEASE = 0;

    private static final int STATE_REFRESHING = 2;

    private static final int STATE_DONE = 3;

    private static final int STATE_HIDDEN = 3;

    private View footerView;
    private float lastY;
    private float lastX;
    private float totalDx;
    private float totalDy;

    private int currentState; //当前状态

    private OnRefreshListener refreshListener;  //刷新监听
    private boolean refreshPending; //是否刷新

    /**
     * Twelve frames, indexed 0 to 11 by updateArrowFrame as the pull grows.
     */
    private int[] loadingImages = new int[]{R.drawable.loading_1, R.drawable.loading_2, R.drawable.loading_3,
            R.drawable.loading_4, R.drawable.loading_5, R.drawable.loading_6, R.drawable.loading_7,
            R.drawable.loading_8, R.drawable.loading_9, R.drawable.loading_10, R.drawable.loading_11, R.drawable.loading_12};

    //每下拉15dp,切换动画帧
    private int stepHeight = 60;

    //当前动画帧
    private int currentFrame = 0;
    private View footLine;  //底部的line

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullToRefreshListView(Context context) {
        super(context);
        initView(context);
    }

    public GestureDetector gestureDetector;
    public OnTouchListener touchListener;


    // Return true if we're scrolling mostly in the y direction
    public class VerticalScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Ties count as vertical, so a perfectly diagonal scroll returns true.
            return (Math.abs(distanceY) >= Math.abs(distanceX));
        }
    }


    /**
     * @interface OnRefreshListener
     * @description 定义一个下拉刷新的回调接口
     */
    public interface OnRefreshListener {
        public abstract void onRefresh();
    }

    /**
     * @name：notifyRefresh
     * @function:通知刷新
     */
    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * @param dy 滑动的距离
     * @name：updateArrowFrame
     * @function:更新动画帧
     */
    private void updateArrowFrame(int dy) {
        // Negative distances, from dragging back above the start point, leave the image unchanged.
        if (dy < 0) {
            return;
        }
        // The frame number is the pull distance divided by stepHeight. With stepHeight 60, a dy of
        // 130 gives frame 2, which shows loadingImages[1]. Frame 0 shows the first image, and
        // anything above 12 is held at the last image.
        int frame = dy / stepHeight;
        if (currentFrame == frame) {
            return;
        }
        currentFrame = frame;
        if (frame > 12) {
            currentFrame = 11;
            arrowImage.setImageResource(loadingImages[11]);
        } else if (frame == 0) {
            currentFrame = 0;
            arrowImage.setImageResource(loadingImages[0]);
        } else {
            currentFrame = frame - 1;
            arrowImage.setImageResource(loadingImages[currentFrame]);
        }
    }


    /**
     * Applies currentState to the header. PULL and RELEASE show the frame arrow. REFRESHING opens
     * the header fully with padding 0 and shows the progress bar. DONE pushes the header back
     * above the list by its own height and resets the animation to its first frame.
     */
    private void updateHeaderState() {
        switch (currentState) {
            case STATE_PULL:
                headProgress.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                if (refreshPending) {
                    refreshPending = false;
                }
                break;
            case STATE_RELEASE:
                arrowImage.setVisibility(View.VISIBLE);
                headProgress.setVisibility(View.GONE);
                break;
            case STATE_REFRESHING:
                headView.setPadding(0, 0, 0, 0);
                arrowImage.setVisibility(View.GONE);
                headProgress.setVisibility(View.VISIBLE);
                break;
            case STATE_DONE:
                headView.setPadding(0, -1 * headerHeight, 0, 0);
                currentFrame = 0;
                headProgress.setVisibility(View.GONE);
                arrowImage.setImageResource(R.drawable.loading_1);
                break;
        }

    }

    /**
     * @param view 需要计算的view
     * @name：measureView
     * @function:测量某个view
     */
    private void measureView(View view) {
        // The header is measured before it is attached, since otherwise there would be no height
        // to hide it by; a missing LayoutParams is treated as match-parent width and wrap-content
        // height.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int width = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int height;
        // Only a fixed positive height is measured exactly; wrap or match height is measured
        // unconstrained, so the header takes its natural height.
        if (params.height > 0) {
            height = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(width, height);
    }

    private void initView(Context context) {
        appContext = context;
        gestureDetector = new GestureDetector(context, new VerticalScrollDetector());
        setFadingEdgeLength(0);
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so its LayoutParams may be null, which measureView handles.
        headView = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_head, null);
        headContent = headView.findViewById(R.id.head_contentLayout);
        arrowImage = headView.findViewById(R.id.pull_to_refresh_image);
        headProgress = headView.findViewById(R.id.pull_to_refresh_progress);

        measureView(headView);
        headerHeight = headView.getMeasuredHeight();
        headerWidth = headView.getMeasuredWidth();

        // A top padding of minus the header height keeps the header entirely above the list until
        // a pull reduces it.
        headView.setPadding(0, -1 * headerHeight, 0, 0);
        headView.invalidate();

        String message = "width:" + headerWidth + " height:" + headerHeight;
        // Added as a non-selectable header, so it is list position 0, and a firstVisibleItem of 0
        // means the list is at its top.
        addHeaderView(headView, null, false);
        setOnScrollListener(this);
        currentState = STATE_DONE;
        // Pull-to-refresh stays off until setRefreshable(true) or setonRefreshListener turns it
        // on.
        refreshable = false;
        // Converts 15dp to pixels and replaces the default of 60, so the animation advances one
        // frame per 15dp of pull.
        stepHeight = DensityUtil.dp2px(context, 15.0F);
    }

    /**
     * @name：showLoadingMore
     * @function:显示底部正在加载更多
     */
    public void showLoadingMore() {
        // footText exists only after addFooter, so this must not be called before it.
        footText.setText(R.string.loading_more);
        footProgress.setVisibility(View.VISIBLE);
    }

    /**
     * @name：removeFooter
     * @function:移除底部View
     */
    public void removeFooter() {
        // Clearing the flag lets a later addFooter inflate and add a new footer view.
        if (footerAdded) {
            footerAdded = false;
            removeFooterView(footerView);
        }
    }

    /**
     * @name：showClickToLoadMore
     * @function:显示底部单击加载更多
     */
    public void showClickToLoadMore() {
        footText.setText(R.string.click_loading_more);
        footProgress.setVisibility(View.GONE);
    }

    /**
     * @name：hideFooterLine
     * @function:隐藏底部line
     */
    public void hideFooterLine() {
        if (footLine != null) {
            footLine.setVisibility(GONE);
        }
    }

    public int getState() {
        return currentState;
    }

    /**
     * @name：addFooter
     * @function:添加底部View
     */
    public void addFooter() {
        if (footerAdded) {
            return;
        }
        // A fresh footer is inflated on each add that follows a remove; its row starts hidden
        // until setFootViewVisit shows it.
        footerView = LayoutInflater.from(appContext).inflate(R.layout.list_footer, null, false);
        addFooterView(footerView, null, false);
        footProgress = footerView.findViewById(R.id.progressbar);
        footLayout = footerView.findViewById(R.id.foot_ll);
        footText = footerView.findViewById(R.id.more_tv);
        footLine = footerView.findViewById(R.id.line_view);
        footLayout.setVisibility(View.GONE);
        footerAdded = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Sums absolute movement along each axis since the down event. Once horizontal travel
        // exceeds vertical travel, returning false keeps the list from intercepting, so a child
        // can handle the sideways swipe. For example, moves of (10, 3) then (8, 4) give a totalDx
        // of 18 against a totalDy of 7.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDy = 0;
                totalDx = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * @param absListView      the view
     * @param firstVisibleItem Index of the first visible item
     * @param visibleItemCount Number of visible items
     * @param totalItemCount   Number of items in the list
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Kept so touch handling knows whether the header row is at the top.
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A start point is taken only when the list is at its top; otherwise
                    // ACTION_MOVE takes one once the top is reached.
                    if ((firstVisibleItem == 0) && (!positionRecorded)) {
                        positionRecorded = true;
                        startY = (int) event.getY();
                        String message = "在down时候记录当前位置‘" + startY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Releasing in PULL collapses the header without a refresh. Releasing in
                    // RELEASE opens the header into the refreshing state and calls the listener
                    // once, and the header stays that way until resetHeader or setState changes
                    // it.
                    if (currentState != STATE_REFRESHING && currentState != STATE_LOADING_MORE) {
                        if (currentState == STATE_PULL) {
                            currentState = STATE_DONE;
                            updateHeaderState();
                        }
                        if (currentState == STATE_RELEASE) {
                            currentState = STATE_REFRESHING;
                            updateHeaderState();
                            notifyRefresh();
                        }
                    }

                    positionRecorded = false;
                    refreshPending = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled pull collapses the header without starting a refresh.
                    if (currentState == STATE_PULL || currentState == STATE_RELEASE) {
                        currentState = STATE_DONE;
                        updateHeaderState();
                    }
                    positionRecorded = false;
                    refreshPending = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveY = (int) event.getY();
                    if (!positionRecorded && firstVisibleItem == 0) {
                        String message = "在move时候记录下位置" + startY;
                        positionRecorded = true;
                        startY = moveY;
                    }

                    // Pull distance in pixels, positive when the finger is below the start point.
                    int deltaY = moveY - startY;
                    updateArrowFrame(deltaY);

                    // The state checks run in sequence within one move, so a state set by one
                    // block is handled by the next. Dropping out of RELEASE goes to DONE and, if
                    // the finger is still pulled down, straight back to PULL, with its padding
                    // updated in the same event.
                    if (currentState != STATE_REFRESHING && positionRecorded && currentState != STATE_LOADING_MORE) {
                        if (currentState == STATE_RELEASE) {
                            // Keeps the list pinned at its first row while the header is being
                            // pulled.
                            setSelection(0);
                            // The pull is damped to a third. With a headerHeight of 150, RELEASE
                            // is kept while dy/3 is at least 150, that is, a dy of 450 or more;
                            // below that but above 0 it falls back.
                            if (((moveY - startY) / 3 < headerHeight) && (moveY - startY > 0)) {
                                currentState = STATE_DONE;
                                updateHeaderState();
                            } else if (moveY - startY <= 0) {
                                currentState = STATE_DONE;
                                updateHeaderState();
                            }
                        }
                        if (currentState == STATE_PULL) {
                            setSelection(0);
                            if ((moveY - startY) / 3 >= headerHeight) {
                                currentState = STATE_RELEASE;
                                refreshPending = true;
                                updateHeaderState();
                            } else if (moveY - startY <= 0) {
                                currentState = STATE_DONE;
                                updateHeaderState();
                            }
                        }
                        if (currentState == STATE_DONE && moveY - startY > 0) {
                            currentState = STATE_PULL;
                            updateHeaderState();
                        }
                        if (currentState == STATE_PULL) {
                            // The header shows a third of the pull: a headerHeight of 150 and a dy
                            // of 300 give a top padding of -50, so 100 px of header is visible.
                            headView.setPadding(0, -1 * headerHeight + (moveY - startY) / 3, 0, 0);
                        }
                        if (currentState == STATE_RELEASE) {
                            // Same formula as PULL; the padding turns positive once dy/3 exceeds
                            // the header height, which moves the header down with extra space
                            // above it.
                            headView.setPadding(0, (moveY - startY) / 3 - headerHeight, 0, 0);
                        }
                    }
                    break;
            }
        }
        // The event is always passed on, so normal list scrolling still happens during and after a
        // pull.
        return super.onTouchEvent(event);
    }

    /**
     * @name：resetHeader
     * @function:重置title
     */
    public void resetHeader() {
        // Collapses the header and resets the animation; callers end a refresh with this.
        currentState = STATE_DONE;
        updateHeaderState();
    }

    /**
     * @return 判断底部View是否显示
     * @name：isFooterVisible
     * @function:
     */
    public boolean isFooterVisible() {
        // Needs addFooter to have run, because footLayout is null before that.
        return footLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * @param adapter 子view的adapter
     * @name：setAdapter
     * @function:设置数据传入的adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * @param index 第一个子ViewIndex角标，从0开始
     * @name：setFistitemIndex
     * @function:设置第一个子View的角标
     */
    public void setFistitemIndex(int index) {
        // Overrides the value that onScroll keeps, which decides whether a pull may start.
        firstVisibleItem = index;
    }

    /**
     * @param listener 点击事件
     * @name：setFootClick
     * @function:设置底部点击监听
     */
    public void setFootClick(OnClickListener listener) {
        footLayout.setOnClickListener(listener);
    }

    /**
     * @param text 底部的文本字符串
     * @name：setFootText
     * @function:设置底部的文本
     */
    public void setFootText(String text) {
        if (footText != null) {
            footText.setText(text);
        }
    }

    /**
     * @param visible VISIBLE、INVISIBLE、GONE
     * @name： setFootViewVisit
     * @function:设置底部View是否可见
     */
    public void setFootViewVisit(int visible) {
        // Does nothing before addFooter has created the footer.
        if (footLayout == null) {
            return;
        }
        footLayout.setVisibility(visible);
    }

    /**
     * @param resId 背景资源id
     * @name：setHeadBackground
     * @function:设置顶部背景
     */
    public void setHeadBackground(int resId) {
        headContent.setBackgroundResource(resId);
    }

    /**
     * @param refreshable boolean类型，是否可刷新
     * @name：setRefreshable
     * @description 设置当前刷新的状态是否可以刷新
     */
    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * @param state 刷新的状态
     * @name：setState
     * @description 设置刷新的状态
     */
    public void setState(int state) {
        // Changes the state without updating the header views; setting 4 blocks pull handling
        // until the state is changed again.
        this.currentState = state;
    }

    /**
     * @param listener 刷新监听事件
     * @name：setonRefreshListener
     * @description 设置刷新监听事件
     */
    public void setonRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        // Registering a listener also turns pulling on.
        refreshable = true;
    }

    public void setStateRefreshing() {
        // Shows the header open with its progress bar without calling the listener.
        currentState = STATE_REFRESHING;
        updateHeaderState();
    }

}
