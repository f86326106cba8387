/*
 * Frames strings as a 4-byte big-endian length followed by the string's bytes. A frame that
 * arrives split across reads is reassembled by keeping the partly filled Packet as the session
 * attachment between decode calls.
 */
package app.chat.manager.codec;

import app.core.chat.socket.Codec;
import app.core.chat.socket.Packet;
import app.core.chat.socket.transport.Session;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * StringCodec
 *
 */
public class StringCodec implements Codec<String> {

    private static final int HEADER_SIZE = 4;

    @Override
    public String decode(ByteBuffer in, Session<String> session, boolean completed) {
        // A new frame waits until its whole length header is present, and returns null until then.
        if (session.getAttachment() == null) {
            if (in.remaining() < HEADER_SIZE) {
                return null;
            }
        }

        Packet packet;
        if (session.getAttachment() != null) {
            packet = (Packet) session.getAttachment();
        } else {
            int len = in.getInt();
            packet = new Packet(len);
            session.setAttachment(packet);
        }

        if (packet.readFrom(in)) {
            ByteBuffer buffer = packet.getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            // Clearing the attachment makes the next call read a fresh header.
            session.setAttachment(null);
            String message = new String(bytes);
            return message;
        }
        return null;
    }

    @Override
    public ByteBuffer encode(String request, Session<String> session) {
        // Both directions use the platform default charset. For example, "hi" encodes to six
        // bytes, a length of 2 followed by the two characters, and the buffer is flipped so it is
        // ready to write.
        byte[] body = request.getBytes();
        ByteBuffer byteBuffer = ByteBuffer.allocate(body.length + HEADER_SIZE);
        byteBuffer.putInt(body.length);
        byteBuffer.put(body);
        ((Buffer) byteBuffer).flip();
        return byteBuffer;
    }
}
