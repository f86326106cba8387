/*
 * Client call broadcast topic keyed by group and call: callId 7 in group 3 gives
 * "machine/client/broadcast/call/3/7/" followed by the action.
 */
package app.mqtt.topic;

public abstract class CallBroadcastTopic extends TopicBase {

    private final long callId;
    private final long groupId;

    public CallBroadcastTopic(long callId, long groupId) {
        this.callId = callId;
        this.groupId = groupId;
    }

    @Override
    public String getPath() {
        return clientRoot + "/broadcast/call/" + groupId + "/" + callId + "/" + getAction();
    }

    public long getCallId() {
        return callId;
    }
}
