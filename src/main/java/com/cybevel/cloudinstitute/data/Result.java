/*
 * Holds the score record of one chapter test or paper attempt as private fields, each with one
 * getter and one setter. No logic links the fields, so counts, rate, score and times are stored
 * exactly as given and are never derived from one another. It implements Serializable, so it can
 * be written with Java serialization, including inside a TestResultBean that holds it.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 章节测试成绩
 */
public class Result implements Serializable {
    /**
     * Kept as a String, unlike the numeric rate and score fields, so callers get back exactly the
     * text that was set; nothing here parses it.
     */
    private String beatPercent;

    private int category_id;//考试类别

    private int chapter_id;//对应的章节id
    private String create_time;//答题时间
    /**
     * done_count, error_count, not_count, right_count and totalNum are independent ints, and no
     * setter checks that they add up; for example, right_count 7 plus error_count 2 plus not_count
     * 1 is not checked against totalNum 10, so a caller that needs them consistent must set all of
     * them together.
     */
    private int done_count;//总答题数目
    private int error_count;//答错的题
    private int id;

    private int not_count;//未答题数目

    /**
     * recommend_time and recommend_time_second are separate fields, and neither setter updates the
     * other, so a caller that changes one must change the other too.
     */
    private int recommend_time;//做题时间
    private int recommend_time_second;//做题时间（秒）
    private int right_count;//答对的题目数量
    /**
     * Stored as set; nothing here computes it from right_count and totalNum, so it can disagree
     * with them if only the counts change.
     */
    private float right_rate;//答题正确率

    private float score;//分数

    private int status;//状态
    private int testitems_id;//对应的章节习题id
    private String testpaperName;//测试试卷名称


    private int testpaper_id;//对应的试卷id

    private int totalNum;//总的题目数量
    private int use_time;//答题耗时
    private int user_id;//答题用户

    public String getBeatPercent() {
        return beatPercent;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDone_count() {
        return done_count;
    }

    public int getError_count() {
        return error_count;
    }

    public int getId() {
        return id;
    }

    public int getNot_count() {
        return not_count;
    }

    public int getRecommend_time() {
        return recommend_time;
    }

    public int getRecommend_time_second() {
        return recommend_time_second;
    }

    public int getRight_count() {
        return right_count;
    }

    public float getRight_rate() {
        return right_rate;
    }

    public float getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getTestitems_id() {
        return testitems_id;
    }

    public String getTestpaperName() {
        return testpaperName;
    }

    public int getTestpaper_id() {
        return testpaper_id;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUse_time() {
        return use_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBeatPercent(String beatPercent) {
        this.beatPercent = beatPercent;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public void setError_count(int error_count) {
        this.error_count = error_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNot_count(int not_count) {
        this.not_count = not_count;
    }

    public void setRecommend_time(int recommend_time) {
        this.recommend_time = recommend_time;
    }

    public void setRecommend_time_second(int recommend_time_second) {
        this.recommend_time_second = recommend_time_second;
    }

    public void setRight_count(int right_count) {
        this.right_count = right_count;
    }

    public void setRight_rate(float right_rate) {
        this.right_rate = right_rate;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestitems_id(int testitems_id) {
        this.testitems_id = testitems_id;
    }

    public void setTestpaperName(String testpaperName) {
        this.testpaperName = testpaperName;
    }

    public void setTestpaper_id(int testpaper_id) {
        this.testpaper_id = testpaper_id;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUse_time(int use_time) {
        this.use_time = use_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Prints only part of the state: beatPercent, done_count, recommend_time_second,
        // testpaperName and totalNum are left out, so a log line from it does not show those
        // values.
        return "Result [category_id=" + category_id + ", chapter_id=" + chapter_id + ", error_count=" + error_count + ", id=" + id + ", not_count=" + not_count + ", right_count=" + right_count + ", right_rate=" + right_rate + ", status=" + status + ", testitems_id=" + testitems_id + ", create_time=" + create_time + ", recommend_time=" + recommend_time + ", score=" + score + ", testpaper_id=" + testpaper_id + ", use_time=" + use_time + ", user_id=" + user_id + "]";
    }
}
