/*
 * Carries an int type for upload notices; the empty constructor leaves type zero.
 */
package com.cybevel.yidiannew.event;

public class UploadVidoeEvent {

    public int type;

    public UploadVidoeEvent() {
    }

    public UploadVidoeEvent(int type) {
        this.type = type;
    }
}
