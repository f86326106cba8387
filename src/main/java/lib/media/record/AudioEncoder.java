/*
 * Captures microphone PCM on a reader thread and passes each filled buffer to an Mp3EncodeThread,
 * which also receives the AudioRecord's position callbacks on its own handler. start builds both
 * objects, sets the volatile recording flag and launches the reader. stop clears the flag, waits
 * for the reader, then finishes and joins the encoder, so stop runs before release frees the
 * AudioRecord. Errors from setup, from reads and from shutdown all go to the ErrorListener; read
 * errors arrive on the reader thread.
 */
package lib.media.record;

import app.audio.encode.Mp3EncodeThread;
import lib.core.chat.helper.AudioConfig;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone (44.1 kHz mono, 16 bit) and hands the samples to an Mp3EncodeThread that
 * writes the file. start(null) records to the path set through AudioPathHelper on
 * AudioConfig.getDefault(); stop returns once the file is complete.
 */
public class AudioEncoder {
    private static final int SAMPLE_RATE = 44100;
    private static final int FRAME_COUNT = 160;

    private final ErrorListener errorListener;
    private AudioRecord audioRecord;
    private Mp3EncodeThread encodeThread;
    private Thread readThread;
    private volatile boolean recording;

    public AudioEncoder(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void start(Object path) {
        if (recording) {
            return;
        }
        String out = path != null ? path.toString() : AudioConfig.getDefault().getPath();
        try {
            // getMinBufferSize returns bytes. Halving gives 16-bit samples, which are rounded down
            // to whole 160-sample frames, with at least one frame. Example: 3584 bytes gives 1792
            // samples, then 11 frames, so 1760 samples, and the AudioRecord gets twice that in
            // bytes. A negative error code also ends at 160 samples.
            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // whole frames, so the periodic notification falls on frame ends
            bufferSize = Math.max(bufferSize / 2 / FRAME_COUNT, 1) * FRAME_COUNT;
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
            encodeThread = new Mp3EncodeThread(new File(out), bufferSize);
            encodeThread.start();
            audioRecord.setRecordPositionUpdateListener(encodeThread, encodeThread.getHandler());
            // The period is counted in frames: 160 frames at 44100 Hz gives a callback about every
            // 3.6 ms.
            audioRecord.setPositionNotificationPeriod(FRAME_COUNT);
            audioRecord.startRecording();
            recording = true;
            short[] buffer = new short[bufferSize];
            readThread = new Thread(() -> {
                while (recording) {
                    // A zero-length read just loops again. The one buffer allocated above is
                    // reused for every read.
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        encodeThread.queueFrame(buffer, read);
                    } else if (read < 0) {
                        errorListener.onError(new IllegalStateException("AudioRecord.read " + read));
                        break;
                    }
                }
            }, "AudioEncoder");
            readThread.start();
        } catch (Exception e) {
            // Undoes whatever part of the setup succeeded before reporting, so a failed start
            // leaves null fields and the flag off.
            recording = false;
            if (encodeThread != null) {
                encodeThread.finish();
                encodeThread = null;
            }
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            errorListener.onError(e);
        }
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            // The reader is joined first so that no read runs against a stopped AudioRecord.
            // Joining the encoder last means the file is complete when stop returns.
            readThread.join();
            audioRecord.stop();
            encodeThread.finish();
            encodeThread.join();
        } catch (Exception e) {
            errorListener.onError(e);
        }
    }

    public void release() {
        // Also works when start never ran or failed, because then the flag is off and audioRecord
        // is null.
        stop();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    public interface ErrorListener {
        void onError(Exception e);
    }
}
