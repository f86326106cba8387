/*
 * A caller sets matrix and then calls updateBounds, because the matrix starts as identity and rect
 * only follows it when recomputed. On a touch, hitTest picks what is grabbed. Each drag goes to
 * resize, which converts view pixels to image units, changes cropRect within imageRect, recomputes
 * rect and redraws. draw darkens everything outside rect and outlines the box.
 */
package app.common.media.image.transform.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

/**
 * One crop box over an image. cropRect is in image coordinates and kept inside imageRect; matrix
 * maps it to the view, where rect is its place. hitTest tells what a touch grabs: 1 nothing,
 * 2/4/8/16 the left/right/top/bottom edge (or'ed at corners), 32 the inside (move).
 */
public class CropHighlight {

    public enum Mode { None, Move, Grow }

    public static final int GROW_NONE = 1;
    public static final int GROW_LEFT = 2;
    public static final int GROW_RIGHT = 4;
    public static final int GROW_TOP = 8;
    public static final int GROW_BOTTOM = 16;
    public static final int MOVE = 32;

    /**
     * A touch within 20 view pixels of an edge grabs it, and the band reaches 20 pixels past the
     * box, so corners can be grabbed from outside.
     */
    private static final float HYSTERESIS = 20f;
    /**
     * Smallest width and height a grow leaves, in image units, because it is applied to cropRect.
     */
    private static final float MIN_SIZE = 25f;

    public final Matrix matrix = new Matrix();
    public final RectF cropRect;
    public Rect rect = new Rect();
    public boolean needsZoom;

    private final View view;
    private final RectF imageRect;
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dim = new Paint();
    private Mode mode = Mode.None;
    private boolean selected;
    private boolean dimmed;

    public CropHighlight(View view, Rect imageRect, RectF cropRect) {
        this.view = view;
        // Both rectangles are copied, so later changes to the caller's rects do not move this box.
        this.imageRect = new RectF(imageRect);
        this.cropRect = new RectF(cropRect);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(3f);
        outline.setColor(Color.WHITE);
        // ARGB with alpha 0x99 (153 of 255), so the dim is black at about 60 % opacity.
        dim.setColor(0x99000000);
        updateBounds();
    }

    public void updateBounds() {
        RectF mapped = new RectF();
        matrix.mapRect(mapped, cropRect);
        rect = new Rect(Math.round(mapped.left), Math.round(mapped.top), Math.round(mapped.right), Math.round(mapped.bottom));
    }

    public void draw(Canvas canvas) {
        // A dimmed box is only covered by the dim paint and gets no outline.
        if (dimmed) {
            canvas.drawRect(rect, dim);
            return;
        }
        Path path = new Path();
        path.addRect(new RectF(rect), Path.Direction.CW);
        canvas.save();
        // Clipping to everything except the box lets drawPaint darken only what lies outside it.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawPaint(dim);
        canvas.restore();
        outline.setColor(selected || mode != Mode.None ? Color.YELLOW : Color.WHITE);
        canvas.drawRect(rect, outline);
    }

    public int hitTest(float x, float y) {
        boolean vertical = y >= rect.top - HYSTERESIS && y < rect.bottom + HYSTERESIS;
        boolean horizontal = x >= rect.left - HYSTERESIS && x < rect.right + HYSTERESIS;
        int hit = GROW_NONE;
        if (vertical && Math.abs(rect.left - x) < HYSTERESIS) hit |= GROW_LEFT;
        if (vertical && Math.abs(rect.right - x) < HYSTERESIS) hit |= GROW_RIGHT;
        if (horizontal && Math.abs(rect.top - y) < HYSTERESIS) hit |= GROW_TOP;
        if (horizontal && Math.abs(rect.bottom - y) < HYSTERESIS) hit |= GROW_BOTTOM;
        // The inside counts only when no edge was hit, so an edge takes priority over moving.
        if (hit == GROW_NONE && rect.contains((int) x, (int) y)) {
            hit = MOVE;
        }
        // Clears the GROW_NONE bit left over from the start value: a touch on the left edge gives
        // 1|2 = 3, which becomes 2; near the top-left corner 1|2|8 = 11 becomes 10; a miss stays
        // 1.
        return hit == GROW_NONE ? GROW_NONE : hit & ~GROW_NONE;
    }

    /** Applies a drag of (dx, dy) view pixels to what hitTest grabbed. */
    public void resize(int hit, float dx, float dy) {
        // View pixels per image unit: with rect 200 wide and cropRect 100 wide, scale is 2, so a
        // 10 px drag moves the box by 5 image units.
        float scale = cropRect.width() == 0 ? 1 : rect.width() / cropRect.width();
        dx /= scale == 0 ? 1 : scale;
        dy /= scale == 0 ? 1 : scale;
        if (hit == MOVE) {
            cropRect.offset(dx, dy);
            // If the move pushed the left or top edge past imageRect, the box is shifted back; the
            // next line does the same for the right and bottom edges.
            cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
            cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
        } else {
            // Left stays between imageRect.left and right minus MIN_SIZE: with left 50, right 100
            // and dx 40, left becomes min(90, 75) = 75.
            if ((hit & GROW_LEFT) != 0) cropRect.left = Math.max(imageRect.left, Math.min(cropRect.left + dx, cropRect.right - MIN_SIZE));
            if ((hit & GROW_RIGHT) != 0) cropRect.right = Math.min(imageRect.right, Math.max(cropRect.right + dx, cropRect.left + MIN_SIZE));
            if ((hit & GROW_TOP) != 0) cropRect.top = Math.max(imageRect.top, Math.min(cropRect.top + dy, cropRect.bottom - MIN_SIZE));
            if ((hit & GROW_BOTTOM) != 0) cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.bottom + dy, cropRect.top + MIN_SIZE));
        }
        // rect is recomputed before invalidating, so the redraw shows the new box.
        updateBounds();
        view.invalidate();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        view.invalidate();
    }

    /** Being dragged. */
    public boolean isActive() {
        return mode != Mode.None;
    }

    /**
     * This setter and setDimmed below do not invalidate the view, so the change shows at the next
     * redraw.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }
}
