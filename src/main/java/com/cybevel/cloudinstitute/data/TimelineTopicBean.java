/*
 * Extends TimelineDataBean.TimelineBean with five more values (describe, msg_count, name,
 * topic_token and update_time), so an instance can be used wherever a TimelineBean is expected
 * while also carrying them. Only getters and setters are added, and update_time stays a raw
 * string.
 */
package com.cybevel.cloudinstitute.data;

public class TimelineTopicBean extends TimelineDataBean.TimelineBean {
    private String describe;
    private int msg_count;
    private String name;
    private String topic_token;
    private String update_time;

    public String getDescribe() {
        return describe;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public String getName() {
        return name;
    }

    public String getTopic_token() {
        return topic_token;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopic_token(String topic_token) {
        this.topic_token = topic_token;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
