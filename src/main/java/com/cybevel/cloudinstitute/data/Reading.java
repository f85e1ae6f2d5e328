/*
 * Question record built on MyAnswerBean. It carries the paper and parent paper ids, a
 * ReadTestPaper link, shop data, options, plain and rich-text title, explanation, key point and
 * answer, an int mark and cover images. Compared with Radioboxte it has no category, chapter, item
 * id or collect flag, but it adds pic_answer and readTestpaper. Getters return stored values,
 * except that getTitle, getExplain and getStandpoint read the pic_ fields rather than the fields
 * their setters fill.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FileName: Reading
 * Description: 阅读类
 */

public class Reading extends MyAnswerBean implements Serializable{

    private int status;
    private String standpoint;
    private String answer;
    /**
     * Held beside testpaper_id and readTestpaper; all three are set independently and are not
     * checked against one another.
     */
    private int testpaper_pid;
    private int mark;
    private int type;
    private Testpaper testpaper;
    private String title;
    private int testpaper_id;
    private TestItems testitems;
    private String create_time;
    private String explain;
    private List<Opts> opts;
    /**
     * Set separately from testpaper; either may be null while the other is present.
     */
    private ReadTestPaper readTestpaper;
    private IntakeShopData intakeShop;
    private List<TestItems> testitemsList;

    /**标题说明*/
    private String pic_title;//富文本标题
    /**
     * pic_explain and pic_standpoint, together with pic_title above, are what getExplain,
     * getStandpoint and getTitle return.
     */
    private String pic_explain;//富文本标题试题解析
    private String pic_standpoint;//富文本考点
    /**
     * Read only through getPic_answer, because getAnswer returns the plain answer field.
     */
    private String pic_answer;//富文本答案

    /**图片*/
    private ArrayList<String> coverImg;//封面图片信息

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns pic_standpoint, so after setStandpoint("x") alone this returns null while toString
     * shows standpoint='x'.
     */
    public String getStandpoint() {
        return pic_standpoint;
    }

    public void setStandpoint(String standpoint) {
        this.standpoint = standpoint;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getTestpaper_pid() {
        return testpaper_pid;
    }

    public void setTestpaper_pid(int testpaper_pid) {
        this.testpaper_pid = testpaper_pid;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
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

    /**
     * Returns pic_title; the value given to setTitle appears only in toString.
     */
    public String getTitle() {
        return pic_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTestpaper_id() {
        return testpaper_id;
    }

    public void setTestpaper_id(int testpaper_id) {
        this.testpaper_id = testpaper_id;
    }

    public TestItems getTestitems() {
        return testitems;
    }

    public void setTestitems(TestItems testitems) {
        this.testitems = testitems;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns pic_explain, not the explain field that setExplain writes.
     */
    public String getExplain() {
        return pic_explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Returns the stored list instance, not a copy.
     */
    public List<Opts> getOpts() {
        return opts;
    }

    public void setOpts(List<Opts> opts) {
        this.opts = opts;
    }

    public ReadTestPaper getReadTestpaper() {
        return readTestpaper;
    }

    public void setReadTestpaper(ReadTestPaper readTestpaper) {
        this.readTestpaper = readTestpaper;
    }

    public IntakeShopData getIntakeShop() {
        return intakeShop;
    }

    public void setIntakeShop(IntakeShopData intakeShop) {
        this.intakeShop = intakeShop;
    }

    public List<TestItems> getTestitemsList() {
        return testitemsList;
    }

    public void setTestitemsList(List<TestItems> testitemsList) {
        this.testitemsList = testitemsList;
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

    public String getPic_answer() {
        return pic_answer;
    }

    public void setPic_answer(String pic_answer) {
        this.pic_answer = pic_answer;
    }

    public ArrayList<String> getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ArrayList<String> coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Prints only the fields declared in this class, so the inherited fields do not appear here,
     * unlike in Radioboxte.toString.
     */
    @Override
    public String toString() {
        return "Reading{" +
                "status=" + status +
                ", standpoint='" + standpoint + '\'' +
                ", answer='" + answer + '\'' +
                ", testpaper_pid=" + testpaper_pid +
                ", mark=" + mark +
                ", type=" + type +
                ", testpaper=" + testpaper +
                ", title='" + title + '\'' +
                ", testpaper_id=" + testpaper_id +
                ", testitems=" + testitems +
                ", create_time='" + create_time + '\'' +
                ", explain='" + explain + '\'' +
                ", opts=" + opts +
                ", readTestpaper=" + readTestpaper +
                ", intakeShop=" + intakeShop +
                ", pic_title='" + pic_title + '\'' +
                ", pic_explain='" + pic_explain + '\'' +
                ", pic_standpoint='" + pic_standpoint + '\'' +
                ", pic_answer='" + pic_answer + '\'' +
                ", coverImg=" + coverImg +
                ", testitemsList=" + testitemsList +
                '}';
    }
}
