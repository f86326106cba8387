/*
 * Runs a five-lane scrolling text overlay: each incoming item goes into the first idle lane and
 * slides right to left, or waits in a queue when every lane is busy. addDanmaku picks the lane,
 * and dispatchToLane fills and measures that lane's item and calls the matching slideLane method.
 * That method animates the lane's translationX at a constant speed. When the animation ends, the
 * item is hidden, and a handler message sent 500 ms later feeds the oldest queued item back into
 * addDanmaku. initViews must run before addDanmaku, because the lane fields stay null until then.
 * release and stop set a shared flag that stops new dispatches and end-of-animation work.
 */
package com.module.old.widget;

import app.wx.model.FloatInfo2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.module.old.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends LinearLayout {

    /**
     * Set only at the end of initViews, so a true value means every lane, item and scroll field
     * has been looked up.
     */
    private boolean inflated; // 标记渲染是否完成

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context) {
        super(context);
    }

    private LinearLayout lane1Layout;
    private DanmakuItemView danmakuItem1;
    private LinearLayout lane2Layout;
    private DanmakuItemView danmakuItem2;
    private LinearLayout lane3Layout;
    private DanmakuItemView danmakuItem3;
    private LinearLayout lane4Layout;
    private DanmakuItemView danmakuItem4;
    private LinearLayout lane5Layout;
    private DanmakuItemView danmakuItem5;
    private HorizontalScrollView scroll1;
    private HorizontalScrollView scroll2;
    private HorizontalScrollView scroll3;
    private HorizontalScrollView scroll4;
    private HorizontalScrollView scroll5;
    /**
     * Passed in by the caller and compared directly with measured item widths and translationX, so
     * it must use the same pixel units.
     */
    private int screenWidth;
    /**
     * Nothing shown ever resets this. Once true, addDanmaku drops input and the animation end
     * listeners return early.
     */
    private boolean released;
    /**
     * First in, first out: addDanmaku appends to the tail when all five lanes are busy, and
     * QueueHandler removes from index 0. It has no size limit.
     */
    private List<FloatInfo2> pendingQueue = new ArrayList<>(); // 搁置队列
    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that constructed this view.
     */
    private final QueueHandler queueHandler = new QueueHandler(this);

    /**
     * A static nested class holds no implicit reference to the view, and the weak reference lets a
     * collected view turn pending messages into no-ops.
     */
    public static class QueueHandler extends Handler{
        private WeakReference<DanmakuView> viewRef;
        public QueueHandler(DanmakuView view) {
            super();
            viewRef = new WeakReference<DanmakuView>(view);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final DanmakuView view = viewRef.get();
            if (view != null && view.pendingQueue.size() > 0) {
                view.addDanmaku(view.pendingQueue.remove(0));
            }
        }
    }

    /**
     * Inflates the layout into this view and caches the five lane layouts, items and scroll
     * containers by id. The three arrays of ids must stay in matching lane order.
     */
    public void initViews(int screenWidth) {
        this.screenWidth = screenWidth;
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.danmaku_view, this);

        lane1Layout = findViewById(R.id.item_ll1);
        danmakuItem1 = findViewById(R.id.damaku_item1);
        lane2Layout = findViewById(R.id.item_ll2);
        danmakuItem2 = findViewById(R.id.damaku_item2);
        lane3Layout = findViewById(R.id.item_ll3);
        danmakuItem3 = findViewById(R.id.damaku_item3);
        lane4Layout = findViewById(R.id.item_ll4);
        danmakuItem4 = findViewById(R.id.damaku_item4);
        lane5Layout = findViewById(R.id.item_ll5);
        danmakuItem5 = findViewById(R.id.damaku_item5);

        scroll1 = findViewById(R.id.h_sc1);
        scroll2 = findViewById(R.id.h_sc2);
        scroll3 = findViewById(R.id.h_sc3);
        scroll4 = findViewById(R.id.h_sc4);
        scroll5 = findViewById(R.id.h_sc5);

        inflated = true;
    }

    public boolean isInflated() {
        return inflated;
    }

    // 停止接收新弹幕并清空搁置队列
    public void release() {
        // Unlike stop, this cancels no animators and leaves visibility alone. Running animations
        // still finish, but their listeners return early, so the items stay visible.
        pendingQueue.clear(); // 清除搁置队列
        released = true;
        // A null token removes every pending message, so no queued item is dispatched after
        // release.
        queueHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A lane counts as free only when its item is GONE; INVISIBLE counts as busy. Lanes are tried
     * in order 1 to 5. For example, with items 1 and 2 visible and item 3 gone, the new item goes
     * to lane 3.
     */
    public synchronized void addDanmaku(FloatInfo2 floatInfo2) {
        if (released) { // 检查标记位
            return;
        }
        // Undoes the hiding that an end listener does when all lanes go idle, so every new item
        // makes the scroll containers visible again.
        scroll1.setVisibility(VISIBLE);
        scroll2.setVisibility(VISIBLE);
        scroll3.setVisibility(VISIBLE);
        scroll4.setVisibility(VISIBLE);
        scroll5.setVisibility(VISIBLE);
        if (danmakuItem1.getVisibility() == GONE) {
            dispatchToLane(floatInfo2, 1);
        } else if (danmakuItem2.getVisibility() == GONE) {
            dispatchToLane(floatInfo2, 2);
        } else if (danmakuItem3.getVisibility() == GONE) {
            dispatchToLane(floatInfo2, 3);
        } else if (danmakuItem4.getVisibility() == GONE) {
            dispatchToLane(floatInfo2, 4);
        } else if (danmakuItem5.getVisibility() == GONE) {
            dispatchToLane(floatInfo2, 5);
        } else {
            // The item waits until some lane's animation ends and the delayed handler message for
            // that lane fires.
            pendingQueue.add(floatInfo2);
        }
    }

    /**
     * A lane number outside 1 to 5 does nothing. The content is set before measuring, so the
     * measured width reflects the new text. UNSPECIFIED specs let the item report its full natural
     * width, not one limited by the parent.
     */
    private void dispatchToLane(FloatInfo2 floatInfo2, int lane) {
        if (lane == 1) {
            danmakuItem1.setContent(floatInfo2);
            danmakuItem1.setVisibility(VISIBLE);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem1.measure(widthMeasureSpec, heightMeasureSpec);
            slideLane1(danmakuItem1.getMeasuredWidth());
        } else if (lane == 2) {
            danmakuItem2.setContent(floatInfo2);
            danmakuItem2.setVisibility(VISIBLE);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem2.measure(widthMeasureSpec, heightMeasureSpec);
            slideLane2(danmakuItem2.getMeasuredWidth());
        } else if (lane == 3) {
            danmakuItem3.setContent(floatInfo2);
            danmakuItem3.setVisibility(VISIBLE);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem3.measure(widthMeasureSpec, heightMeasureSpec);
            slideLane3(danmakuItem3.getMeasuredWidth());
        } else if (lane == 4) {
            danmakuItem4.setContent(floatInfo2);
            danmakuItem4.setVisibility(VISIBLE);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem4.measure(widthMeasureSpec, heightMeasureSpec);
            slideLane4(danmakuItem4.getMeasuredWidth());
        } else if (lane == 5) {
            danmakuItem5.setContent(floatInfo2);
            danmakuItem5.setVisibility(VISIBLE);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            danmakuItem5.measure(widthMeasureSpec, heightMeasureSpec);
            slideLane5(danmakuItem5.getMeasuredWidth());
        }
    }

    /**
     * Each field holds the most recent animator for its lane and is replaced on every slide, so
     * stop can cancel only the one currently attached.
     */
    public ObjectAnimator lane1Animator;
    public ObjectAnimator lane2Animator;
    public ObjectAnimator lane3Animator;
    public ObjectAnimator lane4Animator;
    public ObjectAnimator lane5Animator;

    /**
     * The released check makes this run once, and it also returns at once if release was called
     * first, in which case nothing is hidden and no animator is cancelled. The flag is set before
     * cancelling because cancel fires onAnimationEnd, and the listeners must see released and skip
     * hiding items or posting messages.
     */
    public void stop() {
        if (released) {
            return;
        }
        try {
            pendingQueue.clear();
            released = true;
            queueHandler.removeCallbacksAndMessages(null);
            setVisibility(GONE);
            if (lane1Animator != null) {
                lane1Animator.cancel();
            }
            if (lane2Animator != null) {
                lane2Animator.cancel();
            }
            if (lane3Animator != null) {
                lane3Animator.cancel();
            }
            if (lane4Animator != null) {
                lane4Animator.cancel();
            }
            if (lane5Animator != null) {
                lane5Animator.cancel();
            }
        } catch (Exception ignored) {
        }
    }

    // 根据滚动距离计算动画时长
    private int computeDuration(int textWidth) {
        if (textWidth <= 1400) return 8000;
        if (textWidth <= 1800) return 9000;
        if (textWidth <= 2200) return 11000;
        if (textWidth <= 2600) return 12000;
        return 13000;
    }

    /**
     * Starts the lane at translationX equal to the item width and ends at minus the screen width,
     * or at minus the width minus 100 when the item is wider than the screen. Worked example with
     * a screen width of 1080: a 500-wide item moves from 500 to -1080 over 9000 ms, and a
     * 1500-wide item moves from 1500 to -1600 over 12000 ms.
     */
    private void slideLane1(int textWidth) {
        final int speedDuration = computeDuration(screenWidth + textWidth); // 动态计算速度
        lane1Animator = ObjectAnimator.ofFloat(lane1Layout, "translationX", textWidth, textWidth > screenWidth ? -textWidth - 100 : -screenWidth);
        lane1Animator.setDuration(speedDuration);
        lane1Animator.setInterpolator(new LinearInterpolator());
        lane1Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After release or stop, the item is left as it is and no message is posted, so
                // the queue is not drained any further.
                if (released) return; // 双重检查标志位
                danmakuItem1.setVisibility(View.GONE);
                // The scroll containers are hidden only when all five items are GONE. A single
                // busy lane keeps all five visible.
                if (danmakuItem1.getVisibility() == View.GONE
                        && danmakuItem2.getVisibility() == View.GONE
                        && danmakuItem3.getVisibility() == View.GONE
                        && danmakuItem4.getVisibility() == View.GONE
                        && danmakuItem5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(GONE);
                    scroll2.setVisibility(GONE);
                    scroll3.setVisibility(GONE);
                    scroll4.setVisibility(GONE);
                    scroll5.setVisibility(GONE);
                }
                // One message is sent per finished animation, giving a 500 ms gap before the head
                // of the queue is tried against the lane that just freed up.
                queueHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        lane1Animator.start();
    }

    /**
     * Mirrors slideLane1 for lane 4's layout, item and animator. The path, duration and end
     * handling are written out separately in each of the five slide methods, so a change must be
     * made in all of them to keep the lanes alike.
     */
    private void slideLane4(int textWidth) {
        final int speedDuration = computeDuration(screenWidth + textWidth); // 动态计算速度
        lane4Animator = ObjectAnimator.ofFloat(lane4Layout, "translationX", textWidth, textWidth > screenWidth ? -textWidth - 100 : -screenWidth);
        lane4Animator.setDuration(speedDuration);
        lane4Animator.setInterpolator(new LinearInterpolator());
        lane4Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) return; // 双重检查标志位
                danmakuItem4.setVisibility(View.GONE);
                if (danmakuItem1.getVisibility() == View.GONE
                        && danmakuItem2.getVisibility() == View.GONE
                        && danmakuItem3.getVisibility() == View.GONE
                        && danmakuItem4.getVisibility() == View.GONE
                        && danmakuItem5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(GONE);
                    scroll2.setVisibility(GONE);
                    scroll3.setVisibility(GONE);
                    scroll4.setVisibility(GONE);
                    scroll5.setVisibility(GONE);
                }
                queueHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        lane4Animator.start();
    }

    /**
     * Lane 2 version of the same slide. Its end listener hides only danmakuItem2 but checks all
     * five items before hiding the scroll containers.
     */
    private void slideLane2(int textWidth) {
        final int speedDuration = computeDuration(screenWidth + textWidth); // 动态计算速度
        lane2Animator = ObjectAnimator.ofFloat(lane2Layout, "translationX", textWidth, textWidth > screenWidth ? -textWidth - 100 : -screenWidth);
        lane2Animator.setDuration(speedDuration);
        lane2Animator.setInterpolator(new LinearInterpolator());
        lane2Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) return; // 双重检查标志位
                danmakuItem2.setVisibility(View.GONE);
                if (danmakuItem1.getVisibility() == View.GONE
                        && danmakuItem2.getVisibility() == View.GONE
                        && danmakuItem3.getVisibility() == View.GONE
                        && danmakuItem4.getVisibility() == View.GONE
                        && danmakuItem5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(GONE);
                    scroll2.setVisibility(GONE);
                    scroll3.setVisibility(GONE);
                    scroll4.setVisibility(GONE);
                    scroll5.setVisibility(GONE);
                }
                queueHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        lane2Animator.start();
    }

    /**
     * Lane 3 version of the same slide. The animator is stored in lane3Animator before start, so
     * stop can cancel it while it runs.
     */
    private void slideLane3(int textWidth) {
        final int speedDuration = computeDuration(screenWidth + textWidth); // 动态计算速度
        lane3Animator = ObjectAnimator.ofFloat(lane3Layout, "translationX", textWidth, textWidth > screenWidth ? -textWidth - 100 : -screenWidth);
        lane3Animator.setDuration(speedDuration);
        lane3Animator.setInterpolator(new LinearInterpolator());
        lane3Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) return; // 双重检查标志位
                danmakuItem3.setVisibility(View.GONE);
                if (danmakuItem1.getVisibility() == View.GONE
                        && danmakuItem2.getVisibility() == View.GONE
                        && danmakuItem3.getVisibility() == View.GONE
                        && danmakuItem4.getVisibility() == View.GONE
                        && danmakuItem5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(GONE);
                    scroll2.setVisibility(GONE);
                    scroll3.setVisibility(GONE);
                    scroll4.setVisibility(GONE);
                    scroll5.setVisibility(GONE);
                }
                queueHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        lane3Animator.start();
    }

    /**
     * Lane 5 version, the last lane addDanmaku tries. Its item is the last to fill, and when it
     * becomes busy, any further input goes to pendingQueue.
     */
    private void slideLane5(int textWidth) {
        final int speedDuration = computeDuration(screenWidth + textWidth); // 动态计算速度
        lane5Animator = ObjectAnimator.ofFloat(lane5Layout, "translationX", textWidth, textWidth > screenWidth ? -textWidth - 100 : -screenWidth);
        lane5Animator.setDuration(speedDuration);
        lane5Animator.setInterpolator(new LinearInterpolator());
        lane5Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) return; // 双重检查标志位
                danmakuItem5.setVisibility(View.GONE);
                if (danmakuItem1.getVisibility() == View.GONE
                        && danmakuItem2.getVisibility() == View.GONE
                        && danmakuItem3.getVisibility() == View.GONE
                        && danmakuItem4.getVisibility() == View.GONE
                        && danmakuItem5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(GONE);
                    scroll2.setVisibility(GONE);
                    scroll3.setVisibility(GONE);
                    scroll4.setVisibility(GONE);
                    scroll5.setVisibility(GONE);
                }
                queueHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        lane5Animator.start();
    }

}
