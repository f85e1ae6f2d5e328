/*
 * Flat record of one question, with no superclass: ids for category, chapter, paper and item,
 * plain and rich-text question text, the correct and user answers, options, a reading-type flag
 * with parent paper id and title, shop id and name, and cover images. Getters return stored
 * values, except that getTitle, getExplain and getStandpoint read the pic_ rich-text fields rather
 * than what their setters write. It implements Serializable directly, and toString prints every
 * field, including the plain values that no getter returns.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FileName: QuestionData
 * Description: 试题数据类
 */

public class QuestionData implements Serializable{

    private String answer;
    private int category_id;
    private int chapter_id;
    private String create_time;
    private String explain;
    private int id;
    private int mark;
    private String standpoint;
    private int status;
    private int testitems_id;
    private int testpaper_id;
    private String title;
    private int type;
    /**
     * An int flag, not a boolean; it reads 0 until setIsReadType is called.
     */
    private int isReadType;//是否是阅读类
    /**
     * Held beside testpaper_id as a separate id; the two are set independently.
     */
    private int testpaper_pid;//阅读id
    private String readTitle;//阅读标题
    /**
     * Rich-text counterpart of readTitle; each has its own getter, and neither is used as a
     * fallback for the other.
     */
    private String readPicTitle;//阅读富文本标题
    /**
     * The shop is flattened here into an id and a name, where Radioboxte and Reading hold an
     * IntakeShopData object instead.
     */
    private int shopId;//试题店铺id
    private String shopName;//试题店铺名称
    /**
     * Declared as ArrayList, so setCoverImg accepts only an ArrayList or a subclass of it.
     */
    private ArrayList<String> coverImg;//封面图片信息

    private String pic_title;//富文本标题
    private String pic_explain;//富文本标题试题解析
    private String pic_standpoint;//富文本考点
    private String pic_answer;//富文本答案

    /**
     * Named optList here, while the other question classes in this package name their option list
     * opts.
     */
    private List<Opts> optList;
    /**
     * Camel-cased myAnswer here; QuestionChersultBean.QuestionBean spells its field myanswer.
     */
    private String myAnswer;

    public ArrayList<String> getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ArrayList<String> coverImg) {
        this.coverImg = coverImg;
    }

    public int getIsReadType() {
        return isReadType;
    }

    public void setIsReadType(int isReadType) {
        this.isReadType = isReadType;
    }

    public int getTestpaper_pid() {
        return testpaper_pid;
    }

    public void setTestpaper_pid(int testpaper_pid) {
        this.testpaper_pid = testpaper_pid;
    }

    public String getReadTitle() {
        return readTitle;
    }

    public void setReadTitle(String readTitle) {
        this.readTitle = readTitle;
    }

    public String getReadPicTitle() {
        return readPicTitle;
    }

    public void setReadPicTitle(String readPicTitle) {
        this.readPicTitle = readPicTitle;
    }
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
     * Returns pic_explain, not explain. After setExplain("e") alone, this returns null while
     * toString shows explain='e'.
     */
    public String getExplain() {
        return pic_explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    /**
     * Returns pic_standpoint, so it always equals getPic_standpoint; the standpoint value stored
     * by the setter is seen only in toString.
     */
    public String getStandpoint() {
        return pic_standpoint;
    }

    public void setStandpoint(String standpoint) {
        this.standpoint = standpoint;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * Returns pic_title. For example, setTitle("A") with no setPic_title call leaves this
     * returning null.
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

    /**
     * Returns the stored list itself, not a copy, so edits through it change this record.
     */
    public List<Opts> getOptList() {
        return optList;
    }

    public void setOptList(List<Opts> optList) {
        this.optList = optList;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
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

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Null fields print as the text null, for example readTitle='null'. Ints print 0 when unset.
     */
    @Override
    public String toString() {
        return "QuestionData{" +
                "optList=" + optList +
                ", answer='" + answer + '\'' +
                ", myAnswer='" + myAnswer + '\'' +
                ", category_id=" + category_id +
                ", chapter_id=" + chapter_id +
                ", create_time='" + create_time + '\'' +
                ", explain='" + explain + '\'' +
                ", id=" + id +
                ", mark=" + mark +
                ", standpoint='" + standpoint + '\'' +
                ", status=" + status +
                ", testitems_id=" + testitems_id +
                ", testpaper_id=" + testpaper_id +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", isReadType=" + isReadType +
                ", testpaper_pid=" + testpaper_pid +
                ", readTitle='" + readTitle + '\'' +
                ", readPicTitle='" + readPicTitle + '\'' +
                ", shopId=" + shopId +
                ", shopName='" + shopName + '\'' +
                ", coverImg=" + coverImg +
                ", pic_title='" + pic_title + '\'' +
                ", pic_explain='" + pic_explain + '\'' +
                ", pic_standpoint='" + pic_standpoint + '\'' +
                ", pic_answer='" + pic_answer + '\'' +
                '}';
    }
}
