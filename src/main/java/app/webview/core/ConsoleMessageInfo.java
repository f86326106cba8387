/*
 * Read-only view of a console message: its level, text, source id and line number.
 */
package app.webview.core;

public interface ConsoleMessageInfo {
    MessageLevel getMessageLevel();

    int getLineNumber();

    String message();

    String getSourceId();

    enum MessageLevel {
        TIP,
        LOG,
        WARNING,
        ERROR,
        DEBUG
    }
}
