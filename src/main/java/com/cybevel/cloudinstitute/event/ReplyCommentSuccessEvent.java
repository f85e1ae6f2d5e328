package com.cybevel.cloudinstitute.event;

/**
 * 评论回复成功事件
 */
public class ReplyCommentSuccessEvent {

}
