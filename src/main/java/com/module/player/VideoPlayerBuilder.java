/*
 * Collects player settings through chained setters, then build() creates a VideoPlayer of the
 * chosen type, configures it and starts it on the URL. Until build() runs there is no player, so
 * setMuted, refresh and setRotation do nothing. build() also registers this builder as a lifecycle
 * observer, so owner events resume, pause, stop or destroy the player. Without an owner, destroy()
 * must be called directly.
 */
package com.module.player;

import app.player.control.PlayerController;
import app.player.control.PlayerListener;
import app.player.control.PlayerType;
import app.player.control.RtcPlayer;
import app.player.control.RtcPlayerWrapper;
import app.player.control.IjkPlayerWrapper;
import app.player.control.SmartPlayerWrapper;
import app.player.control.VideoPlayer;
import app.util.Logger;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 前台播放调用顺序:
 * 1.VideoPlayerBuilder.create().setUrl() 设置地址
 * 2.setLifecycleOwner() 设置前台绑定
 * 3.setContainer() 设置video view所在的容器
 * 4.setPlayerType() 设置播放类型
 * 5.build() 最终生成
 *
 * 前台播放回收调用:
 * 当页面结束或者在前台播放调用setLifecycleOwner
 * setLifecycleOwner()会自动使用回收机制释放资源
 *
 * 如果没有调用setLifecycleOwner自行调用destroy()做资源释放
 *
 *
 * 后台播放调用顺序:
 * 1.VideoPlayerBuilder.create().setUrl() 设置地址
 * 2.setLifecycleOwner() 设置后台绑定
 * 3.build() 最终生成
 */
public class VideoPlayerBuilder implements LifecycleEventObserver {

    /**
     * Passed unchanged to the player's setScaleType in build().
     */
    public enum ScaleType {
        ScaleTypeFill,
        ScaleTypeFit
    }

    /**
     * Stays null when the no-argument constructor is used; build() still passes it to init.
     */
    private Context context;
    /**
     * Null until build() assigns it through createPlayer.
     */
    private VideoPlayer player;
    private LifecycleOwner lifecycleOwner;
    private PlayerListener callback;
    private ViewGroup container;
    private String url;
    /**
     * Only an RtcPlayer uses it, as its SDP URL.
     */
    private String extraUrl;
    private boolean looping = false;
    private PlayerType playerType;
    /**
     * Milliseconds; build() converts both to seconds, and only the RtcPlayerWrapper uses them.
     */
    private int minBufferMs;
    private int maxBufferMs;
    private ScaleType scaleType = ScaleType.ScaleTypeFill;

    public VideoPlayerBuilder(Context context) {
        this.context = context;
    }

    public VideoPlayerBuilder() {}

    public static VideoPlayerBuilder create(Context context) {
        return new VideoPlayerBuilder(context);
    }

    public VideoPlayerBuilder setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        return this;
    }


    public VideoPlayerBuilder setPlayerType(PlayerType type) {
        this.playerType = type;
        return this;
    }

    public VideoPlayerBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public VideoPlayerBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public VideoPlayerBuilder setListener(PlayerListener callback) {
        this.callback = callback;
        return this;
    }

    public VideoPlayerBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoPlayerBuilder setScaleType(ScaleType type) {
        this.scaleType = type;
        return this;
    }

    /**
     * Acts only on a player that already exists; before build() the flag is dropped, not stored.
     */
    public VideoPlayerBuilder setMuted(boolean isMuted) {
        if (player != null) {
            player.setMute(isMuted);
        }
        return this;
    }

    public VideoPlayerBuilder setUrls(String url, String extraUrl) {
        this.url = url;
        this.extraUrl = extraUrl;
        return this;
    }

    /**
     * A null type makes the enum switch throw NullPointerException, so setPlayerType must be
     * called before build(). Types without a case get a SmartPlayerWrapper.
     */
    private void createPlayer(PlayerType type) {
        switch (type) {
            case TYPE_ANY_LIVE:
                player = new RtcPlayerWrapper();
                break;
            case TYPE_WEB_RTC:
                player = new RtcPlayer();
                break;
            case TYPE_FLUTTER:
                player = new PlayerController();
                break;
            case TYPE_IJK:
                player = new IjkPlayerWrapper();
                break;
            default:
                player = new SmartPlayerWrapper();
                break;
        }
    }

    /**
     * 自行调用设置播放缓存
     * @param min 默认不设置或者小于等于0时不生效，单位毫秒
     * @param max 默认不设置或者小于等于0时不生效，单位毫秒
     * @return this
     */
    public VideoPlayerBuilder setBufferSize(int min, int max) {
        this.minBufferMs = min;
        this.maxBufferMs = max;
        return this;
    }

    public void refresh() {
        if (player != null) {
            player.refresh();
        }
    }

    public VideoPlayerBuilder build() {

        // The observer is added before the player exists; the lifecycle methods check player for
        // null, so early events do nothing.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        createPlayer(playerType);
        Logger.d("player type", playerType);
        if (player instanceof RtcPlayer) {
            ((RtcPlayer) player).setSdpUrl(extraUrl);
        } else if (player instanceof RtcPlayerWrapper) {
            // Cache limits apply only when both are positive, e.g. 500 and 3000 ms become 0.5F and
            // 3.0F seconds.
            if (minBufferMs > 0 && maxBufferMs > 0) {
                ((RtcPlayerWrapper) player).setCacheParams(minBufferMs / 1000.0F, maxBufferMs / 1000.0F);
            }
        } else if (player instanceof PlayerController) {
            // PlayerController 无需额外设置
        }

        player.setListener(callback);
        player.setLooping(looping);
        player.setScaleType(scaleType);

        Logger.d("buff", minBufferMs / 1000.0F, maxBufferMs / 1000.0F);

        player.init(context);

        // The video view goes in at index 0, below any children already in the container.
        if (container != null) {
            if (player instanceof PlayerController) {
                // PlayerController 不做view的绑定
            } else if (player instanceof IjkPlayerWrapper) {
                container.addView(((IjkPlayerWrapper) player).getVideoView(), 0);
            } else {
                SurfaceView surfaceView = player.getSurfaceView();
                container.addView(surfaceView, 0);
            }
        }

        Logger.d("url", url, extraUrl);

        // start play
        player.setUrl(url);
        return this;
    }

    public void setRotation(int rotation) {
        if (player != null) {
            player.setRotation(rotation);
        }
    }

    private void stopPlayer() {
        if (player != null) {
            player.stop();
            Logger.d("doStop");
        }
    }

    private void resumePlayer() {
        if (player != null) {
            player.resume();
            Logger.d("doResume");
        }
    }

    private void pausePlayer() {
        if (player != null) {
            player.pause();
            Logger.d("doPause");
        }
    }

    /**
     * Removing the observer stops further lifecycle events from reaching this builder.
     */
    public void destroy() {
        Logger.d("doDestroy");
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }

        if (player != null) {
            player.destroy();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_CREATE, ON_START and ON_ANY are ignored.
        switch (event) {
            case ON_RESUME:
                resumePlayer();
                break;
            case ON_PAUSE:
                pausePlayer();
                break;
            case ON_STOP:
                stopPlayer();
                break;
            case ON_DESTROY:
                destroy();
                break;
            default:
                break;
        }
    }

}
