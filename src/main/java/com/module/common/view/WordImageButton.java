/*
 * Puts WordImageView's word on an image button: the button measures from its image first, then
 * WordImageView's helpers widen or heighten it to fit the content description where the layout
 * spec allows, and each draw paints the word over the image.
 */
package com.module.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** {@link WordImageView}'s word on an image button, for the controls that the code types as ImageButton. */
public class WordImageButton extends AppCompatImageButton {

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(WordImageView.fitWidth(this, getMeasuredWidth(), widthMeasureSpec),
                WordImageView.fitHeight(this, getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super so the word lies on top of the image.
        WordImageView.drawWord(this, canvas);
    }
}
