/*
 * Exception carrying a message and cause, plus an integer code that each subclass supplies.
 */
package app.webview.core;

public abstract class WebFailure extends ErrorReasonException {
    public WebFailure(String s, Throwable cause) {
        super(s, cause);
    }
    public abstract int getErrorCode();
}
