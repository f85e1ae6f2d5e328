/*
 * Question record that extends MyAnswerBean, so every instance also carries the inherited public
 * id and myanswer beside its own fields. Its own fields include the answer text, explanation,
 * mark, type, status, the linked paper and item ids, and optional nested objects and lists.
 * Accessors store and return references as given, with no copying or checks. toString prints this
 * class's fields but not the inherited id and myanswer.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because MyAnswerBean is already Serializable, instances pass through Java serialization only if
 * every nested object and list element stored here is serializable too.
 */
public class InputData extends MyAnswerBean implements Serializable {
    private String answer;
    private String create_time;
    private String explain;
    private int isCollect;
    /**
     * Defaults to 0 until setMark runs; no range is enforced on the value.
     */
    private int mark;
    private String standpoint;
    private int testitems_id;
    private int testpaper_id;
    private String title;
    private int type;
    private Testpaper testpaper;
    /**
     * Holds one TestItems object, separate from testitemsList; setting one does not update the
     * other.
     */
    private TestItems testitems;
    private List<TestItems> testitemsList;
    private List<Opts> opts;//选项
    private int status;
    /**
     * Stored independently of testpaper_id and of the nested testpaper object, and nothing here
     * keeps them consistent.
     */
    private int testpaper_pid;
    /**
     * Null until setIntakeShop is called; getIntakeShop then returns the same reference.
     */
    private IntakeShopData intakeShop;

    private String pic_title, pic_explain, pic_standpoint, pic_answer;
    /**
     * Declared as ArrayList rather than List, so setCoverImg accepts only an ArrayList or one of
     * its subclasses.
     */
    private ArrayList<String> coverImg;


    public String getAnswer() {
        return answer;
    }

    /**
     * Returns the live list, so adding or removing images through the result changes this object's
     * contents.
     */
    public ArrayList<String> getCoverImg() {
        return coverImg;
    }

    public String getCreate_time() {
        return create_time;
    }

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

    public String getPic_answer() {
        return pic_answer;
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

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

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

    /**
     * Keeps the caller's list, so later changes the caller makes to that list also show through
     * getOpts.
     */
    public void setOpts(List<Opts> opts) {
        this.opts = opts;
    }

    public void setPic_answer(String pic_answer) {
        this.pic_answer = pic_answer;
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

    @Override
    public String toString() {
        // Builds the text by calling toString on testpaper, testitems, both lists and intakeShop,
        // so a null field prints as null, and a large list makes the output grow with its size.
        return "InputData{" +
                "answer='" + answer + '\'' +
                ", create_time='" + create_time + '\'' +
                ", explain='" + explain + '\'' +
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
                ", pic_answer='" + pic_answer + '\'' +
                ", coverImg=" + coverImg +
                '}';
    }

}
