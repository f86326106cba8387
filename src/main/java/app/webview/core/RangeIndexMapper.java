/*
 * Maps between long offsets and int indexes, and gives a name for each index.
 */
package app.webview.core;

public interface RangeIndexMapper {
    int indexOf(long offset);

    long offsetOf(int index);

    String nameOf(int index);
}
