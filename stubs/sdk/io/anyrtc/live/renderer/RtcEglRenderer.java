// Stand-in for anyRTC ArLive's RtcEglRenderer (vendor SDK, not served): only its frame listener type.
package io.anyrtc.live.renderer;

import android.graphics.Bitmap;

public class RtcEglRenderer {

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
