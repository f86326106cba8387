/*
 * Extends JsDialogResult with proceed, which answers with a chosen alias.
 */
package app.webview.core;

public interface ClientCertRequester  extends JsDialogResult {

    void proceed(String alias);
}
