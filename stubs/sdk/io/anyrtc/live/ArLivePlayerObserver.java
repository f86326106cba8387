// Stand-in for anyRTC ArLive's ArLivePlayerObserver (vendor SDK, not served): the player's reports,
// each doing nothing unless overridden.
package io.anyrtc.live;

import android.os.Bundle;

public abstract class ArLivePlayerObserver {

    public void onAudioPlayStatusUpdate(ArLivePlayer player, ArLiveDef.ArLivePlayStatus status, ArLiveDef.ArLiveStatusChangeReason reason, Bundle extraInfo) {
    }

    public void onPlayoutVolumeUpdate(ArLivePlayer player, int volume) {
    }
}
