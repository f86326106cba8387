/*
 * Holds the shared topic roots per instance: clientRoot is "machine/client" and serverRoot is
 * "machine/server".
 */
package app.mqtt.topic;

public abstract class TopicRoot {
    private final String rootName   = "machine";
    public final String clientRoot = rootName + "/client";
    public final String serverRoot = rootName + "/server";

    public abstract String getFullTopic();
}
