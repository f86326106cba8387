/*
 * Abstract IOException subtype, reached through WebException, that adds a numeric code, a kind and
 * a recoverability flag. KIND_1 to KIND_11 name the values 1 to 11.
 */
package app.webview.core;

public abstract class ErrorReasonException extends WebException {

    public static final int KIND_1 = 1;
    public static final int KIND_10 = 10;
    public static final int KIND_11 = 11;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;
    public static final int KIND_9 = 9;

    /**
     * Passes the message and cause straight to WebException; subclasses supply the code, kind and
     * recoverability.
     */
    public ErrorReasonException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getCode();

    public abstract int getKind();

    public abstract boolean isRecoverable();
}
