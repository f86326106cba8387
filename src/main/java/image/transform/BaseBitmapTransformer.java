/*
 * Applies bitmap operations behind the BitmapTransformer interface, taking Object arguments and
 * casting them to Bitmap. transform dispatches on the stored transformType to sharpen, blur or
 * overlay. Here these return their input unchanged, and subclasses such as the sharpening one
 * override them. scaleWidth, compressToFit and rotate resize or turn the bitmap using sizes from
 * ImageUtils.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BaseBitmapTransformer implements BitmapTransformer {

    /**
     * Read by transform. It stays null after the no-argument constructor until setTransformType is
     * called, and a null type makes the switch throw NullPointerException.
     */
    public TransformType transformType;

    public BaseBitmapTransformer() {
    }

    public BaseBitmapTransformer(TransformType transformType) {
        setTransformType(transformType);
    }

    /**
     * 按指定的转换类型处理图片
     *
     * @param curBitmap     当前位图
     * @param newBitmap     叠加用的位图
     * @param transformType 转换类型
     * @return {@link Bitmap }
     */
    public Bitmap applyTransform(Object curBitmap, Object newBitmap, TransformType transformType) {
        if (curBitmap == null) {
            return null;
        }
        // A non-Bitmap argument throws ClassCastException here.
        Bitmap resultBitmap = (Bitmap) curBitmap;
        switch (transformType) {
            case Sharpen:
                resultBitmap = sharpen(resultBitmap);
                break;
            case Vague:
                resultBitmap = blur(resultBitmap);
                break;
            case Overlap:
                // Overlap with no second bitmap returns the current bitmap unchanged.
                if (newBitmap == null) {
                    break;
                }
                resultBitmap = overlay(resultBitmap, (Bitmap) newBitmap);
                break;
            default:
        }
        return resultBitmap;
    }


    /**
     * 模糊
     *
     * @param curBitmap 当前位图
     * @return {@link Bitmap }
     */
    public Bitmap blur(Bitmap curBitmap) {
        return curBitmap;
    }

    /**
     * 锐化
     *
     * @param curBitmap 当前位图
     * @return {@link Bitmap }
     */
    public Bitmap sharpen(Bitmap curBitmap) {
        return curBitmap;
    }

    /**
     * 叠加
     *
     * @param curBitmap 当前位图
     * @param newBitmap 新建位图
     * @return {@link Bitmap }
     */
    public Bitmap overlay(Bitmap curBitmap, Bitmap newBitmap) {
        return curBitmap;
    }

    /**
     * 按目标宽度等比缩放
     *
     * @param bitmap 位图
     * @return {@link Bitmap }
     */
    @Override
    public Bitmap scaleWidth(Object bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap resultBitmap = (Bitmap) bitmap;
        if (resultBitmap.isRecycled()) {
            return null;
        }
        int width = resultBitmap.getWidth();
        int height = resultBitmap.getHeight();
        // Zero dimensions are replaced before the division so the scale factor stays finite.
        width = width == 0 ? ImageUtils.TARGET_HEIGHT : width;
        height = height == 0 ? ImageUtils.TARGET_WIDTH : height;
        // The output width is TARGET_HEIGHT and the height keeps the aspect ratio: for a 1280x960
        // source and a value of 640, the scale is 0.5 and the result is 640x480.
        float scaleWidth = (0 + (float) ImageUtils.TARGET_HEIGHT) / width;
        return Bitmap.createScaledBitmap(resultBitmap, ImageUtils.TARGET_HEIGHT, (int) (height * scaleWidth), true);
    }

    public void setTransformType(TransformType transformType) {
        this.transformType = transformType;
    }

    /**
     * 按当前转换类型转换图片
     *
     * @return {@link Bitmap }
     */
    @Override
    public Bitmap transform(Object curBitmap, Object newBitmap) {
        return applyTransform(curBitmap, newBitmap, transformType);
    }


    /**
     * 缩放到固定尺寸
     *
     * @param bitmap 位图
     * @return {@link Bitmap }
     */
    @Override
    public Bitmap compressToFit(Object bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap resultBitmap = (Bitmap) bitmap;
        if (resultBitmap.isRecycled()) {
            return null;
        }

        // Width and height are fixed and the aspect ratio is not kept: a 1280x960 source becomes
        // 640x640, or 361x640 in small image mode.
        int width = ImageUtils.SMALL_IMAGE_MODE ? 361 : 640;
        resultBitmap = Bitmap.createScaledBitmap(resultBitmap, width, 640, true);
        return resultBitmap;
    }

    /**
     * 旋转，原图会被回收
     *
     * @param bitmap     位图
     * @param rotateType 角度，负数按 0 处理
     * @return {@link Bitmap }
     */
    @Override
    public Bitmap rotate(Object bitmap, int rotateType) {
        if (bitmap == null) {
            return null;
        }
        // Negative angles are clamped to 0, so -90 gives no rotation rather than 270.
        if (rotateType < 0) {
            rotateType = 0;
        }
        // Angles of 360 or more wrap, so 450 rotates by 90.
        rotateType = rotateType % 360;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateType);
        Bitmap resultBitmap = (Bitmap) bitmap;
        resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(), matrix, true);
        // 未旋转时 createBitmap 可能直接返回原图，此时不能回收
        if (resultBitmap != bitmap) {
            ((Bitmap) bitmap).recycle();
        }
        return resultBitmap;
    }
}
