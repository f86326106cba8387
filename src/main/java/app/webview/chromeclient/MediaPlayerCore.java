/*
 * Plays media for the engine on the platform MediaPlayer. sendCustomCommand with action
 * setDataSource opens the url extra and starts asynchronous preparation. The player's callbacks
 * are passed on to the one listener set through setListener; each callback checks that listener
 * for null, since events can arrive before one is set.
 */
package app.webview.chromeclient;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.view.Surface;

import app.webview.core.loader.TbsCoreDex;

/**
 * The core's media player, played by the platform MediaPlayer. The custom command "setDataSource"
 * with the extra "url" opens a stream; the listener hears ready, start, completion and errors.
 */
public class MediaPlayerCore implements PlayerCore {
    /**
     * There is one player per instance for its whole life, so after release a new MediaPlayerCore
     * is needed to play again.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final Context context;
    private final TbsCoreDex coreDex;
    private MediaPlayerWrapper.Listener listener;
    private float volume = 1f;

    public MediaPlayerCore(TbsCoreDex coreDex, Context context) {
        this.coreDex = coreDex;
        this.context = context;
        player.setOnPreparedListener(mp -> { if (listener != null) listener.onReady(); });
        player.setOnCompletionListener(mp -> { if (listener != null) listener.onCompletion(); });
        player.setOnVideoSizeChangedListener((mp, w, h) -> { if (listener != null) listener.onVideoSizeChanged(w, h); });
        player.setOnBufferingUpdateListener((mp, percent) -> { if (listener != null) listener.onBufferUpdate(percent); });
        // Returning true marks the error as handled, so the platform does not also fire the
        // completion callback after it.
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError("media error " + what, what, extra, null);
            return true;
        });
    }

    @Override
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // A null texture detaches the output; otherwise the texture is wrapped in a new Surface on
        // each call.
        player.setSurface(surfaceTexture == null ? null : new Surface(surfaceTexture));
    }

    @Override
    public void sendCustomCommand(String action, Bundle extras) {
        // Any other action, or null extras, is ignored. An exception from setting the source or
        // preparing reaches the listener with codes 0 and 0 and the exception itself; success
        // shows up later as onReady.
        if ("setDataSource".equals(action) && extras != null) {
            try {
                player.setDataSource(context, android.net.Uri.parse(extras.getString("url")));
                player.prepareAsync();
            } catch (Exception e) {
                if (listener != null) listener.onError(e.toString(), 0, 0, e);
            }
        }
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void setLooping(int value) {
        // Any nonzero value turns looping on: 1 loops, 0 plays once.
        player.setLooping(value != 0);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
        player.setPlaybackParams(new PlaybackParams().setSpeed(playbackSpeed));
    }

    @Override
    public void start() {
        player.start();
        // onStart fires right after the start call, not from a player callback.
        if (listener != null) listener.onStart();
    }

    @Override
    public void seekTo(long position) {
        // The position is narrowed to int milliseconds, and onPositionChanged reports the
        // requested position at once, without waiting for the seek to finish.
        player.seekTo((int) position);
        if (listener != null) listener.onPositionChanged(position);
    }

    @Override
    public void setListener(MediaPlayerWrapper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() {
        player.pause();
    }
}
