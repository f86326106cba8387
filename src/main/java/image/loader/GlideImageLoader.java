/*
 * Adapts Glide to the picture selector's ImageEngine interface through one lazily created shared
 * instance returned by getInstance. Each load method starts a Glide request bound to the given
 * context and delivers the result into the caller's view. The two long-image loadImage overloads
 * decode to a Bitmap first. They then show it in either the zoomable SubsamplingScaleImageView or
 * the plain ImageView and hide the other, and the five-argument one also reports the start and end
 * of loading to a callback. The folder and grid loaders make small centre-cropped thumbnails with
 * a placeholder, and the folder one rounds the corners.
 */
package image.loader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.tools.MediaUtils;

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

public class GlideImageLoader implements com.luck.picture.lib.engine.ImageEngine {
    /**
     * Holds the single instance, which is created on the first getInstance call and never
     * replaced.
     */
    private static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                // Checked again inside the lock so that a thread which waited while another thread
                // created the instance returns that instance instead of making a second one.
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private GlideImageLoader() {}

    /**
     * 长图用 SubsamplingScaleImageView 显示，其余用 ImageView 显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // asBitmap is needed so the decoded width and height are available for the long-image
        // check. Overriding setResource replaces the target's default display with the routing
        // below.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                // A null resource changes nothing, so both views keep their earlier visibility and
                // content.
                if (resource != null) {
                    boolean checkImageLongHorizontal = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // Exactly one of the two views is left visible, chosen by the long-image test
                    // on the decoded size.
                    longImageView.setVisibility(checkImageLongHorizontal ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(checkImageLongHorizontal ? View.GONE : View.VISIBLE);
                    if (checkImageLongHorizontal) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // The bitmap goes to the large-image view with an explicit starting view
                        // state instead of being set on the ImageView.
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }


    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        // asGif makes Glide decode the source as an animated GIF rather than a still image.
        Glide.with(context).asGif().load(path).into(imageView);
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }


    /**
     * 加载 180x180 的圆角图片
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // sizeMultiplier(0.5f) halves the 180x180 override, so the bitmap is decoded at about
        // 90x90 and centre-cropped.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // Wraps the bitmap so it is drawn with rounded corners, instead of being
                        // set directly as the default target would do.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, so the corners look smaller on denser screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * 同 {@link #loadImage}，并在加载开始、失败和完成时通知回调
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The base target behaviour runs first, then the callback is notified of the
                // start.
                super.onLoadStarted(placeholder);

                if (callback != null) {
                    // Lets the caller show a loading indicator while Glide fetches the image.
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Keeps the base behaviour of showing the error drawable, then hides the loading
                // indicator. A null callback is skipped.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void setResource(@Nullable Bitmap resource) {
                // This is the same callback method that onLoadFailed calls, so a receiver may get it more
                // than once for one load.
                if (callback != null) {
                    // Runs before the resource null check, so loading is hidden even when no
                    // bitmap arrives.
                    callback.onHideLoading();
                }
                // Display logic matches the four-argument loadImage; only the callback calls above differ.
                if (resource != null) {
                    boolean checkImageLongHorizontal = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(checkImageLongHorizontal ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(checkImageLongHorizontal ? View.GONE : View.VISIBLE);
                    if (checkImageLongHorizontal) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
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
    public void loadGridImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        // Unlike loadFolderImage, the 200x200 result goes straight into the view with no rounding and no 0.5f
        // step.
        Glide.with(context)
                .load(path)
                .override(200, 200)
                .centerCrop()
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }


}
