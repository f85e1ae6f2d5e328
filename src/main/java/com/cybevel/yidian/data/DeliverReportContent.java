/*
 * Mutable holder for a report on one piece of content: a substance id, a title, body text and all
 * images packed into one string. Every field stays at its default of 0 or null until its setter is
 * called.
 */
package com.cybevel.yidian.data;

public class DeliverReportContent {
    private int substanceId;
    private String title;
    private String content;
    private String imgs;

    public int getSubstanceId() {
        return substanceId;
    }

    public void setSubstanceId(int substanceId) {
        this.substanceId = substanceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
