/*
 * Unicast topic for one system id with a fixed "/receive/0" tail, so id 42 gives
 * "machine/server/unicast/sys/42/receive/0"; the action is not part of this path.
 */
package app.mqtt.topic;

public abstract class SystemTopic extends TopicBase {

    private final long systemId;

    public SystemTopic(long systemId) {
        this.systemId = systemId;
    }

    @Override
    public String getPath() {
        return serverRoot + "/unicast/sys/" + systemId + "/receive/0";
    }

    public long getSystemId() {
        return systemId;
    }
}
