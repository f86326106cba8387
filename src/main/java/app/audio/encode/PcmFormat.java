/*
 * Pairs each PCM sample width in bytes with the matching AudioFormat encoding constant, so one
 * value gives both the encoding for Android audio calls and the byte size.
 */
package app.audio.encode;

import android.media.AudioFormat;

public enum PcmFormat {

	PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT), PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

	private int bytesPerFrame;
	private int audioFormat;

	private PcmFormat(int bytesPerFrame, int audioFormat) {
		this.bytesPerFrame = bytesPerFrame;
		this.audioFormat = audioFormat;
	}

	public int getAudioFormat() {
		return audioFormat;
	}

	public int getBytesPerFrame() {
		return bytesPerFrame;
	}

}
