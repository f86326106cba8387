/*
 * Draws an on/off switch itself and moves its thumb either by following a finger drag or by a
 * background thread that steps it to one end. onMeasure sizes the view and, through initPositions,
 * derives the thumb range, the thumb position and the background alpha from the open flag. onDraw
 * paints a background, the theme colour at that alpha, and a white thumb at thumbX. Touch handling
 * and animateToState share thumbX, alpha, dragStartX and open. Each new drag or animation bumps
 * animationToken so that an older animation thread stops at its next check, and listeners hear the
 * final state through a Handler.
 */
package com.module.old.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.module.old.R;

/**
 * 滑动开关组件
 *
 */
@SuppressLint("DrawAllocation")

public class SlideSwitch extends View {
    private static final int DEFAULT_THEME_COLOR = Color.parseColor("#4ed964");
    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_ROUND = 2;
    // 滑块 X 坐标的最小值和滑动范围
    private int minX;
    /**
     * Largest left-edge x the thumb may reach; alpha is scaled against it, so at this x the theme
     * colour is fully opaque.
     */
    private int slideRange;
    // 内边距
    private static final int PADDING = 3;
    /**
     * Thumb x when the current drag began; ACTION_MOVE adds the finger's travel to it.
     */
    private int dragStartX = PADDING;// 拖动开始时滑块的x坐标
    private int dragDelta = 0;
    // 滑动时x坐标
    private int rawTouchX; // 手指的屏幕X坐标
    private int thumbX; // 滑块左边界的 x 坐标

    private int downX; // 手指按下时的X坐标
    /**
     * onMeasure reads this: while it is true and the size has not changed, positions are not
     * reset, so a drag or animation in progress is not snapped back.
     */
    private volatile boolean sliding; // 拖动或动画进行中
    /**
     * Incremented on each ACTION_DOWN and each animateToState call; a running animation thread
     * compares it with the value it captured and quits as soon as they differ.
     */
    private volatile int animationToken; // 当前动画的编号
    // slide控件的边界
    private Rect bounds;
    // 滑块
    private Rect thumbRect;
    private boolean enabled = true;
    private boolean open;// 是否处理打开状态
    private SlideListener slideListener = null;
    //画笔
    private Paint paint = new Paint();
    /**
     * Opacity, from 0 to 255, of the theme-colour layer drawn over the background: 0 when closed,
     * 255 when open, and proportional to thumbX in between.
     */
    private int alpha ;
    private int shapeType ;
    private int themeColor ;

    public SlideSwitch(Context context) {
        this(context, null);
    }
    /**
     * 初始化
     */
    public SlideSwitch(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SlideSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        // Reads themeColor, isOpen and shape from the slideswitch styleable, falling back to
        // DEFAULT_THEME_COLOR, closed and SHAPE_RECT; recycle releases the TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.slideswitch);
        themeColor = a.getColor(R.styleable.slideswitch_themeColor, DEFAULT_THEME_COLOR);
        open = a.getBoolean(R.styleable.slideswitch_isOpen, false);
        shapeType = a.getInt(R.styleable.slideswitch_shape,SHAPE_RECT);
        a.recycle();
    }

    /**
     * 初始化开关左右滑动的位置
     */
    public void initPositions() {
        int measuredWidth = getMeasuredWidth(); // slide的宽度值
        int measuredHeight = getMeasuredHeight(); // slide的高度值

        // bounds is set only here, so onDraw depends on onMeasure or setState having run first.
        bounds = new Rect(0, 0, measuredWidth, measuredHeight); // slide边界
        // 滑动左边界
        minX = PADDING;
        // 滑动中 X 坐标的最大值
        if (shapeType==SHAPE_RECT) {
            // Rectangle shape: the thumb is half the width wide, so a 280 px wide view gives a
            // slideRange of 140, and the thumb's right edge then lands at 140 + 140 - 3 = 277.
            slideRange = measuredWidth / 2;
        } else {
            // Round shape: the thumb is a square with side height - 2*PADDING, so a 280x140 view
            // gives 280 - 134 - 3 = 143, which leaves PADDING on the right.
            slideRange = measuredWidth - (measuredHeight - 2*PADDING) - PADDING;
        }

        // 初始值
        if (open) {
            // The thumb starts at whichever end the open flag names, alpha is set to match, and
            // dragStartX is synced so that the next drag starts from there.
            thumbX = slideRange; // 滑块的 X 坐标
            alpha = 255;
        } else {
            thumbX = PADDING; // 滑块的 X 坐标
            alpha = 0;
        }
        dragStartX = thumbX;// 拖动起点
    }
    public boolean getState() {
        return open;
    }


    /**
     * AT_MOST caps the default at the offered size, EXACTLY takes the offered size, and any other
     * mode uses the default; for example, a default of 280 with AT_MOST 200 gives 200.
     */
    public int measureDimension(int defaultWidth, int spec) {
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);

        int result;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultWidth, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                result = defaultWidth;
                break;
        }

        return result;
    }
    @Override
    public void onDraw(Canvas canvas) {
        if (shapeType == SHAPE_RECT){
//            滑动背景
            paint.setColor(Color.GRAY);
            canvas.drawRect(bounds, paint);
            paint.setColor(themeColor);
            paint.setAlpha(alpha);
            // The theme colour is drawn over gray at the current alpha, so the background fades
            // from gray to themeColor as the thumb moves right.
            canvas.drawRect(bounds, paint);
            paint.setColor(Color.WHITE);
//            slide的滑动按钮
            thumbRect = new Rect(thumbX, PADDING , thumbX + getMeasuredWidth() / 2
                    - PADDING, getMeasuredHeight() - PADDING);
            canvas.drawRect(thumbRect, paint);
        } else {
            // Corner radius follows the height: for a height of 140, 140 / 1.8 = 77.7, truncated
            // to 77, minus 3 gives 74.
            int radius = (int) (bounds.height() / 1.8) - PADDING;
            paint.setColor(Color.argb(255, 234, 228, 228));
//          背景
            canvas.drawRoundRect(new RectF(bounds), radius, radius, paint);
//          渐变背景
            paint.setColor(themeColor);
            paint.setAlpha(alpha);
            canvas.drawRoundRect(new RectF(bounds), radius, radius, paint);
            // A disabled switch that is open gets an extra opaque layer in a fixed colour, drawn
            // over the theme colour.
            if (!enabled && open) {
                paint.setColor( Color.argb(255, 179, 226, 188));
                canvas.drawRoundRect(new RectF(bounds), radius, radius, paint);
            }

//          泡泡
            thumbRect = new Rect(thumbX, PADDING,
                    thumbX + (bounds.height() - 2*PADDING), bounds.height() - PADDING);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(thumbRect), radius, radius, paint);
        }
    }

    /**
     * 必须重写父类控件的 onMeasure()
     * 开关 宽、高的值从这里开始，默认宽高为 280 x 140。
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureDimension(280, widthMeasureSpec);
        int height = measureDimension(140, heightMeasureSpec);
        // when original width is smaller than height
        if (shapeType ==SHAPE_ROUND && width<height) {
            // A round switch narrower than it is tall is widened to twice its height, which
            // overrides the width spec, so the thumb square has room to travel.
            width = height*2;
        }
        setMeasuredDimension(width, height);

        // init position state of slide_switch
        if (!sliding || bounds == null || bounds.width() != width || bounds.height() != height) {
            initPositions();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the switch is disabled the event is not consumed, so no drag starts and the parent
        // can handle the event.
        if (!isSwitchEnabled()) {
            return false;
        }
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Bumping the token makes any running animation thread exit at its next loop check
                // without writing the final state.
                animationToken++; // 停止正在进行的动画
                sliding = true;
                dragStartX = thumbX;
                downX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                rawTouchX = (int) event.getRawX(); // 手指当前的屏幕X坐标
                dragDelta = rawTouchX - downX; //手指移动距离
                // Both points are raw screen coordinates, so the finger's travel is measured
                // independently of where the view sits; for example, a drag start of 3 and a move
                // of 50 gives 53.
                int x = dragDelta + dragStartX;

                if (x > slideRange) {// 右边界
                    x = slideRange;
                }
                if (x < minX) {// 左边界
                    x = minX;
                }
                if (x >= minX && x <= slideRange) {
                    this.thumbX = x;
                    // Alpha scales with position: with a slideRange of 140, x = 70 gives 70 * 255
                    // / 140 = 127.
                    alpha =  (int) (x * 255.0f / slideRange);
                    refreshView();// implement onTouchEvent ,must call
                }
                break;
            case MotionEvent.ACTION_UP:
                int upDragDelta = (int) (event.getRawX() - downX);
                dragStartX =thumbX ; // 滑块当前位置

                // On release the nearer end wins: past half the range opens, otherwise the switch
                // closes. A movement under PADDING pixels counts as a tap and inverts that choice,
                // so tapping a closed switch (thumb 3, half range 70) gives toOpen false, which is
                // flipped to true.
                boolean toOpen = (dragStartX > slideRange/2);
                if (Math.abs(upDragDelta)< PADDING)
                    toOpen = !toOpen;
                // 点击，状态转换
                animateToState(toOpen);
                break;
            case MotionEvent.ACTION_CANCEL:
                // 手势被父控件拦截，滑块回到最近的一端
                dragStartX = thumbX;
                // On cancel the thumb goes to the nearer end, without the tap inversion.
                animateToState(thumbX > slideRange / 2);
                break;
        }
        return true;
    }
    public boolean isSwitchEnabled() {
        return enabled;
    }
    /**
     * 是否可拖动
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        refreshView();
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }
    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }
    public void setState(boolean open) {
        this.open = open;
        initPositions();
        refreshView();
    }
    /**
     * invalidate must run on the main thread, so calls from the animation thread use
     * postInvalidate instead.
     */
    private void refreshView() {// 如果是android,ui线程在运行调用invalidate();
        if(Looper.getMainLooper()==Looper.myLooper()){
            invalidate();
        }else {
            postInvalidate();
        }
    }

    /**
     * @param opening
     *            是否打开
     */
    public void animateToState(boolean opening) {
        // Capturing the incremented token ties this thread to this request; a later drag or a
        // later call changes animationToken and ends this thread's work.
        final int token = ++animationToken;
        sliding = true;
        // The no-argument Handler binds to the calling thread's Looper, so listener callbacks run
        // on that thread and not on the animation thread; message 1 means opened and any other
        // value means closed.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    slideListener.open();
                } else {
                    slideListener.close();
                }
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (opening) {
                    // Moves 3 px every 3 ms toward slideRange; the loop can overshoot by up to 3
                    // px before the lines after it set the exact end values.
                    while (token == animationToken && thumbX <= slideRange) {
                        alpha = (int) (thumbX * 255.0f / slideRange);
                        refreshView();
                        thumbX += 3;
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // A superseded animation leaves open and sliding untouched and sends no
                    // callback, so only the latest request completes.
                    if (token != animationToken) {
                        return;
                    }
                    alpha = 255;
                    thumbX = slideRange;
                    open = true;
                    if (slideListener!=null){
                            handler.sendEmptyMessage(1);
                    }
                    dragStartX = slideRange;
                    sliding = false;

                } else {
                    while (token == animationToken && thumbX >= minX) {
                        alpha = (int) (thumbX * 255.0f / slideRange);
                        refreshView();
                        thumbX -= 3;
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (token != animationToken) {
                        return;
                    }
                    alpha = 0;
                    thumbX = minX;
                    open = false;
                    if (slideListener!=null){
                            handler.sendEmptyMessage(0);
                    }
                    dragStartX = minX;
                    sliding = false;

                }
            }
        }).start();
    }

    /**
     * Called once when an animation completes; setState changes the state without calling it.
     */
    public interface SlideListener {
        public void open();

        public void close();
    }
}
