/*
 * Listener for history changes; the update callback also reports the item's index.
 */
package app.webview.core;

public interface HistoryListener {
    void onItemAdded(HistoryItem historyItem);

    void onItemRemoved(HistoryItem historyItem);

    void onItemUpdated(HistoryItem historyItem, int index);
}
