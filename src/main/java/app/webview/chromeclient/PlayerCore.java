/*
 * Player operations that MediaPlayerWrapper forwards; MediaPlayerCore carries them out on the
 * platform MediaPlayer and reports events to the listener given through setListener.
 */
package app.webview.chromeclient;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

/**
 * The media player that {@link MediaPlayerWrapper} forwards to.
 */
public interface PlayerCore {
    void setAudioStreamType(int streamType);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void sendCustomCommand(String action, Bundle extras);

    void release();

    /**
     * Looping flag as an int; MediaPlayerCore treats any nonzero value as on.
     */
    void setLooping(int value);

    float getVolume();

    void setPlaybackSpeed(float playbackSpeed);

    void start();

    void seekTo(long position);

    void setListener(MediaPlayerWrapper.Listener listener);

    boolean isPlaying();

    void pause();
}
