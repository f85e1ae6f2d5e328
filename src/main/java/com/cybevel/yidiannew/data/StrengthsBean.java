/*
 * Mutable pair of an image string and its text. Both fields have setters, so an instance can be
 * filled after construction.
 */
package com.cybevel.yidiannew.data;

public class StrengthsBean {
    private String img;
    private String text;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
