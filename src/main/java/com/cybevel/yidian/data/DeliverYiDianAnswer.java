/*
 * A value built only through createInstance, which copies its five arguments straight into the
 * private fields. There are no setters, so a caller reads back exactly what it passed.
 */
package com.cybevel.yidian.data;

/**
 * A question to publish: type 7 is a question, describe its detail, imgInfo the pictures as JSON.
 */
public class DeliverYiDianAnswer {
    private int createrId;
    private int type;
    private String content;
    private String describe;
    private String imgInfo;

    /**
     * The implicit public constructor still allows an empty instance through new, whose ints are 0
     * and strings null. Only this factory fills the fields, and createrId has no getter at all.
     */
    public static DeliverYiDianAnswer createInstance(int createrId, int type, String content, String describe, String imgInfo) {
        DeliverYiDianAnswer answer = new DeliverYiDianAnswer();
        answer.createrId = createrId;
        answer.type = type;
        answer.content = content;
        answer.describe = describe;
        answer.imgInfo = imgInfo;
        return answer;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImgInfo() {
        return imgInfo;
    }
}
