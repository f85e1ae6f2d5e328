/*
 * Holds search hits as a list of the static nested QuesAnswerSearchData. Each hit has content,
 * describe, from, an int id and one image string.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.util.List;

/**
 * 问答搜索
 */

public class QuesAnswerSearchBean extends BaseCodeMsg{

    /**
     * getData returns this field as stored, so it is null when unset, and callers should check it
     * before iterating.
     */
    private List<QuesAnswerSearchData> data;

    public List<QuesAnswerSearchData> getData() {
        return data;
    }

    public void setData(List<QuesAnswerSearchData> data) {
        this.data = data;
    }

    public static class QuesAnswerSearchData {
        private String content;
        private String describe;
        private String from;
        private int id;
        /**
         * A single String, unlike the List of FileWidthHeightData used by QuesAnserTotalData, so
         * each hit carries at most one image value.
         */
        private String img;

        public String getContent() {
            return content;
        }

        public String getDescribe() {
            return describe;
        }

        public String getFrom() {
            return from;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
