// Stand-in for AndroidMp3Recorder's LameUtil (native libmp3lame, not served): no MP3 encoder runs here.
// encode() copies the left channel's samples as 16-bit little-endian PCM into the output buffer, so the
// recorder runs and writes the raw audio; flush() and close() have nothing left to write.
package com.czt.mp3recorder.util;

public class LameUtil {

    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        int n = Math.min(samples, mp3buf.length / 2);
        for (int i = 0; i < n; i++) {
            mp3buf[2 * i] = (byte) bufferLeft[i];
            mp3buf[2 * i + 1] = (byte) (bufferLeft[i] >> 8);
        }
        return 2 * n;
    }

    public static int flush(byte[] mp3buf) {
        return 0;
    }

    public static void close() {
    }
}
