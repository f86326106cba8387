// Stand-in for MagicIndicator's WrapPagerIndicator (not served): a rounded fill behind the selected
// title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * Fills a rounded box 6 dp inside the selected title's top and bottom; unlike the library's
 * indicator, it jumps between pages instead of following the scroll.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float verticalInset;
    private float roundRadius;
    private List<Rect> titleBounds;
    private int selected;

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalInset = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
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
        float radius = roundRadius > 0 ? roundRadius : (r.height() - 2 * verticalInset) / 2f;
        canvas.drawRoundRect(new RectF(r.left, r.top + verticalInset, r.right, r.bottom - verticalInset), radius, radius, paint);
    }
}
