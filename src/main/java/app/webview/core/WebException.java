/*
 * Abstract IOException base whose only constructor takes a message and a cause.
 */
package app.webview.core;

import java.io.IOException;

public abstract class WebException extends IOException {
    public WebException(String message, Throwable cause) {
        super(message, cause);
    }
}
