package image.loader;

import YjwZZj.wjYqwq.jYYj.jqwqj_2;
import YjwZZj.wjYqwq.jYYj.ZwqY.YYZ.qZ_2;
import YjwZZj.wjjqw.jYYj.jYYj.YZqqjZZqq.qjZY.ZqZjZ_2;
import YjwZZj.wjjqw.jYYj.jYYj.YZqqjZZqq.qjZY.wjYqwq_2;
import YjwZZj.wjjqw.jYYj.jYYj.qqYZZ.qqZZqww_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.module.old.R;

/**
 * Lazily created singleton; the only way to get an instance is getInstance(), since the
 * constructor is private.
 */
public class GlideImageLoader implements YjwZZj.wjjqw.jYYj.jYYj.YYZjZjZ.qjY {
    private static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            // The null check is repeated inside the lock so two threads that both pass the first
            // check still create only one loader.
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    private GlideImageLoader() {}

    /**
     * 长图用 SubsamplingScaleImageView 显示，其余用 ImageView 显示
     */
    @Override
    public void ZqZjZ(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // The size test on the decoded bitmap decides which of the two views shows it. The two
        // visibilities are always opposite, so only one view is visible.
        jqwqj_2.qYYYYZqZ(context).wZYYZ().load(url).jqZ(new qZ_2<Bitmap>(imageView) {
            @Override
            public void YqYZw(@Nullable Bitmap resource) {
                // With a null bitmap neither view's visibility nor content changes, so both keep
                // their previous state.
                if (resource != null) {
                    boolean checkImageLongHorizontal = qqZZqww_2.YjZZj(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(checkImageLongHorizontal ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(checkImageLongHorizontal ? View.GONE : View.VISIBLE);
                    if (checkImageLongHorizontal) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        // Double-tap zoom animates for 100 ms.
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // The already decoded bitmap is handed to the long view, so the url is not
                        // fetched a second time.
                        longImageView.wjZqwZj(ZqZjZ_2.qjY(resource), new wjYqwq_2(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }


    @Override
    public void jYYj(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        jqwqj_2.qYYYYZqZ(context).ZwqY().load(path).qYYjj(imageView);
    }


    @Override
    public void jqwqj(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        jqwqj_2.qYYYYZqZ(context).load(path).qYYjj(imageView);
    }


    /**
     * 加载 180x180 的圆角图片
     */
    @Override
    public void qjY(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests a 180x180 bitmap with a placeholder; the callback below replaces the target's
        // own display with a rounded drawable.
        jqwqj_2.qYYYYZqZ(context).wZYYZ().load(url)
                .jwjwZwY(180, 180)
                .YjwZZj()
                .ZYwqwwwj(0.5f)
                .qjY(new YjwZZj.wjYqwq.jYYj.ZwqY.qqZZqww_2().wYYjqqYZ(R.drawable.picture_image_placeholder))
                .jqZ(new YjwZZj.wjYqwq.jYYj.ZwqY.YYZ.jqwqj_2(imageView) {
                    @Override
                    public void YqYZw(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCornerRadius takes pixels, not dp, so the corners look smaller on
                        // denser screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * 同 {@link #ZqZjZ}，并在加载开始、失败和完成时通知回调
     */
    @Override
    public void wYZwqYZjw(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, YjwZZj.wjjqw.jYYj.jYYj.YwZ.ZqZjZ_2 callback) {
        // The callback is optional; every call on it is null-checked.
        jqwqj_2.qYYYYZqZ(context).wZYYZ().load(url).jqZ(new qZ_2<Bitmap>(imageView) {
            @Override
            public void YYZ(@Nullable Drawable errorDrawable) {
                // The base target behaviour runs first, then the callback is notified of the
                // failure.
                super.YYZ(errorDrawable);

                if (callback != null) {
                    callback.jYYj();
                }
            }

            @Override
            public void qZ(@Nullable Drawable placeholder) {
                super.qZ(placeholder);
                if (callback != null) {
                    callback.qjY();
                }
            }

            @Override
            public void YqYZw(@Nullable Bitmap resource) {
                // This is the same callback method that qZ calls, so a receiver may get it more
                // than once for one load.
                if (callback != null) {
                    callback.qjY();
                }
                // Display logic matches ZqZjZ; only the callback calls above differ.
                if (resource != null) {
                    boolean checkImageLongHorizontal = qqZZqww_2.YjZZj(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(checkImageLongHorizontal ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(checkImageLongHorizontal ? View.GONE : View.VISIBLE);
                    if (checkImageLongHorizontal) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.wjZqwZj(ZqZjZ_2.qjY(resource), new wjYqwq_2(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }


    /**
     * 加载 200x200 的缩略图
     */
    @Override
    public void wjYqwq(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        // Unlike qjY, the 200x200 result goes straight into the view with no rounding and no 0.5f
        // step.
        jqwqj_2.qYYYYZqZ(context)
                .load(path)
                .jwjwZwY(200, 200)
                .YjwZZj()
                .qjY(new YjwZZj.wjYqwq.jYYj.ZwqY.qqZZqww_2().wYYjqqYZ(R.drawable.picture_image_placeholder))
                .qYYjj(imageView);
    }


}
