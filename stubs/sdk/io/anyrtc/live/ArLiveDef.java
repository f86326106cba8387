// Stand-in for anyRTC ArLive's ArLiveDef (vendor SDK, not served): the play states and their reasons.
package io.anyrtc.live;

public class ArLiveDef {

    public enum ArLivePlayStatus {
        ArLivePlayStatusStopped,
        ArLivePlayStatusPlaying,
        ArLivePlayStatusLoading
    }

    public enum ArLiveStatusChangeReason {
        ArLiveStatusChangeReasonInternal,
        ArLiveStatusChangeReasonBufferingBegin,
        ArLiveStatusChangeReasonBufferingEnd,
        ArLiveStatusChangeReasonLocalStarted,
        ArLiveStatusChangeReasonLocalStopped,
        ArLiveStatusChangeReasonRemoteStarted,
        ArLiveStatusChangeReasonRemoteStopped
    }
}
