package image.transform;

import android.graphics.Bitmap;

/**
 * 图片锐化
 */
public class SharpenTransformer extends BaseBitmapTransformer {

    /**
     * 锐化
     *
     * @param bitmap 位图
     * @return 始终为 null
     */
    @Override
    public Bitmap sharpen(Bitmap bitmap) {
        super.sharpen(bitmap);
        // applyTransform passes this null on, so a Sharpen transform yields null.
        return null;
    }
}
