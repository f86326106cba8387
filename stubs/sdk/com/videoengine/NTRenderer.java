// Stand-in for the daniulive SmartPlayer SDK's NTRenderer (vendor SDK, not served): makes the view the
// player draws on, a plain SurfaceView here.
package com.videoengine;

import android.content.Context;
import android.view.SurfaceView;

public class NTRenderer {

    public static SurfaceView CreateRenderer(Context context, boolean useOpenGLES2) {
        return new SurfaceView(context);
    }
}
