package app.common.media.image.transform;

import image.transform.BaseBitmapTransformer;
import image.transform.BitmapTransformer;

/**
 * Makes the bitmap transformer the image screens use (scale, compress, rotate).
 */
public class TransformerFactory {

    public static BitmapTransformer create() {
        return new BaseBitmapTransformer();
    }
}
