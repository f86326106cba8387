package app.core.chat.socket.transport;

import app.core.chat.socket.Codec;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * One open connection: sends messages through the codec and keeps the codec's state of a frame
 * being read (the attachment).
 */
public class Session<T> {
    private final SocketChannel channel;
    private final Codec<T> codec;
    private Object attachment;

    Session(SocketChannel channel, Codec<T> codec) {
        this.channel = channel;
        this.codec = codec;
    }

    public void send(T message) throws IOException {
        ByteBuffer out = codec.encode(message, this);
        synchronized (channel) {
            while (out.hasRemaining()) {
                channel.write(out);
            }
        }
    }

    public boolean isClosed() {
        return !channel.isOpen();
    }

    public void close() {
        try {
            channel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }
}
