/*
 * Server broadcast topic whose path is serverRoot, "/broadcast/" and then the subclass action, for
 * example "machine/server/broadcast/<action>".
 */
package app.mqtt.topic;

public abstract class BroadcastTopic extends TopicBase {
    @Override
    public String getPath() {
        return serverRoot + "/broadcast/" + getAction();
    }
}
