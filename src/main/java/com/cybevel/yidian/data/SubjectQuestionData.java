/*
 * Carries one question as a title, an int type code, and two strings for the answer value and the
 * options. Nothing in the class checks that those strings match the type.
 */
package com.cybevel.yidian.data;

/**
 * 发布文章，问题
 *
 */
public class SubjectQuestionData {
    private String title;
    private int type;  //问题类型 0代表单选，1多选，2填空，3简答 4判断
    private String answerValue;//正确答案填空、简答答案
    private String opts;  //填空、简答题下为空

    public String getAnswerValue() {
        return answerValue;
    }

    public String getOpts() {
        return opts;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored code as is; values outside 0 to 4 are not rejected.
     */
    public int getType() {
        return type;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public void setOpts(String opts) {
        this.opts = opts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
