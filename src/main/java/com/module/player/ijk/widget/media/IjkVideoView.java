/*
 * Holds at most one IjkMediaPlayer, created by openVideo from setVideoPath, start or resume after
 * any previous one is released. Requests made before preparation are kept in fields: the prepared
 * callback marks the player ready, applies the mute state, starts playback if startWhenPrepared is
 * set, then forwards to the outside listener. prepared belongs to the current player, while
 * startWhenPrepared and muted carry over to the next one unless release(true) or stopPlayback
 * clears the start request.
 */
package com.module.player.ijk.widget.media;

import android.content.Context;

import java.io.IOException;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video view over an IjkMediaPlayer: a surface filling the view, a path that is opened and prepared,
 * then started once prepared. release drops the player; a later start opens the path again.
 */
public class IjkVideoView extends FrameLayout {

    private final SurfaceView surfaceView;
    private IjkMediaPlayer mediaPlayer;
    private String path;
    private boolean prepared;
    /**
     * Survives release(false), so a reopened player starts by itself once prepared.
     */
    private boolean startWhenPrepared;
    private boolean muted;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;

    public IjkVideoView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setVideoPath(String path) {
        this.path = path;
        openVideo();
    }

    private void openVideo() {
        if (path == null) {
            return;
        }
        // release(false) keeps a pending start request for the new player.
        release(false);
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            applyMute();
            if (startWhenPrepared) {
                mediaPlayer.start();
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        mediaPlayer.setDisplay(surfaceView.getHolder());
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            release(false);
            return;
        }
        mediaPlayer.prepareAsync();
    }

    public void start() {
        if (mediaPlayer == null) {
            openVideo();
        }
        // If not yet prepared, the flag set below lets the prepared callback start playback
        // instead.
        if (prepared) {
            mediaPlayer.start();
        }
        startWhenPrepared = true;
    }

    public void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
        // Clearing the flag keeps a prepare that is still running from starting playback.
        startWhenPrepared = false;
    }

    /**
     * Playback then starts once prepared only if startWhenPrepared is still set.
     */
    public void resume() {
        if (mediaPlayer == null) {
            openVideo();
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        release(true);
        startWhenPrepared = false;
    }

    /** clearTargetState also forgets that playback should start once prepared. */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (clearTargetState) {
            startWhenPrepared = false;
        }
    }

    public void setMute(boolean mute) {
        muted = mute;
        applyMute();
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            // With no player the mute state waits for the next prepared callback to apply it.
            mediaPlayer.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        }
    }

    public void setVideoRotation(int degree) {
        surfaceView.setRotation(degree);
    }
}
