/*
 * Carries the list position of the video to prepare next.
 */
package com.cybevel.yidiannew.event;

/**
 * 准备播下一个
 */

public class VideoPrepareEvent {
    public int position = 0;

    public VideoPrepareEvent(int position) {
        this.position = position;
    }
}
