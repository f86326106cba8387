/*
 * Abstract console message that carries only its text and a line number.
 */
package app.webview.core;

public abstract class ConsoleMessage {
    public abstract CharSequence getMessage();

    public abstract int getLineNumber();
}
