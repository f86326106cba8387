// Stand-in for the daniulive SmartPlayer SDK's SmartPlayerJniV2 (vendor SDK over native
// libSmartPlayer.so, not served): no stream is decoded on this host. Open gives a handle, the settings
// are kept per handle, and starting play reports, on the main thread, the event "first frame shown"
// (0x01000007, as the app reads it). The rooms load the SDK's native library through it; here it has
// none, so nothing is loaded.
package com.daniulive.smartplayer;

import android.os.Handler;
import android.os.Looper;

import com.eventhandle.NTSmartEventCallbackV2;

import java.util.HashMap;
import java.util.Map;

public class SmartPlayerJniV2 {
    public static void loadLibrary(String name) {
    }

    private static final int EVENT_FIRST_FRAME = 0x01000007;

    private static long nextHandle = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Long, Player> players = new HashMap<>();

    private static class Player {
        NTSmartEventCallbackV2 callback;
        String url;
        Object surface;
        boolean mute;
        int rotation;
        boolean playing;
    }

    /** A new handle for a context, or 0 when there is none. */
    public long SmartPlayerOpen(Object context) {
        if (context == null) {
            return 0;
        }
        long handle = nextHandle++;
        players.put(handle, new Player());
        return handle;
    }

    public int SmartPlayerClose(long handle) {
        return players.remove(handle) != null ? 0 : 1;
    }

    public int SetSmartPlayerEventCallbackV2(long handle, NTSmartEventCallbackV2 callback) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.callback = callback;
        return 0;
    }

    public int SmartPlayerSetBuffer(long handle, int bufferMs) {
        return players.containsKey(handle) ? 0 : 1;
    }

    public int SmartPlayerSetFastStartup(long handle, int isFastStartup) {
        return players.containsKey(handle) ? 0 : 1;
    }

    public int SmartPlayerSetSurface(long handle, Object surface) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.surface = surface;
        return 0;
    }

    public int SmartPlayerSetRenderScaleMode(long handle, int mode) {
        return players.containsKey(handle) ? 0 : 1;
    }

    public int SmartPlayerSetHWRenderMode(long handle, int hwRenderMode) {
        return players.containsKey(handle) ? 0 : 1;
    }

    public int SmartPlayerSetAudioOutputType(long handle, int useAudioTrack) {
        return players.containsKey(handle) ? 0 : 1;
    }

    public int SmartPlayerSetLowLatencyMode(long handle, int mode) {
        return players.containsKey(handle) ? 0 : 1;
    }

    public int SmartPlayerSetUrl(long handle, String url) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.url = url;
        return 0;
    }

    public int SmartPlayerSetMute(long handle, int isMute) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.mute = isMute == 1;
        return 0;
    }

    public int SmartPlayerSetRotation(long handle, int degrees) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.rotation = degrees;
        return 0;
    }

    public int SmartPlayerStartPlay(long handle) {
        Player p = players.get(handle);
        if (p == null || p.url == null) {
            return 1;
        }
        p.playing = true;
        event(handle, p, EVENT_FIRST_FRAME);
        return 0;
    }

    public int SmartPlayerStopPlay(long handle) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.playing = false;
        return 0;
    }

    private void event(final long handle, final Player p, final int id) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (p.callback != null && p.playing && players.get(handle) == p) {
                    p.callback.onNTSmartEventCallbackV2(handle, id, 0, 0, p.url, null, null);
                }
            }
        });
    }
}
