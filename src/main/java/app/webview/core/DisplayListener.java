/*
 * Listener interface for display callbacks. It has six deprecated legacy hooks and four current
 * ones, for clip changes, layer drawing, refresh and scroll-region changes, plus shared short and
 * int constants.
 */
package app.webview.core;

import android.graphics.Rect;

public interface DisplayListener {
    /**
     * Short constants -1, 0 and 1 share the short type of the displayState and flags parameters of
     * the legacy layout and bounds callbacks.
     */
    short SHORT_MINUS_ONE = -1;
    short SHORT_ONE = 1;
    short SHORT_ZERO = 0;

    /**
     * Int constants cover 0 through 4 and are declared in name order, not numeric order.
     */
    int FLAG_FOUR = 4;
    int FLAG_ONE = 1;
    int FLAG_THREE = 3;
    int FLAG_TWO = 2;
    int FLAG_ZERO = 0;

    @Deprecated
    void onLegacyAction();

    @Deprecated
    String onLegacyState();

    @Deprecated
    void onLegacyLayout(Rect layoutRect, Rect displayRect, int width, int height, short displayState);

    @Deprecated
    void onLegacyOffset(int offsetX, int offsetY);

    @Deprecated
    void onLegacyBounds(Rect bounds, Rect clip, int width, int height, short flags);

    @Deprecated
    void onLegacyVisibility(String s, boolean visible);

    void onClipChanged(Rect oldClip, boolean newClip);

    void onDrawLayer(String state, String name, int displayLayerId);

    void onRefresh();

    void onScrollRegion(Rect oldRect, Rect newRect);
}
