/*
 * Event pairing check-in data with its picture data, both fixed at construction. It also has a
 * mutable flipped flag that starts false and can be changed by anyone holding the event. toString
 * prints the two data objects but not the flag, so the flag's state never appears in text built
 * from it.
 */
package com.cybevel.yidian.event;

import com.cybevel.cloudinstitute.data.CheckInData;
import com.cybevel.cloudinstitute.data.SignInPictureData;

public class SignInRefreshFlipEvent {
    /** 签到数据 */
    private CheckInData checkInData;
    /** 签到图片数据 */
    private SignInPictureData picData;
    /** 是否已翻转，默认为false */
    private boolean flipped;

    public SignInRefreshFlipEvent(CheckInData checkInData, SignInPictureData picData) {
        this.checkInData = checkInData;
        this.picData = picData;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean getFlipped() {
        return flipped;
    }

    public CheckInData getCheckInData() {
        return checkInData;
    }

    public SignInPictureData getPicData() {
        return picData;
    }

    @Override
    public String toString() {
        return "SignInRefreshFlipEvent{" +
                "checkInData=" + checkInData +
                ", picData=" + picData +
                '}';
    }
}
