/*
 * Unicast topic whose path is serverRoot, "/unicast/" and then the action; unicastId is stored for
 * callers but is not placed in the path.
 */
package app.mqtt.topic;

public abstract class UnicastTopic extends TopicBase {
    public final long unicastId;

    public UnicastTopic(long unicastId) {
        this.unicastId = unicastId;
    }

    @Override
    public String getPath() {
        return serverRoot + "/unicast/" + getAction();
    }

    public long getUnicastId() {
        return unicastId;
    }
}
