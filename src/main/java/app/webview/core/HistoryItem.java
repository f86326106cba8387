/*
 * Interface for one history entry. It covers the URL and original URL, title, label, favicon, tag,
 * edited and loaded flags, and a draw hook onto a Canvas.
 */
package app.webview.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface HistoryItem {
    boolean draw(Canvas canvas, boolean flag);

    Bitmap getFavicon();

    int getId();

    String getOriginalUrl();

    Object getTag();

    String getTitle();

    String getUrl();

    String getLabel();

    boolean isEdited();

    boolean isLoaded();

    void setFavicon(Bitmap favicon);

    void setTag(Object tag);

    void setTitle(String title);
}
