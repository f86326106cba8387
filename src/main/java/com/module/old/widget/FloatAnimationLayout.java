/*
 * Shows queued banner entries one at a time: each entry's content goes into an inflated row, which
 * slides in from the right, scrolls its text leftward if it is wider than the visible 237dp, then
 * slides out to the left and is removed. enqueueFloat either shows an entry at once or appends it
 * to list while a row is attached, and the slide-out's end callback pulls the next entry. The
 * steps are chained through handler messages: the slide-in end posts 4 to start a background
 * thread, that thread posts 3 for each margin shift and 1 to trigger the slide-out. setScreenWidth
 * must be called first, since slideDistance is 0 until then.
 */
package com.module.old.widget;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.ImageInfo;
import app.util.StringUtils;
import app.util.DensityUtil;
import com.lib.common.utils.CircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.FloatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 飞屏
 */
public class FloatAnimationLayout extends RelativeLayout {
    private Context context;
    private View rootView;
    /**
     * Entries waiting while a row is on screen; taken from the front, so they show in arrival
     * order.
     */
    private List<FloatInfo> list = new ArrayList<>();
    private TextView tvContent;

    /**
     * Visible text width, 237dp, set in showFloat; text wider than this is scrolled.
     */
    private int width_object; //控件宽度

    private int width_layout; //滚动view宽度
    //文字部分参数
    public LinearLayout.LayoutParams scrollParams;
    public HorizontalScrollView hvScrollView;
    public boolean startScroll = false;
    /**
     * Current left margin of the text, 0 or negative; moves by scrollStep on each tick.
     */
    private int scrollDistance;

    /**
     * How far the text must move: measured text width minus width_object, worked out when the
     * slide-in ends; negative when the text already fits.
     */
    private int scrollObject_width; //移动宽度

    private View defaultView;
    private RoomJumpListener roomJumpListener;
    private SimpleDraweeView rootviewAnimation;
    private int screen_width;

    public FloatAnimationLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FloatAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FloatAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public interface RoomJumpListener {
        void onRoomJump(FloatInfo info);
    }

    public int getSize() {
        return list.size();
    }
    /**
     * The touch listener consumes every event, so the user cannot drag the text; it moves only
     * through margin changes.
     */
    private void setScroll(View view) {
        hvScrollView = view.findViewById(R.id.horizontal_scrollview);
        hvScrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Ends the scroll loop at its next check and drops every pending handler message, so no queued
     * margin update, scroll start or slide-out runs afterward.
     */
    public void stopScrolling() {
        startScroll = false;
        handler.removeCallbacksAndMessages(null);

    }


    /**
     * Runs off the UI thread and only posts messages; the layout changes happen in handler on its
     * own thread. Example: text 1000px, width_object 711px and step 3px give scrollObject_width
     * 289, so the loop stops after 97 ticks of 40ms, about 3.9s, at margin -291, and the slide-out
     * follows 1.5s later.
     */
    private void startScrollThread() {
        startScroll = true;
        new Thread() {
            public void run() {
                super.run();
                while (startScroll) {
                    scrollDistance = scrollDistance-scrollStep;
                    // Text that fits is not scrolled: the margin is reset to 0 and the slide-out
                    // is scheduled on the first tick.
                    if(scrollObject_width < 0){

                        scrollDistance = 0;
                                startScroll = false;
                                handler.sendEmptyMessage(3);
                        handler.sendEmptyMessageDelayed(1,1500);

                    }else{
                        handler.sendEmptyMessage(3);
                        // Stops once the right end of the text has reached the visible edge.
                        if (scrollDistance <= -scrollObject_width) {
                            handler.sendEmptyMessageDelayed(1,1500);
                            startScroll = false;
                        }
                    }

                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    public void setRoomJumpListener(RoomJumpListener jumpListener) {
        this.roomJumpListener = jumpListener;

    }


    public int slideDistance = 0;
    public int scrollStep = 0;

    /**
     * Example at 3px per dp on a 1080px screen: 229dp is 687px, space is 393/2 = 196, and
     * slideDistance is 1080 - 196 + 720 = 1604, enough for the row to start and end fully off
     * screen.
     */
    public void setScreenWidth(int screenWidth) {
        this.screen_width =screenWidth;
        int space = (screenWidth - DensityUtil.dp2px(context, 229.0F)) / 2;
        this.slideDistance = screenWidth - space + DensityUtil.dp2px(context, 240.0F);
    }


    /**
     * Empty content is dropped. Because showFloat attaches its row at once, later calls queue
     * until animateOut removes that row.
     */
    public void enqueueFloat(FloatInfo floatInfo) {
        if (StringUtils.isEmpty(floatInfo.getContent())) {
            return;
        }
        if (getChildCount() > 0) {
            list.add(floatInfo);
        } else {
            showFloat(floatInfo);
        }
    }



    private void animateOut(final View target) {
        // On end the row is removed first, so the dequeued entry passes enqueueFloat's
        // empty-layout check and is shown at once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", 0, -slideDistance);
        animator.setDuration(2000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(target);
                if (list.size() > 0) {
                    FloatInfo floatInfo = list.remove(0);
                    enqueueFloat(floatInfo);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }


    /**
     * The layout stays GONE until Fresco reports the animated background loaded or failed; either
     * way it turns visible and slides in, and a missing animation or a failure falls back to the
     * yellow background view. All scroll state is reset here so a previous entry's offsets do not
     * carry over.
     */
    public void showFloat(final FloatInfo info) {
        setVisibility(GONE);

        rootView = inflate(getContext(), R.layout.include_room_float_anim, null);
        setScroll(rootView);
        ImageView headIcon = rootView.findViewById(R.id.head_img);
        tvContent = rootView.findViewById(R.id.enter_tv);

        rootviewAnimation = rootView.findViewById(R.id.animation_view);
        defaultView =  rootView.findViewById(R.id.default_background_view);


        defaultView.setVisibility(GONE);
        rootviewAnimation.setVisibility(View.VISIBLE);
            Glide.with(CommonApplication.getInstance())
                    .load(info.getHead())
                    .transform(new CircleTransform(CommonApplication.getInstance()))
                    .placeholder(R.mipmap.pic_avatar_round)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(headIcon);

        //滚动文字

        width_object = DensityUtil.dp2px(getContext(), 237.0F);

        // Only the left margin of these params changes later, through message 3.
        scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);


        scrollDistance =0;
        scrollObject_width =0;
        width_layout =0;

        scrollParams.setMargins(0, 0, 0, 0);
        scrollParams.gravity = Gravity.CENTER_VERTICAL;
        tvContent.setGravity(Gravity.CENTER_VERTICAL);
        tvContent.setLayoutParams(scrollParams);

        if (StringUtils.isEmpty(info.getContent())) {
            tvContent.setText("");
        } else {
            tvContent.setText(Html.fromHtml(info.getContent()));
        }
        startScroll = false;
        // One dp per 40ms tick.
        scrollStep = DensityUtil.dp2px(getContext(), 1.0F);


        // Clicks are handled only for entries with a positive target; a RoomJumpListener must be
        // set before such a row is clicked.
        if(info.getTarget()>0){
            rootView.findViewById(R.id.emp_view).setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(info.getTarget()>0 ){
                        roomJumpListener.onRoomJump(info);
                    }
                }
            });
        }else{
            rootView.findViewById(R.id.emp_view).setOnClickListener(null);
        }


        com.facebook.drawee.controller.BaseControllerListener controllerListener = new com.facebook.drawee.controller.BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                if (anim != null) {
                    anim.start();
                    setVisibility(VISIBLE);
                    animateIn();
                } else {
                    setVisibility(VISIBLE);
                    defaultView.setVisibility(VISIBLE);
                    defaultView.setBackgroundResource(R.drawable.bg_float_yellow);
                    animateIn();
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                setVisibility(VISIBLE);
                defaultView.setVisibility(VISIBLE);
                defaultView.setBackgroundResource(R.drawable.bg_float_yellow);
                animateIn();
            }
        };
        Uri uri = Uri.parse(info.getWebpUrl());
        com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).build();
        rootviewAnimation.setController(controller);
        addView(rootView);

    }


    /**
     * 从右边飞入
     */
    private void animateIn() {


        // Starts off screen at slideDistance and ends at 0. The text width is read only at the end
        // of this animation, after the row has been laid out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX", slideDistance, 0);
        animator.setDuration(2 * 1000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                width_layout = tvContent.getMeasuredWidth();
                scrollObject_width = width_layout - width_object;
                handler.sendEmptyMessageDelayed(4, 1500);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        animator.start();
    }


    /**
     * Bound to the looper of the thread that builds the view. Messages: 1 slides the row out, 3
     * applies scrollDistance as the left margin, 4 starts the scroll thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    animateOut(rootView);
                    break;
                case 3:
                    scrollParams.setMargins(scrollDistance, 0, 0, 0);
                    scrollParams.gravity = Gravity.CENTER_VERTICAL;
                    tvContent.setGravity(Gravity.CENTER_VERTICAL);
                    tvContent.setLayoutParams(scrollParams);
                    break;
                case 4:
                    startScrollThread();

                    break;
            }
        }
    };


}
