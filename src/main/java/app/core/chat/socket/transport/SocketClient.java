/*
 * Connects one TCP session and reads from it on a daemon thread. A failed connect closes the
 * channel and rethrows the exception. Otherwise the handler hears NEW_SESSION before the reader
 * starts, then gets one onMessage for each message the codec decodes. When the stream ends or an
 * error occurs, the session is closed and SESSION_CLOSED or PROCESS_EXCEPTION is reported.
 */
package app.core.chat.socket.transport;

import app.core.chat.socket.Codec;
import app.core.chat.socket.SessionEvent;
import app.core.chat.socket.SocketHandler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * A TCP client: connect opens the connection (within timeout ms), tells the handler of the new
 * session, then reads on its own thread, handing each decoded message to the handler until the
 * connection ends.
 */
public class SocketClient<T> {
    private final String host;
    private final int port;
    private final int timeout;
    private final Codec<T> codec;
    private final SocketHandler<T> handler;
    private Session<T> session;

    public SocketClient(String host, int port, int timeout, Codec<T> codec, SocketHandler<T> handler) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.codec = codec;
        this.handler = handler;
    }

    public void connect() throws IOException {
        SocketChannel channel = SocketChannel.open();
        try {
            // The timeout is in milliseconds; by the Socket contract, 0 waits without limit.
            channel.socket().connect(new InetSocketAddress(host, port), timeout);
        } catch (IOException e) {
            // The channel is closed so that a failed attempt does not leave a socket open.
            channel.close();
            throw e;
        }
        session = new Session<>(channel, codec);
        // The handler is told before the reader thread starts, so NEW_SESSION always comes before
        // any onMessage for this session.
        handler.onEvent(session, SessionEvent.NEW_SESSION, null);
        Thread reader = new Thread(() -> read(channel), "socket-" + host + ":" + port);
        reader.setDaemon(true);
        reader.start();
    }

    public Session<T> getSession() {
        return session;
    }

    private void read(SocketChannel channel) {
        // The reader keeps the session it was started for, so a later connect that replaces the
        // field does not affect it.
        Session<T> current = session;
        ByteBuffer in = ByteBuffer.allocate(8192);
        try {
            // read returns -1 when the peer ends the stream, which leaves the loop normally.
            while (channel.read(in) >= 0) {
                ((Buffer) in).flip();
                T message;
                // Decodes as long as bytes remain; a null result means the rest is an incomplete
                // message, and those bytes stay in the buffer.
                while (in.hasRemaining() && (message = codec.decode(in, current, true)) != null) {
                    handler.onMessage(current, message);
                }
                // compact moves the unread bytes to the front and puts the buffer back in write
                // mode for the next read.
                in.compact();
                if (!in.hasRemaining()) {
                    // a header longer than the buffer: grow it
                    ByteBuffer bigger = ByteBuffer.allocate(in.capacity() * 2);
                    ((Buffer) in).flip();
                    // Copies the unread bytes into a buffer of double the size (8192 becomes
                    // 16384), leaving it in write mode after them.
                    bigger.put(in);
                    in = bigger;
                }
            }
            current.close();
            handler.onEvent(current, SessionEvent.SESSION_CLOSED, null);
        } catch (Exception e) {
            current.close();
            handler.onEvent(current, SessionEvent.PROCESS_EXCEPTION, e);
        }
    }
}
