/*
 * Mutable holder whose text starts as an empty string; setText can replace it with any value, null
 * included.
 */
package com.cybevel.yidian.event;

/**
 * Description: 发送文本内容
 */

public class TextEvent {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
