/*
 * Holds the detail of one test result: the item and chapter names, the Result record, the question
 * list, and error breakdowns by category and by chapter. It extends Base and implements
 * Serializable, and all members are plain field accessors.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷模拟考试成绩详情数据信息（data下面）
 */

public class TestResultBean extends Base implements Serializable {

    private String testitems_name;
    private String chapter_title;
    /**
     * This one field backs two accessor pairs, getResult/setResult and
     * getTestpaperResult/setTestpaperResult, so a value set through either pair is seen by both
     * getters.
     */
    private Result testpaperResult;
    /**
     * All three lists stay null until set. For the bean to serialize, each non-null list and its
     * elements must be serializable.
     */
    private List<Question> questionList;
    private List<ErrorCategory> errorCategoryList;
    private List<ErrorChapter> errorChapter;//章节测试提交后的错题的动态

    public String getChapter_title() {
        return chapter_title;
    }

    public List<ErrorCategory> getErrorCategoryList() {
        return errorCategoryList;
    }

    public List<ErrorChapter> getErrorChapter() {
        return errorChapter;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public Result getResult() {
        return testpaperResult;
    }

    public String getTestitems_name() {
        return testitems_name;
    }

    public Result getTestpaperResult() {
        return testpaperResult;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setErrorCategoryList(List<ErrorCategory> errorCategoryList) {
        this.errorCategoryList = errorCategoryList;
    }

    public void setErrorChapter(List<ErrorChapter> errorChapter) {
        this.errorChapter = errorChapter;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public void setResult(Result testpaperResult) {
        this.testpaperResult = testpaperResult;
    }

    public void setTestitems_name(String testitems_name) {
        this.testitems_name = testitems_name;
    }

    public void setTestpaperResult(Result testpaperResult) {
        this.testpaperResult = testpaperResult;
    }
}
