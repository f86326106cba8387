/*
 * Holds shared image constants and mutable size settings, plus a helper that cuts the centred
 * square out of a bitmap onto a rounded-rectangle background.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageUtils {
    public static final String COMPRESS_FILE_NAME = "compressimg.png";
    public static final String CROP_FILE_NAME = "cropimg.png";
    public static final String CROP_BASE_FILE_NAME = "cropimgbase.png";

    public static final int ALBUM_LIMIT = 9;
    /**
     * These statics are mutable. BaseBitmapTransformer reads TARGET_WIDTH, TARGET_HEIGHT and
     * SMALL_IMAGE_MODE at call time, so a change affects every later resize.
     */
    public static int TARGET_WIDTH = 640;
    public static int TARGET_HEIGHT = 640;
    public static boolean SMALL_IMAGE_MODE = false;
    /**
     * 200 * 1024 is 204800 bytes, and MAX_OUTPUT_BYTES below is 409600.
     */
    public static int COMPRESS_THRESHOLD_BYTES = 200 * 1024;

    public static int MAX_OUTPUT_BYTES = 400 * 1024;


    public static final int ERROR_TOO_LARGE = 600;
    public static final int ERROR_CROP_FAILED = 601;
    public static final int ERROR_COMPRESS_FAILED = 603;
    public static final int ERROR_DECODE_FAILED = 604;

    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SUBSAMPLING_LEVEL = 8;
    public static final int DEFAULT_CORNER_RADIUS = 4;
    public static final int DEFAULT_GRID_COLUMNS = 5;
    public static final int PREVIEW_COLUMNS = 2;

    public static final int RETRY_LIMIT = 12;

    public static final int MIN_IMAGE_COUNT = 6;
    public static final int SPAN_COUNT = 7;
    public static final int TAB_COUNT = 3;
    public static final int THUMB_SIZE = 320;
    public static final int PREVIEW_THUMB_SIZE = 320;
    public static final int MAX_RETRY_COUNT = 10;
    public static final int MAX_IMAGE_COUNT = 11;


    /**
     * 正方形裁剪
     *
     * @param bitmap 位图
     * @return {@link Bitmap }
     */
    public static Bitmap cropCenterSquare(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int side = Math.min(srcWidth, srcHeight);
        // RGB_565 has no alpha channel, so the square has no transparency.
        Bitmap squareBitmap = Bitmap.createBitmap(side, side, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(squareBitmap);

        int left = 0, top = 0;
        // The offset centres the square along the longer side: for 800x600, the side is 600, left
        // is 100 and the source rect runs from 100,0 to 700,600.
        if (srcWidth >= srcHeight) {
            left = (srcWidth - side) / 2;
            top = 0;
        } else {
            top = (srcHeight - side) / 2;
            left = 0;
        }

        Paint paint = new Paint();
        Rect dstRect = new Rect(0, 0, side, side);
        Rect srcRect = new Rect(left , top , left + side , top + side);
        RectF dstRectF = new RectF(dstRect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0,0,0,0);
        // 绘制一个实心圆角矩形
        paint.setColor(0xff424242);
        // The rounded rectangle is drawn first, and the bitmap then fills the whole destination
        // square on top of it.
        canvas.drawRoundRect(dstRectF , 4 , 4, paint);
        canvas.drawBitmap(bitmap , srcRect, dstRect, paint);
        return squareBitmap;
    }

}
