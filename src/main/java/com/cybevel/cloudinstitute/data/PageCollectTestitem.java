/*
 * Represents one saved question entry as a mutable bean: ids that tie it to a user, a category, a
 * chapter and a question, plus counts, status values and two names. All getters come first and all
 * setters after, and each one reads or writes a single field with no checks. Unlike several beans
 * beside it, it does not implement Serializable, so Java object serialization of an instance
 * throws NotSerializableException.
 */
package com.cybevel.cloudinstitute.data;

/**
 * Function: 收藏的试题
 */
public class PageCollectTestitem {

    private int category_id;
    private int chapter_id;
    private String create_time;
    /**
     * Kept as a String, not an int, so comparing or adding day values needs a parse first.
     */
    private String days;
    private int errorCount;
    private int graspStatus;
    private int id;
    /**
     * Two separate names are held, name and testitemsName, and setting one never fills the other.
     */
    private String name;
    private int rate;
    private String testitemsName;
    private int testitems_id;
    private int type;
    private int user_id;

    public int getCategory_id() {
        return category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDays() {
        return days;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getGraspStatus() {
        return graspStatus;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRate() {
        return rate;
    }

    public String getTestitemsName() {
        return testitemsName;
    }

    public int getTestitems_id() {
        return testitems_id;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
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

    public void setDays(String days) {
        this.days = days;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setGraspStatus(int graspStatus) {
        this.graspStatus = graspStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setTestitemsName(String testitemsName) {
        this.testitemsName = testitemsName;
    }

    public void setTestitems_id(int testitems_id) {
        this.testitems_id = testitems_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
