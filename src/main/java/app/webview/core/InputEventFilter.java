/*
 * Single-method filter that receives scroll deltas, scroll positions, scroll ranges, overscroll
 * limits and a touch flag, and returns a boolean.
 */
package app.webview.core;

public interface InputEventFilter {

    boolean filterEvent(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
