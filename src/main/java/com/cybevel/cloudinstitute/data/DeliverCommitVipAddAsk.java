/*
 * Holds an ask submission made of a numeric type, text content, a string id and an image string.
 * It can only be built through createDeliver, because the constructor is private, and with no
 * setters its values are fixed after creation.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverCommitVipAddAsk {
    private int type;
    private String id;
    private String content;
    private String img;

    /**
     * content comes before id, so passing the two Strings in the wrong order compiles without
     * error.
     */
    private DeliverCommitVipAddAsk(int type, String content, String id, String img) {
        this.type = type;
        this.content = content;
        this.id = id;
        this.img = img;
    }

    public static DeliverCommitVipAddAsk createDeliver(int type, String content, String id, String img){
        return new DeliverCommitVipAddAsk(type,content,id,img);
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }
}
