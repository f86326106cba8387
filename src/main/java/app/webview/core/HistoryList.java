/*
 * Indexed read-only view of history: size, current index and lookup of an item by index.
 */
package app.webview.core;

public interface HistoryList {
    int getSize();

    int getCurrentIndex();

    HistoryItem getItemAt(int index);

    HistoryItem getCurrentItem();
}
