package app.webview.core;

/**
 * The retry mark a provider host shows over a page that failed to load.
 */
public class RetryIndicator {
}
