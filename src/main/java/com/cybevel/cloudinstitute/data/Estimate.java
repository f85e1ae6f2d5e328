/*
 * Holds one question with its answer, explanation, options, type and status, and links to its test
 * paper and test items, and it extends MyAnswerBean for the user's own answer and id. Some
 * accessors do not read the field their name suggests, and toString prints fields that no getter
 * returns, so the accessors below need care when they are changed.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Estimate extends MyAnswerBean implements Serializable {
    private String answer;
    /**
     * One field behind two property names: getCoverImg/getCover_img and setCoverImg/setCover_img
     * all read or replace this same list reference.
     */
    private ArrayList<String> coverImg;
    private String create_time;
    private String standpoint;
    private String title;
    private String explain;
    private int testitems_id;
    private Testpaper testpaper;
    private TestItems testitems;
    /**
     * testitems holds one item and testitemsList a list; they are set separately, and nothing
     * keeps the single item inside the list.
     */
    private List<TestItems> testitemsList;
    private List<Opts> opts;
    private int testpaper_id;
    private int testpaper_pid;
    private String pic_explain;
    private String pic_title;
    private String pic_standpoint;
    private int status;
    private int type;
    private int isCollect;
    private int mark;
    private IntakeShopData intakeShop;

    public String getAnswer() {
        return answer;
    }

    public ArrayList<String> getCoverImg() {
        return coverImg;
    }

    /**
     * Alias of getCoverImg that returns the same list, so either spelling of the property reaches
     * one field.
     */
    public ArrayList<String> getCover_img() {
        return coverImg;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns pic_explain, not explain; a value passed to setExplain can be read back only through
     * toString.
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

    public int getMark() {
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
     * Returns pic_standpoint; the standpoint field written by setStandpoint is printed by toString
     * but no getter returns it.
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
     * Returns pic_title, while setTitle writes title, so getTitle after setTitle gives the
     * pic_title value, not the one just set.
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

    public void setCoverImg(ArrayList<String> coverImg) {
        this.coverImg = coverImg;
    }

    public void setCover_img(ArrayList<String> coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Writes explain, which toString prints but no getter here returns; getExplain reads
     * pic_explain, set through setPic_explain.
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

    public void setMark(int mark) {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints declared and inherited fields alike: myanswer and id come from MyAnswerBean, and
     * nested objects and lists go through their own toString, so a long testitemsList or opts list
     * makes a long string.
     */
    @Override
    public String toString() {
        return "Estimate{" +
                "answer='" + answer + '\'' +
                ", create_time='" + create_time + '\'' +
                ", explain='" + explain + '\'' +
                ", myanswer='" + myanswer + '\'' +
                ", id=" + id +
                ", isCollect=" + isCollect +
                ", mark=" + mark +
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
