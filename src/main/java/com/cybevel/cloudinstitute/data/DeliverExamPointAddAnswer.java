/*
 * Holds an answer to an exam point: text, a string id, an integer reward and an image string. It
 * has getters only, so its values are fixed once built.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverExamPointAddAnswer {
    private String content;
    private String id;
    private int reward;
    private String img;

    private DeliverExamPointAddAnswer(){

    }

    /**
     * Public, so it can be called directly; the static factory just forwards the same four
     * arguments to it.
     */
    public DeliverExamPointAddAnswer(String content, String id, int reward, String img) {
        this.content = content;
        this.id = id;
        this.reward = reward;
        this.img = img;
    }

    public static DeliverExamPointAddAnswer createDeliverExamPointAddAnsweer(String content, String id, int reward, String img){
        return new DeliverExamPointAddAnswer(content,id,reward,img);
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

    public int getReward() {
        return reward;
    }
}
