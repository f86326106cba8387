package com.module.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image control whose art is a plain placeholder: it draws its word, the content description that the layout
 * gives it, over its image, white with a dark outline so that it reads on any placeholder colour, and so a state that
 * the code shows by changing the image still shows. Where the layout leaves its size open it takes the size the word
 * needs on one line; where the layout fixes it the word wraps or shrinks into it.
 */
public class WordImageView extends AppCompatImageView {
    private static final float TEXT_SP = 12f;
    private static final float MIN_TEXT_SP = 7f;

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(fitWidth(this, getMeasuredWidth(), widthMeasureSpec),
                fitHeight(this, getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWord(this, canvas);
    }

    private static TextPaint paint(View view, float sp) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                view.getResources().getDisplayMetrics()));
        return paint;
    }

    /** The room around the word: a few pixels each side, beside the view's padding. */
    private static int inset(View view) {
        return Math.round(view.getResources().getDisplayMetrics().density * 4);
    }

    static int fitWidth(View view, int measured, int spec) {
        CharSequence word = view.getContentDescription();
        if (TextUtils.isEmpty(word)) {
            return measured;
        }
        int need = (int) Math.ceil(paint(view, TEXT_SP).measureText(word, 0, word.length()))
                + view.getPaddingLeft() + view.getPaddingRight() + 2 * inset(view);
        return View.resolveSize(Math.max(measured, need), spec);
    }

    static int fitHeight(View view, int measured, int spec) {
        if (TextUtils.isEmpty(view.getContentDescription())) {
            return measured;
        }
        Paint.FontMetricsInt metrics = paint(view, TEXT_SP).getFontMetricsInt();
        int need = metrics.descent - metrics.ascent + view.getPaddingTop() + view.getPaddingBottom() + 2 * inset(view);
        return View.resolveSize(Math.max(measured, need), spec);
    }

    /** The widest part of the word that no line may break: a Latin word (Chinese breaks between characters). */
    private static float widestPiece(CharSequence word, TextPaint paint) {
        float widest = 0;
        for (String piece : word.toString().split("[\\s\\p{IsHan}]+")) {
            widest = Math.max(widest, paint.measureText(piece));
        }
        return widest;
    }

    /** Draws the view's word centred on it, at the largest size from 12sp to 7sp that fits and breaks no Latin word. */
    static void drawWord(View view, Canvas canvas) {
        CharSequence word = view.getContentDescription();
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - 2 * inset(view);
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (TextUtils.isEmpty(word) || width <= 0 || height <= 0) {
            return;
        }
        StaticLayout lines = null;
        for (float sp = TEXT_SP; sp >= MIN_TEXT_SP; sp--) {
            TextPaint paint = paint(view, sp);
            lines = new StaticLayout(word, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            if (lines.getHeight() <= height && widestPiece(word, paint) <= width) {
                break;
            }
        }
        TextPaint paint = lines.getPaint();
        canvas.save();
        canvas.translate(view.getPaddingLeft() + inset(view),
                view.getPaddingTop() + (height - lines.getHeight()) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(paint.getTextSize() / 5);
        paint.setColor(Color.argb(0xCC, 0, 0, 0));
        lines.draw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        lines.draw(canvas);
        canvas.restore();
    }
}
