/*
 * Drives the native SmartPlayer through the VideoPlayer contract. init creates the render surface
 * and then opens and configures a player handle on it. Because of that order, setScaleType must
 * come before init to shape both the layout and the render mode. setUrl and resume set the URL and
 * start play on the handle, and pause stops play. Every call checks player for null, so after
 * destroy they do nothing.
 */
package app.player.control;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.eventhandle.NTSmartEventCallbackV2;
import com.module.common.base.CommonApplication;
import com.module.player.VideoPlayerBuilder;
import com.videoengine.NTRenderer;

import app.util.Logger;
import app.util.ScreenUtils;

public class SmartPlayerWrapper implements VideoPlayer {

    private SurfaceView surfaceView = null;
    private SmartPlayerJniV2 player = null;
    /**
     * Handle from SmartPlayerOpen. 0 means it was not opened, and destroy sets it to -1.
     */
    private long playerHandle = 0;
    private String url;
    private PlayerListener listener;
    private VideoPlayerBuilder.ScaleType scaleType = VideoPlayerBuilder.ScaleType.ScaleTypeFill;

    private void setupPlayer() {
        if (player == null) {
            player = new SmartPlayerJniV2();
        }
        playerHandle = player.SmartPlayerOpen(CommonApplication.getInstance());
        // A 0 handle means the open failed and configuration is skipped. player stays set, so
        // later calls still reach the native layer with handle 0.
        if (playerHandle == 0) {
            return;
        }
        player.SetSmartPlayerEventCallbackV2(playerHandle, new NTSmartEventCallbackV2() {
            @Override
            public void onNTSmartEventCallbackV2(long handle, int what, long arg1, long arg2, String msg, String ss, Object object) {
                // 16777223 is the event reported once the first frame is shown
                if (what == 16777223 && listener != null) {
                    listener.onFirstFrameRendered();
                }
            }
        });
        // Buffer 0, fast startup, hardware rendering, audio output type 1 and low-latency mode are
        // all set on the handle before any URL is given.
        player.SmartPlayerSetBuffer(playerHandle, 0);
        player.SmartPlayerSetFastStartup(playerHandle, 1);
        player.SmartPlayerSetSurface(playerHandle, surfaceView);
        // Render scale mode is 0 for ScaleTypeFill and 1 for any other scale type.
        player.SmartPlayerSetRenderScaleMode(playerHandle, scaleType == VideoPlayerBuilder.ScaleType.ScaleTypeFill ? 0 : 1);
        player.SmartPlayerSetHWRenderMode(playerHandle, 1);
        player.SmartPlayerSetAudioOutputType(playerHandle, 1);
        player.SmartPlayerSetLowLatencyMode(playerHandle, 1);
    }

    private void playUrl(String url) {
        if (player != null) {
            player.SmartPlayerSetUrl(playerHandle, url);
            player.SmartPlayerStartPlay(playerHandle);
        }
    }

    private void createSurfaceView(Context context) {
        if (surfaceView == null) {
            surfaceView = NTRenderer.CreateRenderer(context, false);
            // Fill uses a MATCH_PARENT height. Otherwise the height is screen width × 16/9, so a
            // width of 1080 px gives 1920 px.
            int height = (scaleType == VideoPlayerBuilder.ScaleType.ScaleTypeFill ? ViewGroup.LayoutParams.MATCH_PARENT : ((int) (ScreenUtils.screenWidth * (16f / 9f))));
            surfaceView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        }
    }

    @Override
    public void init(Context context) {
        createSurfaceView(context);
        setupPlayer();
    }

    @Override
    public void refresh() {
        Logger.d("2222222222222222221111");
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        playUrl(url);
    }

    @Override
    public void pause() {
        if (player != null) {
            player.SmartPlayerStopPlay(playerHandle);
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            // The URL is set again because pause stopped play. Calling resume before any setUrl
            // passes a null URL.
            player.SmartPlayerSetUrl(playerHandle, url);
            player.SmartPlayerStartPlay(playerHandle);
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        if (player != null) {
            player.SmartPlayerClose(playerHandle);
            // After closing its own handle, destroy opens a second handle with a null context and
            // also closes that one when the open succeeded.
            long openedHandle = player.SmartPlayerOpen(null);
            if (openedHandle != 0) {
                player.SmartPlayerClose(openedHandle);
            }
            player = null;
            playerHandle = -1;
        }
    }


    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void setLooping(boolean loop) {

    }

    @Override
    public void setMute(boolean isMute) {
        if (player != null) {
            player.SmartPlayerSetMute(playerHandle, isMute ? 1 : 0);
        }
    }


    @Override
    public void setListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void setRotation(int rotation) {
        if (player != null) {
            player.SmartPlayerSetRotation(playerHandle, rotation);
        }
    }
}
