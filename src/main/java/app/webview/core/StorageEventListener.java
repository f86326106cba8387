/*
 * Listener for changes to an origin's storage usage, with paired long constants for 2 and 4.
 */
package app.webview.core;

public interface StorageEventListener {
    long VALUE_2_FIRST = 2;
    long VALUE_2_SECOND = 2;
    long VALUE_4_FIRST = 4;
    long VALUE_4_SECOND = 4;

    void onUsageChanged(String origin, long newValue, boolean wasChanged);
}
