/*
 * Checked exception for push failures; each constructor passes its message, its cause or both
 * straight to Exception.
 */
package app.mqtt;

public class PushException extends Exception {
    public PushException() {
        super();
    }

    public PushException(String message) {
        super(message);
    }

    public PushException(String message, Throwable cause) {
        super(message, cause);
    }

    public PushException(Throwable cause) {
        super(cause);
    }
}
