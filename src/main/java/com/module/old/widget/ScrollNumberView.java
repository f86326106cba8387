/*
 * Draws one decimal digit that rolls one step at a time toward a target digit, like an odometer
 * wheel. onDraw compares currentNumber with targetNumber, then posts a runnable that moves offset
 * by 0.15 of the view height after 30ms and invalidates. Once offset reaches ±1, the digit steps
 * and offset resets, so onDraw and the runnables keep each other going until the two digits match.
 * The canvas is shifted by offset times the height, and the neighbouring and current digits are
 * drawn one view height apart. With dot set, the view only draws a decimal point.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.module.old.R;

public class ScrollNumberView extends View {

    /**
     * Digit that the animation rolls toward.
     */
    private int targetNumber = 0;

    /**
     * Fraction of the view height by which the digits are shifted: positive values move them down
     * and negative values move them up. A full ±1 means one digit has rolled past.
     */
    private float offset;
    /**
     * Milliseconds between animation steps.
     */
    private int animationDelay = 30;

    private int textSize = spToPx(50);
    private int textColor = 0xFFFA6703;

    private boolean dot;

    public enum ScrollMode {
        DOWN, UP, DOWN_AND_UP
    }

    private ScrollMode scrollMode = ScrollMode.DOWN_AND_UP;

    /**
     * Neighbour digits drawn one height above and below currentNumber; updateNumber sets only the
     * one that the current mode scrolls into view.
     */
    private int aboveNumber;
    /**
     * 当前显示的数字
     */
    private int currentNumber;
    private int belowNumber;

    private Rect textBounds = new Rect();

    private int textHeight;
    private int textCenterX;

    /**
     * Moves the digits down one step. Once the target is reached it resets offset and stops
     * invalidating, which ends the loop.
     */
    private Runnable downRunnable = new Runnable() {
        @Override
        public void run() {
            offset += 0.15f;
            if (currentNumber != targetNumber)
                invalidate();
            else
                offset = 0;
        }
    };
    /**
     * Same as downRunnable, but moves the digits upward.
     */
    private Runnable upRunnable = new Runnable() {
        @Override
        public void run() {
            offset -= 0.15f;
            if (currentNumber != targetNumber)
                invalidate();
            else
                offset = 0;
        }
    };

    private Paint paint = new Paint();

    public ScrollNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        // The colour resource replaces the default textColor and is stored in the field, because
        // onDraw resets the paint colour from that field each time.
        paint.setColor(textColor = getContext().getResources().getColor(R.color.red_dialog_money_color));
        updateTextBounds();
    }

    private void updateTextBounds() {
        if (!dot) {
            // Measures only the first character, which for a single digit is the whole number.
            paint.getTextBounds(currentNumber + "", 0, 1, textBounds);
            textHeight = textBounds.height();
        } else {
            paint.getTextBounds(".", 0, 1, textBounds);
            textHeight = textBounds.height();
        }
    }

    private void drawCurrentNumber(Canvas canvas) {
        int y = getMeasuredHeight() / 2;

        // The baseline sits half the text height below the centre, less 1dp, so the digit looks
        // vertically centred.
        canvas.drawText(currentNumber + "", textCenterX, y + textHeight / 2 - dpToPx(1), paint);
    }

    private void drawBelowNumber(Canvas canvas) {
        // Drawn one full view height below the current digit.
        int y = getMeasuredHeight() * 3 / 2;
        canvas.drawText(belowNumber + "", textCenterX, y + textHeight / 2 - dpToPx(1), paint);
    }

    private void drawAboveNumber(Canvas canvas) {
        // Drawn one full view height above the current digit: the centre minus the height gives
        // -height/2, and half the text height is added to that.
        int y = -1 * (getMeasuredHeight() / 2 - textHeight / 2);
        canvas.drawText(aboveNumber + "", textCenterX, y - dpToPx(1), paint);
    }

    /**
     * Without an exact size, the width is that of "0" (or "." in dot mode), capped by the offered
     * size for AT_MOST; padding is added in every mode, EXACTLY included.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                if (!dot) {
                    paint.getTextBounds("0", 0, 1, textBounds);
                } else {
                    paint.getTextBounds(".", 0, 1, textBounds);
                }
                result = textBounds.width();
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        result = specMode == MeasureSpec.AT_MOST ? Math.min(result, specSize) : result;
        return result + getPaddingLeft() + getPaddingRight();
    }

    /**
     * Same rule as measureWidth, applied to the glyph height and to the top and bottom padding.
     */
    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                if (!dot) {
                    paint.getTextBounds("0", 0, 1, textBounds);
                } else {
                    paint.getTextBounds(".", 0, 1, textBounds);

                }
                result = textBounds.height();
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        result = specMode == MeasureSpec.AT_MOST ? Math.min(result, specSize) : result;
        return result + getPaddingTop() + getPaddingBottom();
    }

    private int spToPx(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

    private int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(textColor);
        if (!dot) {
            switch (scrollMode) {
                case DOWN:
                    if (currentNumber != targetNumber) {
                        postDelayed(downRunnable, animationDelay);
                        // Example: steps of 0.15 reach 0.90 after six steps and 1.05 after seven,
                        // so each digit takes at least seven 30ms steps before it goes up by one
                        // and offset restarts at 0.
                        if (offset >= 1f) {
                            offset = 0;
                            updateNumber(currentNumber + 1);
                        }
                    }
                    break;
                case UP:
                    if (currentNumber != targetNumber) {
                        postDelayed(upRunnable, animationDelay);
                        if (offset <= -1f) {
                            offset = 0;
                            // UP mode also counts upward, but the next digit enters from below.
                            updateNumber(currentNumber + 1);
                        }
                    }
                    break;
                case DOWN_AND_UP:
                    // The direction comes from a plain comparison, so the digit never wraps
                    // through 9 to 0: 7 rolls down to 2 by passing 6, 5, 4 and 3.
                    if (currentNumber > targetNumber) {//如果当前位大于目标位，则递减
                        postDelayed(downRunnable, animationDelay);
                        if (offset >= 1f) {
                            offset = 0;
                            updateNumber(currentNumber - 1);
                        }
                    } else if (currentNumber < targetNumber) {//如果当前位小于目标位，则递增
                        postDelayed(upRunnable, animationDelay);
                        if (offset <= -1f) {
                            offset = 0;
                            updateNumber(currentNumber + 1);
                        }
                    }

                    break;
            }
            // Shifting everything by offset times the height before drawing makes the neighbour
            // digit slide into the centre as offset nears ±1.
            canvas.translate(0, offset * getMeasuredHeight());
            drawAboveNumber(canvas);
            drawCurrentNumber(canvas);
            drawBelowNumber(canvas);
        } else {
            // Dot mode skips the animation and draws the point near the bottom edge.
            canvas.drawText(".", textCenterX - dpToPx(1), getMeasuredHeight() - dpToPx(1), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        if (!dot) {
            setMeasuredDimension(width, height);
        } else {
            // Dot mode adds 5dp to the measured width and 1dp to the measured height.
            setMeasuredDimension(width + dpToPx(5), height + dpToPx(1));
        }
        // Centre of the area inside the padding, used as the x position for centred text.
        textCenterX = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
        invalidate();
    }

    public void setMode(ScrollMode mode) {
        scrollMode = mode;
    }

    public void setNumber(int number) {
        // Only 0 to 9 are accepted, and the digit is shown at once with no roll.
        if (number < 0 || number > 9)
            throw new RuntimeException("invalidate number , should in [0,9]");
        updateNumber(number);
        offset = 0;
        invalidate();
    }

    private void updateNumber(int number) {
        // Wraps -1 to 9 and 10 to 0, so rolling past either end carries on around the wheel.
        if (number == -1) {
            number = 9;
        }
        if (number == 10) {
            number = 0;
        }
        currentNumber = number;
        String s = currentNumber + " , " + offset;
        // Example in DOWN_AND_UP with 9: the digit below becomes 0 and the digit above becomes 8.
        switch (scrollMode) {
            case DOWN:
                aboveNumber = number + 1 == 10 ? 0 : number + 1;
                break;
            case UP:
                belowNumber = number + 1 == 10 ? 0 : number + 1;
                break;
            default:
                belowNumber = number + 1 == 10 ? 0 : number + 1;
                aboveNumber = number - 1 == -1 ? 9 : number - 1;
                break;
        }
    }

    public void setTargetNumber(int targetNumber) {
        this.targetNumber = targetNumber;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(int spVal) {
        // Converts the value to pixels, then remeasures and redraws with the new size.
        this.textSize = dpToPx(spVal);
        paint.setTextSize(textSize);
        updateTextBounds();
        requestLayout();
        invalidate();
    }
}
