package app.core.chat.socket;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * The body of one length-prefixed frame, filled over as many reads as it takes.
 */
public class Packet {
    private final ByteBuffer buffer;

    public Packet(int length) {
        buffer = ByteBuffer.allocate(length);
    }

    /**
     * Takes what it still lacks from in; true once the body is complete.
     */
    public boolean readFrom(ByteBuffer in) {
        int n = Math.min(buffer.remaining(), in.remaining());
        ByteBuffer part = in.slice();
        ((Buffer) part).limit(n);
        buffer.put(part);
        ((Buffer) in).position(in.position() + n);
        return !buffer.hasRemaining();
    }

    /** The complete body, ready to read. */
    public ByteBuffer getBuffer() {
        ByteBuffer body = buffer.duplicate();
        ((Buffer) body).flip();
        return body;
    }
}
