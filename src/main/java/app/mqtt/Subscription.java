/*
 * Pairs a topic with the QoS level to subscribe at; both are set once in the constructor and only
 * read back.
 */
package app.mqtt;

import app.mqtt.topic.TopicRoot;

public class Subscription {
    private final TopicRoot topic;
    private final Qos qos;

    public Subscription(TopicRoot topic, Qos qos) {
        this.topic = topic;
        this.qos   = qos;
    }

    public Qos getQos() {
        return qos;
    }

    public TopicRoot getTopic() {
        return topic;
    }
}
