/*
 * Holds one question with its answers. The BaseCodeMsg subclass carries a QuesAnserTotalBean under
 * data. That bean carries the question text, two counts, three int fields named isAgree,
 * isAnswered and isCollect, images, tags and a list of AnswersBean. Both nested classes are
 * static, so they can be built without an outer wrapper. No getter substitutes defaults, so
 * answers, img and tags come back null when unset, and callers must check before iterating.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;

import java.util.List;

/**
 * 问答
 */

public class QuesAnserTotalData extends BaseCodeMsg{

    /**
     * Null until setData is called; getData does not replace it with a default.
     */
    private QuesAnserTotalBean data;

    public QuesAnserTotalBean getData() {
        return data;
    }

    public void setData(QuesAnserTotalBean data) {
        this.data = data;
    }

    public static class QuesAnserTotalBean {
        /**
         * agreeSum and answerSum are stored counts, not derived from the lists. answerSum is never
         * computed from answers.size(), so the two can differ if only one is updated.
         */
        private int agreeSum;
        private int answerSum;
        private String content;
        private String describe;
        private String from;
        private int id;
        /**
         * Stored as int rather than boolean; this class assigns no meaning to their values.
         */
        private int isAgree;
        private int isAnswered;
        private int isCollect;
        private String userName;
        private List<AnswersBean> answers;
        /**
         * Same element type as AnswersBean.img; null when no images were set.
         */
        private List<FileWidthHeightData> img;
        private List<String> tags;

        public int getAgreeSum() {
            return agreeSum;
        }

        public int getAnswerSum() {
            return answerSum;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean; null when no
         * answers were set.
         */
        public List<AnswersBean> getAnswers() {
            return answers;
        }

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

        public List<FileWidthHeightData> getImg() {
            return img;
        }

        public int getIsAgree() {
            return isAgree;
        }

        public int getIsAnswered() {
            return isAnswered;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getUserName() {
            return userName;
        }

        public void setAgreeSum(int agreeSum) {
            this.agreeSum = agreeSum;
        }

        public void setAnswerSum(int answerSum) {
            this.answerSum = answerSum;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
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

        public void setImg(List<FileWidthHeightData> img) {
            this.img = img;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        public void setIsAnswered(int isAnswered) {
            this.isAnswered = isAnswered;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * One answer to the question. Its id and msgId are strings, unlike the int id of the
         * enclosing question, so compare them with equals rather than ==.
         */
        public static class AnswersBean {

            private String avatar;
            private String content;
            private int evaluateCount;
            private String from;
            private String id;
            private String msgId;
            private int userId;
            private String userName;
            private List<FileWidthHeightData> img;

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public int getEvaluateCount() {
                return evaluateCount;
            }

            public String getFrom() {
                return from;
            }

            public String getId() {
                return id;
            }

            public List<FileWidthHeightData> getImg() {
                return img;
            }

            public String getMsgId() {
                return msgId;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEvaluateCount(int evaluateCount) {
                this.evaluateCount = evaluateCount;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(List<FileWidthHeightData> img) {
                this.img = img;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

        }
    }
}
