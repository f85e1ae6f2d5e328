/*
 * Groups what one question page holds. This is its title, tab title, option and answer lists, and
 * the EditArticleData QuestionListBean. It also holds its pager position, fragment id and question
 * type code. Every accessor is a plain get or set with no defaults.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No field is transient, so serializing an instance also serializes both lists' elements and
 * questionListBean. Each of those types must itself be Serializable, or writing fails with
 * NotSerializableException.
 */
public class SubjectFragmentBean implements Serializable {

    private String title;

    //TAB标题。第一第二等。
    private String tabTitle;

    //答案选项
    private ArrayList<AddSubjectOptionData> optionList;

    //正确答案
    private ArrayList<AddSubjectAnswerData> answerList;

    private EditArticleData.DataBean.QuestionListBean questionListBean;

    //Viewpage中的Fragment索引
    private int subjectPosition;

    //试卷中的Fragment标记id号
    private int subjectFragmentId;

    //题目类型 0表示选择，1表示填空，2表示简答，3表示判断。
    private int subjectType;


    public SubjectFragmentBean(){
    }

    /**
     * Sets only title and the two lists, keeping the given list objects rather than copies.
     * tabTitle and questionListBean stay null and the three ints stay 0, so subjectType reads as
     * choice until setSubjectType is called.
     */
    public SubjectFragmentBean(String title
            , ArrayList<AddSubjectOptionData> optionList
            , ArrayList<AddSubjectAnswerData> answerList){
        this.title=title;
        this.optionList=optionList;
        this.answerList=answerList;
    }
    public ArrayList<AddSubjectAnswerData> getAnswerList() {
        return answerList;
    }

    public ArrayList<AddSubjectOptionData> getOptionList() {
        return optionList;
    }

    public EditArticleData.DataBean.QuestionListBean getQuestionListBean() {
        return questionListBean;
    }

    public int getSubjectFragmentId() {
        return subjectFragmentId;
    }

    public int getSubjectPosition() {
        return subjectPosition;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswerList(ArrayList<AddSubjectAnswerData> answerList) {
        this.answerList = answerList;
    }

    public void setOptionList(ArrayList<AddSubjectOptionData> optionList) {
        this.optionList = optionList;
    }

    public void setQuestionListBean(EditArticleData.DataBean.QuestionListBean questionListBean) {
        this.questionListBean = questionListBean;
    }

    public void setSubjectFragmentId(int subjectFragmentId) {
        this.subjectFragmentId = subjectFragmentId;
    }

    public void setSubjectPosition(int subjectPosition) {
        this.subjectPosition = subjectPosition;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
