package rtc.egl;

import org.webrtc.EglBase;

/**
 * One EGL context shared by the WebRTC renderers and codec factories, created on first use.
 */
public class EglManager {

    private static EglManager instance;
    private EglBase eglBase;

    public static synchronized EglManager getInstance() {
        if (instance == null) {
            instance = new EglManager();
        }
        return instance;
    }

    public synchronized EglBase.Context getEglBaseContext() {
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        return eglBase.getEglBaseContext();
    }
}
