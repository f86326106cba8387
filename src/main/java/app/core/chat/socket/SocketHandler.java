package app.core.chat.socket;

import app.core.chat.socket.transport.Session;

/**
 * Told of a session's events and of every decoded message.
 */
public interface SocketHandler<T> {
    void onEvent(Session<T> session, SessionEvent event, Throwable cause);

    void onMessage(Session<T> session, T message);
}
