package app.common.media.image.transform.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its bitmap fitted to the view and lets subclasses zoom and pan it: the
 * shown matrix is the fit matrix followed by the user's zoom and pan. state is free for
 * subclasses (0 is the editing state of the crop view).
 */
public class ZoomableImageView extends AppCompatImageView {

    /** The bitmap being shown. */
    public static class ImageHolder {
        private Bitmap image;

        public Bitmap getImage() {
            return image;
        }
    }

    public final ImageHolder imageHolder = new ImageHolder();
    public int state;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix shown = new Matrix();

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        imageHolder.image = bm;
        super.setImageBitmap(bm);
        reset();
    }

    /** The user's zoom (1 = fitted). */
    public float getScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Shows the current matrices again. */
    public void refresh() {
        shown.set(baseMatrix);
        shown.postConcat(userMatrix);
        setImageMatrix(shown);
        invalidate();
    }

    /** Back to the fitted image. */
    public void reset() {
        fitBase();
        userMatrix.reset();
        refresh();
    }

    public void translate(float dx, float dy) {
        userMatrix.postTranslate(dx, dy);
        refresh();
    }

    public void panBy(float dx, float dy) {
        translate(dx, dy);
    }

    /** Zooms to scale around the view point (px, py). */
    public void zoom(float scale, float px, float py) {
        float by = scale / getScale();
        userMatrix.postScale(by, by, px, py);
        refresh();
    }

    /** Zooms to scale around (x, y), which then moves to the centre, over durationMs. */
    public void zoomToPoint(final float scale, final float x, final float y, long durationMs) {
        final float startScale = getScale();
        final float dx = getWidth() / 2f - x;
        final float dy = getHeight() / 2f - y;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);
        final float[] p = {x, y};
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            zoom(startScale + (scale - startScale) * f, p[0], p[1]);
            translate(x + dx * f - p[0], y + dy * f - p[1]);
            p[0] = x + dx * f;
            p[1] = y + dy * f;
        });
        animator.start();
    }

    /** Centres the image along an axis where it is smaller than the view, else closes gaps at the edges. */
    public void fitToBounds(boolean horizontal, boolean vertical) {
        Bitmap image = imageHolder.getImage();
        if (image == null) {
            return;
        }
        RectF r = new RectF(0, 0, image.getWidth(), image.getHeight());
        shown.mapRect(r);
        float dx = 0;
        float dy = 0;
        if (horizontal) {
            dx = r.width() < getWidth() ? (getWidth() - r.width()) / 2 - r.left
                    : r.left > 0 ? -r.left : r.right < getWidth() ? getWidth() - r.right : 0;
        }
        if (vertical) {
            dy = r.height() < getHeight() ? (getHeight() - r.height()) / 2 - r.top
                    : r.top > 0 ? -r.top : r.bottom < getHeight() ? getHeight() - r.bottom : 0;
        }
        if (dx != 0 || dy != 0) {
            translate(dx, dy);
        }
    }

    private void fitBase() {
        baseMatrix.reset();
        Bitmap image = imageHolder.getImage();
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            fitBase();
            refresh();
        }
    }
}
