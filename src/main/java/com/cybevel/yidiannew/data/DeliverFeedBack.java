/*
 * Holds feedback text, an image string, a key id and a type. Only content and img are given at
 * construction, so keyId and type read 0 until their setters run.
 */
package com.cybevel.yidiannew.data;

public class DeliverFeedBack {
    private String content;
    private String img;
    private int keyId;
    private int type;

    public DeliverFeedBack(String content, String img) {
        this.content = content;
        this.img = img;
    }

    /**
     * Same as calling the two-argument constructor; it adds no defaults or checks.
     */
    public static DeliverFeedBack createInstance(String content, String img) {
        return new DeliverFeedBack(content, img);
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public int getKeyId() {
        return keyId;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
