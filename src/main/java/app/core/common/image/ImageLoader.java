/*
 * Wraps Glide for views. Each static loader starts from Glide.with on the view's context and ends
 * with into(view). getCacheSize is the one instance method; it adds up the file sizes under
 * Glide's photo cache directory recursively.
 */
package app.core.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.util.Locale;

/**
 * Loads images into views with Glide. A placeholder of 0 means none; radius is in pixels.
 */
public class ImageLoader {

    /**
     * A single instance exists because getCacheSize is not static.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void load(ImageView view, CharSequence url) {
        load(view, url, 0);
    }

    public static void load(ImageView view, CharSequence url, int placeholder) {
        // A null url is passed on as a null model, because calling toString on it would throw. The
        // placeholder also serves as the error image.
        Glide.with(view.getContext())
                .load(url == null ? null : url.toString())
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }

    public static void loadRounded(ImageView view, String url, int radius) {
        Glide.with(view.getContext()).load(url).transform(new RoundedCorners(radius)).into(view);
    }

    public static void loadResource(ImageView view, int resId) {
        Glide.with(view.getContext()).load(resId).into(view);
    }

    /**
     * The resource id is boxed here; Glide loads an Integer model as a resource id.
     */
    public static void loadRoundedResource(ImageView view, Integer resId, int radius) {
        Glide.with(view.getContext()).load(resId).transform(new RoundedCorners(radius)).into(view);
    }

    /**
     * Size of Glide's disk cache, e.g. "12.5M".
     */
    public String getCacheSize(Context context) {
        long size = sizeOf(Glide.getPhotoCacheDir(context));
        if (size == 0) {
            // An empty cache gives "0M" rather than the "0.0M" the format would produce.
            return "0M";
        }
        // Bytes are divided by 1024 twice, and Locale.US keeps the decimal point a dot: 13107200
        // bytes gives "12.5M".
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error, so such a directory counts as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
