/*
 * Holds one parsed server answer whose payload is a single DataBean: the code and message fields
 * come from BaseCodeMsg, and data carries the item's text, images, counters and a list of
 * YTutorsBean entries. These classes only store values and never check or convert them, so each
 * field keeps its Java default (null, or 0 for the int fields) until a setter or a deserializer
 * fills it.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.util.List;

public class TutorData extends BaseCodeMsg {

    /**
     * Null until set, and nothing here creates a DataBean, so callers reading getData() must
     * handle a missing payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so an instance needs no enclosing TutorData and can be created on its own through
     * its implicit no-argument constructor.
     */
    public static class DataBean {

        private String classification;
        private String content;
        private int contentNumber;
        private String coverImage;
        private int id;
        /**
         * Kept as a plain int like status and the counters; the class gives its values no meaning
         * and stores whatever it is given unchanged.
         */
        private int isCollect;
        private int status;
        private String strengthsContent;
        private String strengthsImage;
        private int studyNumber;
        private String title;
        /**
         * Null when the answer has no list; nothing here replaces it with an empty one, so loops
         * over getYTutors() need a null check.
         */
        private List<YTutorsBean> yTutors;

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContentNumber() {
            return contentNumber;
        }

        public void setContentNumber(int contentNumber) {
            this.contentNumber = contentNumber;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStrengthsContent() {
            return strengthsContent;
        }

        public void setStrengthsContent(String strengthsContent) {
            this.strengthsContent = strengthsContent;
        }

        public String getStrengthsImage() {
            return strengthsImage;
        }

        public void setStrengthsImage(String strengthsImage) {
            this.strengthsImage = strengthsImage;
        }

        public int getStudyNumber() {
            return studyNumber;
        }

        public void setStudyNumber(int studyNumber) {
            this.studyNumber = studyNumber;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * getYTutors and getyTutors both return this same field, and setYTutors and setyTutors
         * both replace it, so either spelling reads or writes one shared list reference.
         */
        public List<YTutorsBean> getYTutors() {
            return yTutors;
        }
        public List<YTutorsBean> getyTutors() {
            return yTutors;
        }

        public void setyTutors(List<YTutorsBean> yTutors) {
            this.yTutors = yTutors;
        }

        public void setYTutors(List<YTutorsBean> yTutors) {
            this.yTutors = yTutors;
        }

        /**
         * One entry of the yTutors list, holding an id, a name and an image address string; like
         * the outer beans it only stores what it is given.
         */
        public static class YTutorsBean {

            private String headimgurl;
            private int id;
            private String name;

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }
}
