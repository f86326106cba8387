package app.core.chat.socket;

import app.core.chat.socket.transport.Session;

import java.nio.ByteBuffer;

/**
 * Turns bytes read from a session into messages and messages into bytes to write. decode returns
 * null while a message is not complete yet.
 */
public interface Codec<T> {
    T decode(ByteBuffer in, Session<T> session, boolean completed);

    ByteBuffer encode(T message, Session<T> session);
}
