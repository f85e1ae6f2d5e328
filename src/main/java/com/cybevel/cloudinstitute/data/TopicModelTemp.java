/*
 * Holds a topic name and a topic id as a Serializable pair of strings. Both can be set through the
 * two-argument constructor or through the setters.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class TopicModelTemp implements Serializable {
    private String topicName;
    private String topicId;

    public TopicModelTemp() {

    }

    public TopicModelTemp(String topicName, String topicId) {
        this.topicName = topicName;
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Wraps both values in single quotes, so an empty name shows as '' and a null one shows as the
     * text null.
     */
    @Override
    public String toString() {
        return "TopicModelTemp{" +
                "topicName='" + topicName + '\'' +
                ", topicId='" + topicId + '\'' +
                '}';
    }
}
