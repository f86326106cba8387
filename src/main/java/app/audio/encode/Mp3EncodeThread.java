/*
 * Encodes recorded PCM into an MP3 file on its own looper thread. Callers queue copies of sample
 * buffers with queueFrame, and each periodic AudioRecord notification encodes one queued frame
 * through LameUtil and appends it to the file. Both stop messages drain the queue, flush and close
 * the encoder and file, and quit the looper. finish also passes the output path to RecordNotifier.
 */
package app.audio.encode;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Mp3EncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

	private EncodeHandler encodeHandler;
	/**
	 * Synchronized so that queueFrame and the encoding path can both use the list from different
	 * threads.
	 */
	private List<PcmFrame> pendingFrames = Collections.synchronizedList(new ArrayList<PcmFrame>());
	private FileOutputStream outputStream;
	private byte[] mp3Buffer;
	private String outputPath;
	private static final int MSG_STOP = 1;
	private static final int MSG_FINISH = 2;

	public Mp3EncodeThread(File file, int bufferFrameSize) throws FileNotFoundException {
		super("DataEncodeThread");
		outputStream = new FileOutputStream(file);
		outputPath = file.getAbsolutePath();
		// For bufferFrameSize 1152 this is 7200 + 1152 × 2 × 1.25 = 10080 bytes.
		mp3Buffer = new byte[(int) (7200.0 + (double) bufferFrameSize * 2.0D * 1.25D)];
	}

	private void ensureHandler() {
		if(encodeHandler == null)
			throw new IllegalStateException();
	}

	public void finish() {
		ensureHandler();
		encodeHandler.sendEmptyMessage(MSG_FINISH);
	}

	@Override
	public void onMarkerReached(AudioRecord recorder) {
		// Do nothing
	}

	public void onPeriodicNotification(AudioRecord recorder) {
		encodePendingFrame();
	}

	public void requestStop() {
		ensureHandler();
		encodeHandler.sendEmptyMessage(MSG_STOP);
	}

	public Handler getHandler() {
		ensureHandler();
		return encodeHandler;
	}

	@Override
	public synchronized void start() {
		super.start();
		// Created after super.start() because getLooper() waits for the looper. Until start runs,
		// the handler is null, so finish, requestStop and getHandler throw IllegalStateException.
		encodeHandler = new EncodeHandler(getLooper(), this);
	}

	public void queueFrame(short[] samples, int readSize) {
		pendingFrames.add(new PcmFrame(samples, readSize));
	}

	/**
	 * Encodes the oldest frame, with its samples serving as both channels, and returns its
	 * readSize. It returns 0 when the queue is empty or anything throws, and that 0 ends the drain
	 * loops.
	 */
	private int encodePendingFrame() {
		try {
			if (pendingFrames.size() > 0) {
				PcmFrame frame = pendingFrames.remove(0);
				short[] samples = frame.getSamples();
				int readSize = frame.getReadSize();
				int encodedSize = LameUtil.encode(samples, samples, readSize, mp3Buffer);
				if(encodedSize > 0) {
					try {
						outputStream.write(mp3Buffer, 0, encodedSize);
					} catch(IOException e) {
						e.printStackTrace();
					}
				}
				return readSize;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Writes what LameUtil still holds, then closes the file and the encoder in finally, so both
	 * close even when the write fails.
	 */
	private void flushEncoder() {
		int flushResult = LameUtil.flush(mp3Buffer);
		try {
			if(flushResult > 0) {
				outputStream.write(mp3Buffer, 0, flushResult);
			}
		} catch(IOException e) {
			e.printStackTrace();
		} finally {
			if(outputStream != null) {
				try {
					outputStream.close();
				} catch(IOException e) {
					e.printStackTrace();
				}
			}
			LameUtil.close();
		}
	}

	public static class EncodeHandler extends Handler {

		private Mp3EncodeThread encodeThread;

		public EncodeHandler(Looper looper, Mp3EncodeThread encodeThread) {
			super(looper);
			this.encodeThread = encodeThread;
		}

		public void handleMessage(Message msg) {
			if(msg.what == MSG_STOP) {
				while(encodeThread.encodePendingFrame() > 0) {
					// Pick frames until end
				}
				// Drops any messages still queued, such as a second stop request, before the
				// encoder is closed.
				removeCallbacksAndMessages(null);
				encodeThread.flushEncoder();
				getLooper().quit();
			} else if(msg.what == MSG_FINISH) {
				while(encodeThread.encodePendingFrame() > 0) {
					// Pick frames until end
				}
				removeCallbacksAndMessages(null);
				encodeThread.flushEncoder();
				getLooper().quit();
				RecordNotifier.notifyFinished(encodeThread.outputPath);
			}
		}

	}

	public class PcmFrame {

		private short[] samples;
		private int readSize;

		public PcmFrame(short[] samples, int readSize) {
			// Copied so the caller may reuse its read buffer while this frame waits in the queue.
			this.samples = samples.clone();
			this.readSize = readSize;
		}

		public short[] getSamples() {
			return samples;
		}

		public int getReadSize() {
			return readSize;
		}

	}

}
