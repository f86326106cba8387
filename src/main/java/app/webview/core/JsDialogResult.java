/*
 * Two-way answer to a JavaScript dialog: cancel or confirm.
 */
package app.webview.core;

public interface JsDialogResult {
    void cancel();

    void confirm();
}
