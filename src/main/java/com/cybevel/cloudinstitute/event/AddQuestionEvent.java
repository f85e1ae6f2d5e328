/*
 * The event's only data is the public testItemId string, which the sender assigns directly.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 提问完成发送的事件
 */
public class AddQuestionEvent {
    public String testItemId;
}
