// Stand-in for anyRTC ArLive's RtcSurfaceRenderer (vendor SDK with EGL rendering, not served): a plain
// SurfaceView that takes a video track's frames without drawing them: the first frame and each new
// frame size are reported to the renderer events given to init. A shot request hands each frame
// listener a frame of the view's size (blank).
package io.anyrtc.live.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import java.util.ArrayList;
import java.util.List;

/**
 * onFrame runs on whichever thread delivers the frame, while both reports go through the main
 * looper, with the size values copied before posting. After pauseVideo or release, later frames
 * report nothing. Nothing clears the first-frame flag, so that report fires at most once per view.
 */
public class RtcSurfaceRenderer extends SurfaceView implements VideoSink {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<RtcEglRenderer.FrameListener> frameListeners = new ArrayList<>();
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType;
    private boolean videoPaused;
    private boolean firstFrameShown;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public RtcSurfaceRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents events = rendererEvents;
        if (events == null || videoPaused) {
            return;
        }
        if (!firstFrameShown) {
            firstFrameShown = true;
            main.post(events::onFirstFrameRendered);
        }
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            final int w = frameWidth, h = frameHeight, r = frameRotation;
            main.post(() -> events.onFrameResolutionChanged(w, h, r));
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void addFrameListener(RtcEglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawer) {
        frameListeners.add(listener);
    }

    public void removeFrameListener(RtcEglRenderer.FrameListener listener) {
        frameListeners.remove(listener);
    }

    public void pauseVideo() {
        videoPaused = true;
    }

    public void release() {
        frameListeners.clear();
        rendererEvents = null;
    }

    public void getShotFrame() {
        for (RtcEglRenderer.FrameListener listener : new ArrayList<>(frameListeners)) {
            listener.onFrame(Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888));
        }
    }
}
