/*
 * Holds a page number, a topic id and two integer values, created only through createDeliver
 * because both constructors are private. It has getters and no setters, so its values cannot
 * change after creation.
 */
package com.cybevel.cloudinstitute.data;

public class TopicDetailDeliver {

    private int page;
    private String topicId;
    private int getTopic;
    private int type;

    private TopicDetailDeliver() {

    }

    private TopicDetailDeliver(int page, String topicId, int getTopic, int type) {
        this.page = page;
        this.topicId = topicId;
        this.getTopic = getTopic;
        this.type = type;
    }

    /**
     * Stores the four arguments as given, with no checks, so a null topicId stays null.
     */
    public static TopicDetailDeliver createDeliver(int page, String topicId, int getTopic, int type) {
        return new TopicDetailDeliver(page, topicId, getTopic, type);
    }

    public int getGetTopic() {
        return getTopic;
    }

    public int getPage() {
        return page;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }
}
