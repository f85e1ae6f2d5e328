/*
 * Serializable pair of a label and a content string, exposed through getSubjectLabel and
 * getSubjectContent although the fields are named key and title.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

public class AddSubjectOptionData implements Serializable {

    /**
     * title starts as an empty string while key starts as null, so getSubjectContent returns ""
     * until a value is set.
     */
    private String title = "";
    private String key;

    public AddSubjectOptionData() {

    }

    /**
     * Argument order is key first, then title.
     */
    public AddSubjectOptionData(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public String getSubjectContent() {
        return title;
    }

    public String getSubjectLabel() {
        return key;
    }

    public void setSubjectContent(String content) {
        this.title = content;
    }

    public void setSubjectLabel(String label) {
        this.key = label;
    }

    @Override
    public String toString() {
        return "AddSubjectOptionData{" +
                "subjectLabel='" + key + '\'' +
                ", subjectContent='" + title + '\'' +
                '}';
    }
}
