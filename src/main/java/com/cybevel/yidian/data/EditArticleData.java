/*
 * Response model for loading an article back into the editor. BaseCodeMsg supplies the status
 * fields, and data holds the title, body, images, top category, category choices, tag groups and
 * an optional list of questions. Each question has a type, a title, an answer value and a list of
 * options, and each option is a title and value pair. Only the question and option beans have
 * setters and are Serializable, so they can be edited and passed on by themselves while the outer
 * data stays read-only.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.io.Serializable;
import java.util.List;

public class EditArticleData extends BaseCodeMsg {
    /**
     * No setter exists, so this is filled only by code that writes the private field directly.
     * Otherwise it stays null, and getData then returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String imgs;
        private int topCategoryId;
        /**
         * categoryIds and tagsGroups are single strings, not lists, so any split into separate ids
         * has to be done by whoever reads them.
         */
        private String categoryIds;
        private String tagsGroups;
        /**
         * Null when the response had no questions. The list is returned by reference, so changing
         * it changes this object.
         */
        private List<QuestionListBean> questionList;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public int getTopCategoryId() {
            return topCategoryId;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public String getTagsGroups() {
            return tagsGroups;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public static class QuestionListBean implements Serializable {
            private int type;
            private String title;
            private String answerValue;
            /**
             * getOpts hands back this same list, and setOpts replaces it with the caller's list
             * without copying it.
             */
            private List<OptsBean> opts;

            public void setOpts(List<OptsBean> opts) {
                this.opts = opts;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAnswerValue() {
                return answerValue;
            }

            public void setAnswerValue(String answerValue) {
                this.answerValue = answerValue;
            }

            public List<OptsBean> getOpts() {
                return opts;
            }

            public static class OptsBean implements Serializable {
                private String title;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
