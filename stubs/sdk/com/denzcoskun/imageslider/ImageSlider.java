// Stand-in for ImageSlideshow's ImageSlider (com.github.denzcoskun:ImageSlideshow, not served): shows
// one slide at a time with its position ("2/3"), moves to the next slide every 3 s until
// stopSliding(), and reports a tap with the shown slide's position.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private static final long PERIOD_MS = 3000;

    private final ImageView imageView;
    private final TextView positionView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SlideModel> slides = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) {
                show((position + 1) % slides.size());
                handler.postDelayed(this, PERIOD_MS);
            }
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This stub marks the slide with "n/total" text, where the library shows indicator dots.
        positionView = new TextView(context);
        positionView.setTextColor(Color.WHITE);
        addView(positionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && !slides.isEmpty()) {
                    itemClickListener.onItemSelected(position);
                }
            }
        });
    }

    public void setImageList(List<SlideModel> imageList) {
        handler.removeCallbacks(next);
        slides.clear();
        slides.addAll(imageList);
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            positionView.setText("");
            return;
        }
        show(0);
        handler.postDelayed(next, PERIOD_MS);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void stopSliding() {
        handler.removeCallbacks(next);
    }

    private void show(int index) {
        position = index;
        SlideModel slide = slides.get(index);
        imageView.setScaleType(slide.getScaleType() == ScaleTypes.CENTER_CROP ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(getContext()).load(slide.getImageUrl()).into(imageView);
        positionView.setText((index + 1) + "/" + slides.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
