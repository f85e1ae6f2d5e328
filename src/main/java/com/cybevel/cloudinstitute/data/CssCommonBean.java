/*
 * Wraps a response made of a numeric code and a CssBean of style strings, one for each part of a
 * question page: title, options, answer, explanation, standpoint, tail and the paper content. The
 * SerializedName annotation makes Gson fill pagerContent from the JSON key name.
 */
package com.cybevel.cloudinstitute.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CssCommonBean implements Serializable {

    /**
     * Stored as given; nothing here checks it, so callers decide which values count as success.
     */
    private int code;
    private CssBean css;

    public int getCode() {
        return code;
    }

    public CssBean getCss() {
        return css;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCss(CssBean css) {
        this.css = css;
    }

    /**
     * Static and Serializable, so it can sit inside the serializable outer bean without needing an
     * outer instance.
     */
    public static class CssBean implements Serializable {

        private String answer;
        private String explain;
        private String opt;
        /**
         * Gson reads and writes this field under the key name. Renaming the Java field leaves the
         * JSON unchanged, while changing the annotation value changes which key fills it.
         */
        @SerializedName("name")
        private String pagerContent;
        private String standpoint;
        private String tail;
        private String title;

        public String getAnswer() {
            return answer;
        }

        public String getExplain() {
            return explain;
        }

        public String getOpt() {
            return opt;
        }

        public String getPagerContent() {
            return pagerContent;
        }

        public String getStandpoint() {
            return standpoint;
        }

        public String getTail() {
            return tail;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public void setPagerContent(String pagerContent) {
            this.pagerContent = pagerContent;
        }

        public void setStandpoint(String standpoint) {
            this.standpoint = standpoint;
        }

        public void setTail(String tail) {
            this.tail = tail;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
