/*
 * Plain serializable record of one test item set: its category and chapter ids, name, content,
 * difficulty, elite flag, pagination, rate, status, purchase status, and create and update info.
 * Each field has a getter and a setter and there is no other logic, so values are kept exactly as
 * the caller or deserializer sets them.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class TestItems implements Serializable {

    private int category_id;
    private int chapter_id;
    /**
     * content and name are plain Strings with no null handling, so the getters can return null for
     * unset fields.
     */
    private String content;
    /**
     * create_time and update_time are kept as Strings; nothing here parses or compares them as
     * times.
     */
    private String create_time;
    /**
     * difficulty, pagination and rate are plain ints with no range check; unset ones read as 0.
     */
    private int difficulty;
    private int id;
    /**
     * is_elite is an int rather than a boolean, and this class does not say which values mean
     * what.
     */
    private int is_elite;
    private String name;
    private int pagination;
    private int rate;
    private int status;

    public int getCategory_id() {
        return category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getId() {
        return id;
    }

    public int getIs_elite() {
        return is_elite;
    }

    public String getName() {
        return name;
    }

    public int getPagination() {
        return pagination;
    }

    public int getRate() {
        return rate;
    }

    public int getStatus() {
        return status;
    }

    public int getTestitemsBuyStatus() {
        return testitemsBuyStatus;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    /**
     * Declared after the getters, but these are ordinary instance fields like the others; their
     * position has no effect here.
     */
    private int testitemsBuyStatus;//试题购买状态
    private String update_time;
    private int update_user_id;

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_elite(int is_elite) {
        this.is_elite = is_elite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestitemsBuyStatus(int testitemsBuyStatus) {
        this.testitemsBuyStatus = testitemsBuyStatus;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    @Override
    public String toString() {
        // Lists every field, including the three declared below the getters, so a log line from it
        // shows the whole record.
        return "TestItems{" +
                "category_id=" + category_id +
                ", chapter_id=" + chapter_id +
                ", content='" + content + '\'' +
                ", create_time='" + create_time + '\'' +
                ", difficulty=" + difficulty +
                ", id=" + id +
                ", is_elite=" + is_elite +
                ", name='" + name + '\'' +
                ", pagination=" + pagination +
                ", rate=" + rate +
                ", status=" + status +
                ", update_time='" + update_time + '\'' +
                ", update_user_id=" + update_user_id +
                ", testitemsBuyStatus=" + testitemsBuyStatus +
                '}';
    }
}
