/*
 * Event carrying a topic name. It is fixed at construction because there is no setter.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 添加话题事件
 */

public class AddTopicEvent {
    private String topicName;
    public AddTopicEvent(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicName() {
        return topicName;
    }
}
