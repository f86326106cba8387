/*
 * Two-way reply to an HTTP authentication request: cancel or proceed.
 */
package app.webview.core;

public interface HttpAuthHandler {
    void cancel();

    void proceed();
}
