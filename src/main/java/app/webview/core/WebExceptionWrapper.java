/*
 * Abstract WebException subtype that only forwards the message and cause.
 */
package app.webview.core;

public abstract class WebExceptionWrapper extends WebException {
    public WebExceptionWrapper(String message, Throwable cause) {
        super(message, cause);
    }
}
