/*
 * Question record built on MyAnswerBean, from which it takes the myanswer and id fields that its
 * toString prints. It adds category, chapter, paper and item ids, plain and rich-text title,
 * explanation and key point, the correct answer, options, linked paper objects, shop data and
 * cover images. Getters return stored values, except that getTitle, getExplain and getStandpoint
 * read the pic_ fields rather than the fields their setters fill. Unlike the sibling question
 * classes, it keeps mark as a String and has no rich-text answer field.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FileName: Radioboxte
 * Description: 单选多选判断题
 */

public class Radioboxte extends MyAnswerBean implements Serializable{

    private String answer;
    private int category_id;
    private int chapter_id;
    private String create_time;
    private String explain;
    private int isCollect;
    /**
     * Text here, not an int as in Reading and QuestionData, so numeric use needs parsing, and an
     * unset mark is null rather than 0.
     */
    private String mark;
    private String standpoint;
    private int testitems_id;
    private int testpaper_id;
    private String title;
    private int type;
    private int status;
    private int testpaper_pid;//阅读id
    /**
     * The shop is held as an object here, where QuestionData keeps only a shop id and name.
     */
    private IntakeShopData intakeShop;//试题店铺
    private Testpaper testpaper;
    private TestItems testitems;
    private List<TestItems> testitemsList;
    /**
     * The stored list is returned as-is by getOpts, with no copy.
     */
    private List<Opts> opts;

    /**富文本属性*/
    private String pic_title;//富文本标题
    /**
     * pic_explain and pic_standpoint, together with pic_title above, are what getExplain,
     * getStandpoint and getTitle return.
     */
    private String pic_explain;//富文本标题试题解析
    private String pic_standpoint;//富文本考点

    /**图片*/
    private ArrayList<String> coverImg;//封面图片信息

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns pic_explain, so a value passed only to setExplain shows up in toString but never
     * here.
     */
    public String getExplain() {
        return pic_explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Returns the raw text; for example, a mark stored as "5" comes back as "5", not as the number
     * 5.
     */
    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Returns pic_standpoint, so it always equals getPic_standpoint.
     */
    public String getStandpoint() {
        return pic_standpoint;
    }

    public void setStandpoint(String standpoint) {
        this.standpoint = standpoint;
    }

    public int getTestitems_id() {
        return testitems_id;
    }

    public void setTestitems_id(int testitems_id) {
        this.testitems_id = testitems_id;
    }

    public int getTestpaper_id() {
        return testpaper_id;
    }

    public void setTestpaper_id(int testpaper_id) {
        this.testpaper_id = testpaper_id;
    }

    /**
     * Returns pic_title, not title. For example, setTitle("A") with no setPic_title call leaves
     * this returning null.
     */
    public String getTitle() {
        return pic_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Testpaper getTestpaper() {
        return testpaper;
    }

    public void setTestpaper(Testpaper testpaper) {
        this.testpaper = testpaper;
    }

    public TestItems getTestitems() {
        return testitems;
    }

    public void setTestitems(TestItems testitems) {
        this.testitems = testitems;
    }

    public List<TestItems> getTestitemsList() {
        return testitemsList;
    }

    public void setTestitemsList(List<TestItems> testitemsList) {
        this.testitemsList = testitemsList;
    }

    public List<Opts> getOpts() {
        return opts;
    }

    public void setOpts(List<Opts> opts) {
        this.opts = opts;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTestpaper_pid() {
        return testpaper_pid;
    }

    public void setTestpaper_pid(int testpaper_pid) {
        this.testpaper_pid = testpaper_pid;
    }

    public IntakeShopData getIntakeShop() {
        return intakeShop;
    }

    public void setIntakeShop(IntakeShopData intakeShop) {
        this.intakeShop = intakeShop;
    }

    public String getPic_title() {
        return pic_title;
    }

    public void setPic_title(String pic_title) {
        this.pic_title = pic_title;
    }

    public String getPic_explain() {
        return pic_explain;
    }

    public void setPic_explain(String pic_explain) {
        this.pic_explain = pic_explain;
    }

    public String getPic_standpoint() {
        return pic_standpoint;
    }

    public void setPic_standpoint(String pic_standpoint) {
        this.pic_standpoint = pic_standpoint;
    }

    public ArrayList<String> getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ArrayList<String> coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Also prints myanswer and id, which are inherited fields not declared in this class. The
     * coverImg list is printed under the label cover_img.
     */
    @Override
    public String toString() {
        return "Radioboxte{" +
                "myanswer='" + myanswer + '\'' +
                ", answer='" + answer + '\'' +
                ", category_id=" + category_id +
                ", chapter_id=" + chapter_id +
                ", create_time='" + create_time + '\'' +
                ", explain='" + explain + '\'' +
                ", id=" + id +
                ", isCollect=" + isCollect +
                ", mark='" + mark + '\'' +
                ", standpoint='" + standpoint + '\'' +
                ", testitems_id=" + testitems_id +
                ", testpaper_id=" + testpaper_id +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", testpaper=" + testpaper +
                ", testitems=" + testitems +
                ", testitemsList=" + testitemsList +
                ", opts=" + opts +
                ", status=" + status +
                ", testpaper_pid=" + testpaper_pid +
                ", intakeShop=" + intakeShop +
                ", pic_title='" + pic_title + '\'' +
                ", pic_explain='" + pic_explain + '\'' +
                ", pic_standpoint='" + pic_standpoint + '\'' +
                ", cover_img=" + coverImg +
                '}';
    }
}
