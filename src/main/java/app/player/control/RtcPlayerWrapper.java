/*
 * Plays a live stream through the ArLive engine and a WebRTC surface renderer behind the
 * VideoPlayer contract. init must come first: it stores the context, registers a receiver for
 * system volume broadcasts, builds the engine, player and renderer, and subscribes to EventBus.
 * Play status changes go to the PlayerListener. VolumeEvent posts set the level that applyVolume
 * pushes to the player unless it is muted. destroy undoes init: it stops play, releases the
 * renderer and engine, unregisters the receiver and leaves EventBus.
 */
package app.player.control;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.module.player.VideoPlayerBuilder;
import com.module.player.VolumeBroadCastReceiver;

import io.anyrtc.live.ArLiveDef;
import io.anyrtc.live.ArLiveEngine;
import io.anyrtc.live.ArLivePlayer;
import io.anyrtc.live.ArLivePlayerObserver;
import io.anyrtc.live.renderer.RtcSurfaceRenderer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.RendererCommon;

import app.util.Logger;

public class RtcPlayerWrapper implements VideoPlayer {

    private ArLiveEngine   engine;
    private ArLivePlayer   player;
    private RtcSurfaceRenderer renderer;
    private Context              context;

    /**
     * Passed to applyVolume as an AudioManager stream type. The default 3 is STREAM_MUSIC, and
     * each VolumeEvent replaces it.
     */
    private int     originalVolumeLevel = 3;


    private void initPlayer(Context applicationContext) {
        engine = ArLiveEngine.create(applicationContext);
        player = engine.createArLivePlayer();
        renderer = new RtcSurfaceRenderer(applicationContext);
        // -1 is MATCH_PARENT for both width and height, so the renderer fills its container.
        renderer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        player.setRenderView(renderer);
        player.setObserver(new ArLivePlayerObserver() {

            @Override
            public void onAudioPlayStatusUpdate(ArLivePlayer player, ArLiveDef.ArLivePlayStatus status, ArLiveDef.ArLiveStatusChangeReason reason, Bundle extrainfo) {
                super.onAudioPlayStatusUpdate(player, status, reason, extrainfo);
                Logger.d("dsds",status);
                // The play state goes on to the listener: playing hides the loading cover.
                if (listener != null && status == ArLiveDef.ArLivePlayStatus.ArLivePlayStatusPlaying) {
                    listener.onFirstFrameRendered();
                } else if (listener != null && status == ArLiveDef.ArLivePlayStatus.ArLivePlayStatusLoading) {
                    listener.onPlayCompleted();
                }
            }

            @Override
            public void onPlayoutVolumeUpdate(ArLivePlayer player, int volume) {
                super.onPlayoutVolumeUpdate(player, volume);
                Logger.d("volume change",volume);
            }
        });
        // Applied after the observer is set, so playout starts at the stored level unless the
        // player is already muted.
        applyVolume(originalVolumeLevel);
    }

    /**
     * Reads the current volume index of the stream numbered volumeLevel and sets it as the
     * player's playout volume. With the default 3, a music volume of 7 gives playout 7. Each call
     * also turns on the speakerphone and sets MODE_NORMAL. While muted it returns at once, so it
     * never overrides a mute.
     */
    private void applyVolume(int volumeLevel) {
        if (muted) {
            return;
        }
        if (player != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager = context.getSystemService(AudioManager.class);
            }
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            int max = audioManager.getStreamVolume(volumeLevel);
            // STREAM_VOICE_CALL is 0, and when its index is 1 the playout volume becomes 0
            // instead.
            if (volumeLevel ==  AudioManager.STREAM_VOICE_CALL && max == 1) {
                max = 0;
            }
            player.setPlayoutVolume(max);
        }
    }

    private void startPlayback(String streamUrl) {
        player.startPlay(streamUrl);
    }

    public void setCacheParams(float minTime, float maxTime) {
        player.setCacheParams(minTime, maxTime);
    }

    @Override
    public void setRotation(int rotation) {
        if (renderer != null)
            renderer.setRotation(rotation);
    }

    @Override
    public void init(Context context) {
        // Stored first because registerVolumeReceiver and applyVolume both use the context.
        this.context = context;
        registerVolumeReceiver();
        initPlayer(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUrl(String url) {
        startPlayback(url);
    }

    @Override
    public SurfaceView getSurfaceView() {
        return renderer;
    }

    @Override
    public void pause() {
        player.pauseAudio();
        player.pauseVideo();
    }

    @Override
    public void stop() {

    }

    @Override
    public void resume() {
        player.resumeAudio();
        player.resumeVideo();
    }

    @Override
    public void setLooping(boolean isLooping) {

    }

    @Override
    public void destroy() {
        player.stopPlay();
        renderer.release();
        ArLiveEngine.release();
        renderer = null;
        if (volumeReceiver != null) {
            context.unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refresh() {

    }

    private boolean muted = false;

    @Override
    public void setMute(boolean isMute) {
        // The flag is set before applyVolume runs, because applyVolume returns early while muted.
        this.muted = isMute;
        if (muted){
            player.setPlayoutVolume(0);
        } else {
            applyVolume(originalVolumeLevel);
        }
    }


    @Override
    public void setScaleType(VideoPlayerBuilder.ScaleType scaleType) {

    }

    private PlayerListener listener;

    @Override
    public void setListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }

    private void registerVolumeReceiver() {
        // Guarded so that registration happens only once. destroy clears the field after it
        // unregisters the receiver.
        if (volumeReceiver == null) {
            volumeReceiver = new VolumeBroadCastReceiver();
            IntentFilter filter = new IntentFilter(ANDROID_VOLUME_CHANGE);
            context.registerReceiver(volumeReceiver, filter);
        }
    }

    private static final String      ANDROID_VOLUME_CHANGE = "android.media.VOLUME_CHANGED_ACTION";
    private        VolumeBroadCastReceiver volumeReceiver;


    /**
     * Runs on the main thread, and events arrive only between the register call in init and the
     * unregister call in destroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumChange(VolumeEvent event) {
        originalVolumeLevel = event.value;
        applyVolume(originalVolumeLevel);
    }

}
