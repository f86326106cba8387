/*
 * Single callback that receives a page URL and its icon bitmap.
 */
package app.webview.core;

import android.graphics.Bitmap;

public interface IconListener {
    void onReceivedIcon(String url, Bitmap icon);
}
