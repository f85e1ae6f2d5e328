/*
 * Response model for a question page. data holds the question text and detail, its source and
 * asker, counts of agrees and answers, and int flags for audit state and for whether the reader
 * agreed, answered or collected. It also holds images with their sizes, tags, an optional best
 * answer and a list of recommended reads. Nothing has a setter, so a screen that changes a flag
 * must keep the new value itself.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import java.util.List;

/**
 * Question detail page (code 1, or 20002 past the last page).
 */
public class QuesAnswerDetailsData extends BaseCodeMsg {
    /**
     * Null when the response has no data object, so reading a field through it without a null
     * check can throw.
     */
    private QuesAnswerDetailsBean data;

    public QuesAnswerDetailsBean getData() {
        return data;
    }

    public static class QuesAnswerDetailsBean {
        private String content;
        private String describe;
        private String from;
        private String userName;
        /**
         * Both counts default to 0 when absent, so a 0 cannot tell an empty count from a missing
         * one.
         */
        private int agreeSum;
        private int answerSum;
        private int auditStatus;
        /**
         * isAgree, isAnswered and isCollect are ints rather than booleans, and nothing here limits
         * them to 0 and 1.
         */
        private int isAgree;
        private int isAnswered;
        private int isCollect;
        /**
         * Each image is a FileWidthHeightData rather than a bare address string, unlike the single
         * img string of RecommendReadBean.
         */
        private List<FileWidthHeightData> img;
        private List<String> tags;
        /**
         * Null when there is no best answer. Its id is a String, unlike the int ids of
         * RecommendReadBean.
         */
        private BestAnswerBean bestAnswer;
        /**
         * Returned by reference. An absent list stays null rather than becoming empty.
         */
        private List<RecommendReadBean> recommendRead;

        public String getContent() {
            return content;
        }

        public String getDescribe() {
            return describe;
        }

        public String getFrom() {
            return from;
        }

        public String getUserName() {
            return userName;
        }

        public int getAgreeSum() {
            return agreeSum;
        }

        public int getAnswerSum() {
            return answerSum;
        }

        public int getAuditStatus() {
            return auditStatus;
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

        public List<FileWidthHeightData> getImg() {
            return img;
        }

        public List<String> getTags() {
            return tags;
        }

        public BestAnswerBean getBestAnswer() {
            return bestAnswer;
        }

        public List<RecommendReadBean> getRecommendRead() {
            return recommendRead;
        }

        public static class BestAnswerBean {
            private String id;
            private String content;
            private String avatar;
            private String from;
            private String userName;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFrom() {
                return from;
            }

            public String getUserName() {
                return userName;
            }
        }

        public static class RecommendReadBean {
            private int id;
            private String title;
            private String content;
            private String img;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
