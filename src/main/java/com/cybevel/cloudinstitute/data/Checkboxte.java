/*
 * Holds one test question as a plain data object: its category, chapter, item and paper ids, its
 * text fields, its option list, its background material and cover images, plus the answer fields
 * it inherits from MyAnswerBean. Values go in through the setters and come out through the
 * getters, and no method computes anything. Title, explain and standpoint each exist as a plain
 * field and as a pic_ field. Their getters read the pic_ field while their setters write the plain
 * one, so a caller that wants getTitle, getExplain or getStandpoint to return a value must call
 * the matching setPic_ method.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Checkboxte extends MyAnswerBean implements Serializable {

    private String answer;
    private int category_id;
    private int chapter_id;
    private String create_time;
    private String explain;
    private String standpoint;
    private int isCollect;
    private String mark;
    private int status;
    private int testitems_id;
    private int testpaper_id;
    private String title;
    private int type;
    private Testpaper testpaper;
    private TestItems testitems;
    private List<Opts> opts;
    private int testpaper_pid;
    /**
     * Single object, unlike the opts list beside it; null until setIntakeShop runs.
     */
    private IntakeShopData intakeShop;//试题背景材料
    private String pic_title;
    private String pic_explain;
    private String pic_standpoint;
    /**
     * Kept as an ArrayList of strings and left out of toString.
     */
    private ArrayList<String> coverImg;

    /**
     * A list of items held next to the single testitems object; each is set on its own, and
     * neither is derived from the other.
     */
    private List<TestItems> testitemsList;

    public String getAnswer() {
        return answer;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public ArrayList<String> getCoverImg() {
        return coverImg;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Reads pic_explain, not the explain field that setExplain writes. A value passed only to
     * setExplain shows up in toString but never here.
     */
    public String getExplain() {
        return pic_explain;
    }

    public IntakeShopData getIntakeShop() {
        return intakeShop;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getMark() {
        return mark;
    }

    public List<Opts> getOpts() {
        return opts;
    }

    public String getPic_explain() {
        return pic_explain;
    }

    public String getPic_standpoint() {
        return pic_standpoint;
    }

    public String getPic_title() {
        return pic_title;
    }

    /**
     * Reads pic_standpoint. The standpoint field filled by setStandpoint is seen only through
     * toString.
     */
    public String getStandpoint() {
        return pic_standpoint;
    }

    public int getStatus() {
        return status;
    }

    public TestItems getTestitems() {
        return testitems;
    }

    public List<TestItems> getTestitemsList() {
        return testitemsList;
    }

    public int getTestitems_id() {
        return testitems_id;
    }

    public Testpaper getTestpaper() {
        return testpaper;
    }

    public int getTestpaper_id() {
        return testpaper_id;
    }

    public int getTestpaper_pid() {
        return testpaper_pid;
    }

    /**
     * Reads pic_title. The title field filled by setTitle is seen only through toString.
     */
    public String getTitle() {
        return pic_title;
    }

    public int getType() {
        return type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCoverImg(ArrayList<String> coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Writes the plain explain field, which only toString reads back.
     */
    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setIntakeShop(IntakeShopData intakeShop) {
        this.intakeShop = intakeShop;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setOpts(List<Opts> opts) {
        this.opts = opts;
    }

    public void setPic_explain(String pic_explain) {
        this.pic_explain = pic_explain;
    }

    public void setPic_standpoint(String pic_standpoint) {
        this.pic_standpoint = pic_standpoint;
    }

    public void setPic_title(String pic_title) {
        this.pic_title = pic_title;
    }

    /**
     * Writes the plain standpoint field, which only toString reads back.
     */
    public void setStandpoint(String standpoint) {
        this.standpoint = standpoint;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestitems(TestItems testitems) {
        this.testitems = testitems;
    }

    public void setTestitemsList(List<TestItems> testitemsList) {
        this.testitemsList = testitemsList;
    }

    public void setTestitems_id(int testitems_id) {
        this.testitems_id = testitems_id;
    }

    public void setTestpaper(Testpaper testpaper) {
        this.testpaper = testpaper;
    }

    public void setTestpaper_id(int testpaper_id) {
        this.testpaper_id = testpaper_id;
    }

    public void setTestpaper_pid(int testpaper_pid) {
        this.testpaper_pid = testpaper_pid;
    }

    /**
     * Writes the plain title field, which only toString reads back.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints the plain title, explain and standpoint fields next to their pic_ counterparts, so
     * both halves of each pair are visible when debugging. myanswer and id come from MyAnswerBean.
     * coverImg is not printed, and nested objects and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "Checkboxte{" +
                "myanswer='" + myanswer + '\'' +
                ", answer='" + answer + '\'' +
                ", category_id=" + category_id +
                ", chapter_id=" + chapter_id +
                ", create_time='" + create_time + '\'' +
                ", explain='" + explain + '\'' +
                ", standpoint='" + standpoint + '\'' +
                ", id=" + id +
                ", isCollect=" + isCollect +
                ", mark='" + mark + '\'' +
                ", status=" + status +
                ", testitems_id=" + testitems_id +
                ", testpaper_id=" + testpaper_id +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", testpaper=" + testpaper +
                ", testitems=" + testitems +
                ", opts=" + opts +
                ", testpaper_pid=" + testpaper_pid +
                ", intakeShop=" + intakeShop +
                ", pic_title='" + pic_title + '\'' +
                ", pic_explain='" + pic_explain + '\'' +
                ", pic_standpoint='" + pic_standpoint + '\'' +
                ", testitemsList=" + testitemsList +
                '}';
    }
}
