/*
 * Single callback that hands a new storage quota back as a long.
 */
package app.webview.core;

public interface QuotaUpdater {
    void updateQuota(long newQuota);
}
