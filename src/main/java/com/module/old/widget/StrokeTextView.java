/*
 * Draws text with an outline by keeping a second AppCompatTextView that is never added to the view
 * tree. Its paint strokes the glyphs, and it is drawn under this view's own filled text. Each
 * constructor builds the outline view with the same context and attributes, then setupStroke gives
 * it a 6 px white stroke and this view's gravity. Size, position and layout params are forwarded
 * to it, and onMeasure and onDraw copy this view's text over whenever it differs, so both views
 * render the same string in the same box.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.module.old.R;

public class StrokeTextView extends androidx.appcompat.widget.AppCompatTextView {
    private AppCompatTextView borderTextView = null;// 用于描边的TextView

    public StrokeTextView(Context context) {
        super(context);
        borderTextView = new AppCompatTextView(context);
        setupStroke();
    }
// 去掉描边
    public void resetStrokeWidth() {
        TextPaint tp1 = borderTextView.getPaint();
        // A stroke width of 0 is drawn by Android as a hairline, and the outline view is still
        // drawn under the text.
        tp1.setStrokeWidth(0);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // A fixed size redraws new text without measuring again, so the outline takes it here too.
        if (!getText().equals(borderTextView.getText())) {
            borderTextView.setText(getText());
        }
        //描边
        borderTextView.draw(canvas);
        //实体
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The outline view is laid out with the same coordinates this view receives.
        borderTextView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderTextView.getText();
        // Copying the text when it differs, and requesting a redraw, keeps the outline in step
        // whenever a measure pass sees new text.
        if (tt == null || !tt.equals(this.getText())) {
            borderTextView.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //测量描边的TextView
        borderTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setupStroke() {
        TextPaint tp1 = borderTextView.getPaint();
        tp1.setStrokeWidth(6);
        tp1.setStyle(Paint.Style.STROKE);
        borderTextView.setTextColor(getResources().getColor(R.color.white));
        // Gravity is copied once here, so a later setGravity on this view is not passed on to the
        // outline.
        borderTextView.setGravity(getGravity());
    }


    public void setBorderTextColor(int colorint) {
        // colorint is a colour resource id, not a colour value; it is resolved through
        // getResources().
        borderTextView.setTextColor(getResources().getColor(colorint));
        invalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderTextView.setLayoutParams(params);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderTextView = new AppCompatTextView(context, attrs);
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderTextView = new AppCompatTextView(context, attrs, defStyle);
        setupStroke();
    }

}
