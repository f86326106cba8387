package image.transform;

import android.graphics.Bitmap;

/**
 * BaseBitmapTransformer casts each Object argument to Bitmap, so any other type throws
 * ClassCastException.
 */
public interface BitmapTransformer {

    /**
     * 缩放宽度
     *
     * @param bitmap 位图
     * @return {@link Bitmap }
     */
    Bitmap scaleWidth(Object bitmap);

    /**
     * 改造
     *
     * @param curBitmap 当前位图
     * @param newBitmap 新建位图
     * @return {@link Bitmap }
     */
    Bitmap transform(Object curBitmap, Object newBitmap);


    /**
     * 缩放到固定尺寸
     *
     * @param bitmap 位图
     * @return {@link Bitmap }
     */
    Bitmap compressToFit(Object bitmap);


    /**
     * 旋转
     *
     * @param bitmap 位图
     * @param angle  角度
     * @return {@link Bitmap }
     */
    Bitmap rotate(Object bitmap, int angle);

}
