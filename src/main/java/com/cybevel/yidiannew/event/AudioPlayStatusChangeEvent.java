package com.cybevel.yidiannew.event;

/**
 * 音频播放状态改变
 */
public class AudioPlayStatusChangeEvent {

}
