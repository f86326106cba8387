// Stand-in for MagicIndicator's LinePagerIndicator (not served): a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * Draws a 3 dp bar under the selected title; unlike the library's indicator, it jumps between
 * pages instead of sliding, and setColors keeps one colour rather than blending several.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title without its side padding. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has a fixed width, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int mode = MODE_MATCH_EDGE;
    private List<Rect> titleBounds;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setColors(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds == null || selected < 0 || selected >= titleBounds.size()) {
            return;
        }
        Rect r = titleBounds.get(selected);
        float left = r.left;
        float right = r.right;
        if (mode == MODE_EXACTLY) {
            float half = 10 * density;
            left = r.centerX() - half;
            right = r.centerX() + half;
        } else if (mode == MODE_WRAP_CONTENT) {
            left += 10 * density;
            right -= 10 * density;
        }
        canvas.drawRect(left, getHeight() - 3 * density, right, getHeight(), paint);
    }
}
