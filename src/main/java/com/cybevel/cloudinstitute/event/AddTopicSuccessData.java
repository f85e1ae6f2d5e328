/*
 * Adds a nested data object to BaseCodeMsg. DataBean holds an int and a string, and only getters
 * exist, so nothing in this code sets any of the fields.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

/**
 * Answer of adding a topic: the new topic's id and its name in "#name#" form.
 */
public class AddTopicSuccessData extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int topicId;
        private String topicName;

        public int getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}
