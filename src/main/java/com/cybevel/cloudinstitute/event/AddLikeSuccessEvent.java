package com.cybevel.cloudinstitute.event;

/**
 * 添加点赞成功之后发送的事件，收藏文章使用
 *
 */
public class AddLikeSuccessEvent {
}
