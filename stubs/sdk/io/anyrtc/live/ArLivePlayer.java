// Stand-in for anyRTC ArLive's ArLivePlayer (vendor SDK with native engine, not served): no stream is
// pulled on this host; the player keeps its settings and reports to its observer, on the main thread,
// the audio play state that each call leads to (loading then playing on startPlay, stopped on
// pause/stopPlay) and the playout volume it is given.
package io.anyrtc.live;

import android.os.Handler;
import android.os.Looper;

import io.anyrtc.live.renderer.RtcSurfaceRenderer;

public class ArLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ArLivePlayerObserver observer;
    private RtcSurfaceRenderer renderView;
    private String url;
    private int volume = 100;
    private float minCacheTime;
    private float maxCacheTime;

    ArLivePlayer() {
    }

    public void setObserver(ArLivePlayerObserver observer) {
        this.observer = observer;
    }

    public void setRenderView(RtcSurfaceRenderer renderView) {
        this.renderView = renderView;
    }

    public void setCacheParams(float minTime, float maxTime) {
        this.minCacheTime = minTime;
        this.maxCacheTime = maxTime;
    }

    public int setPlayoutVolume(final int volume) {
        this.volume = volume;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onPlayoutVolumeUpdate(ArLivePlayer.this, volume);
                }
            }
        });
        return 0;
    }

    public int startPlay(String url) {
        this.url = url;
        status(ArLiveDef.ArLivePlayStatus.ArLivePlayStatusLoading, ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonLocalStarted);
        status(ArLiveDef.ArLivePlayStatus.ArLivePlayStatusPlaying, ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonRemoteStarted);
        return 0;
    }

    public int stopPlay() {
        status(ArLiveDef.ArLivePlayStatus.ArLivePlayStatusStopped, ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonLocalStopped);
        return 0;
    }

    public int pauseAudio() {
        status(ArLiveDef.ArLivePlayStatus.ArLivePlayStatusStopped, ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonLocalStopped);
        return 0;
    }

    public int resumeAudio() {
        if (url != null) {
            status(ArLiveDef.ArLivePlayStatus.ArLivePlayStatusPlaying, ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonLocalStarted);
        }
        return 0;
    }

    public int pauseVideo() {
        return 0;
    }

    public int resumeVideo() {
        return 0;
    }

    private void status(final ArLiveDef.ArLivePlayStatus status, final ArLiveDef.ArLiveStatusChangeReason reason) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onAudioPlayStatusUpdate(ArLivePlayer.this, status, reason, null);
                }
            }
        });
    }
}
