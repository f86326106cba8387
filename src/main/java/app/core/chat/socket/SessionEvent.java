package app.core.chat.socket;

/**
 * What happened to a session.
 */
public enum SessionEvent {
    NEW_SESSION, SESSION_CLOSED, PROCESS_EXCEPTION
}
