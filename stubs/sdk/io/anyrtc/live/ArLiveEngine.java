// Stand-in for anyRTC ArLive's ArLiveEngine (vendor SDK with native engine, not served): makes players.
package io.anyrtc.live;

import android.content.Context;

public class ArLiveEngine {
    private static ArLiveEngine instance;

    public static ArLiveEngine create(Context context) {
        if (instance == null) {
            instance = new ArLiveEngine();
        }
        return instance;
    }

    public static void release() {
        instance = null;
    }

    public ArLivePlayer createArLivePlayer() {
        return new ArLivePlayer();
    }
}
