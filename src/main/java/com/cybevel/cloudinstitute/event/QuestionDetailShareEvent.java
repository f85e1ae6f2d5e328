package com.cybevel.cloudinstitute.event;

/**
 * 点击详情分享事件
 */
public class QuestionDetailShareEvent {

}
