/*
 * A BitmapDrawable whose draw paints only the overlay drawable, when set, and never its own
 * bitmap.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class OverlayDrawable extends BitmapDrawable{

    public Drawable overlay;

    @Override
    public void draw(Canvas canvas) {
        if (overlay != null) {
            overlay.draw(canvas);
        }
    }
}
