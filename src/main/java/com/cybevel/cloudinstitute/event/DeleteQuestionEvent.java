/*
 * The event's only data is the public integer testItemId, which the sender assigns before posting.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 删除问答之后需要发送事件刷新界面
 */

public class DeleteQuestionEvent {
    public int testItemId;
}
