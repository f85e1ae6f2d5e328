/*
 * Carries the figures shown for one question bank to a user, such as counts, progress, purchase
 * state and the question to resume at, as a mutable Serializable bean that extends Base. Every
 * field is a plain value except continueTestitems, which holds a
 * PageTestItemBean.ContinueTestitems object by reference. Setters store their argument unchanged,
 * so no count is checked against packageTestitemsCount and nothing holds studySchedule to a
 * percentage range. toString builds a one-line summary of the plain fields.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * Function:题库基本信息
 */

public class PackagePageList extends Base implements Serializable {

    private int graspTestitemsCount;    //掌握试题数量
    private int id;                     //题库编号
    private int integral;               //分享试题所获得的积分
    /**
     * Kept as an int rather than a boolean, unlike shareLock below, so it can hold values other
     * than 0 and 1 if a caller sets them, and an object where it was never set reads 0.
     */
    private int packageBuyed;           //题库是否购买,0表示未购买
    private int packageTestitemsCount;  //题库试题总数
    private String title;               //题库名称
    private int weight;                 //购买题库的总金币
    private boolean shareLock;          //是否锁定分享
    /**
     * Not computed from graspTestitemsCount and packageTestitemsCount; it holds whatever the
     * setter was given. With 30 of 120 questions grasped, for example, it shows 25 only if a
     * caller set 25.
     */
    private int studySchedule;          //进度百分比
    /**
     * Starts as null, so callers check for null before reading its name or ids. Because
     * ContinueTestitems is an inner class of PageTestItemBean, a new instance can only be created
     * through an enclosing PageTestItemBean.
     */
    private PageTestItemBean.ContinueTestitems continueTestitems; // 当前顺序做题
    private int chapterPracticeCount;       //专项练习数量
    private int consolidateErrorCount;      //巩固错题数量

    public int getChapterPracticeCount() {
        return chapterPracticeCount;
    }

    public void setChapterPracticeCount(int chapterPracticeCount) {
        this.chapterPracticeCount = chapterPracticeCount;
    }

    public int getConsolidateErrorCount() {
        return consolidateErrorCount;
    }

    public void setConsolidateErrorCount(int consolidateErrorCount) {
        this.consolidateErrorCount = consolidateErrorCount;
    }


    public int getGraspTestitemsCount() {
        return graspTestitemsCount;
    }

    public void setGraspTestitemsCount(int graspTestitemsCount) {
        this.graspTestitemsCount = graspTestitemsCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPackageBuyed() {
        return packageBuyed;
    }

    public void setPackageBuyed(int packageBuyed) {
        this.packageBuyed = packageBuyed;
    }

    public int getPackageTestitemsCount() {
        return packageTestitemsCount;
    }

    public void setPackageTestitemsCount(int packageTestitemsCount) {
        this.packageTestitemsCount = packageTestitemsCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public boolean isShareLock() {
        return shareLock;
    }

    public void setShareLock(boolean shareLock) {
        this.shareLock = shareLock;
    }

    public int getStudySchedule() {
        return studySchedule;
    }

    public void setStudySchedule(int studySchedule) {
        this.studySchedule = studySchedule;
    }

    public PageTestItemBean.ContinueTestitems getContinueTestitems() {
        return continueTestitems;
    }

    public void setContinueTestitems(PageTestItemBean.ContinueTestitems continueTestitems) {
        this.continueTestitems = continueTestitems;
    }

    /**
     * Lists the fields in declaration order but leaves out continueTestitems, and wraps title in
     * single quotes, so a title that was never set prints as 'null'.
     */
    @Override
    public String toString() {
        return "PackagePageList{" +
                "graspTestitemsCount=" + graspTestitemsCount +
                ", id=" + id +
                ", integral=" + integral +
                ", packageBuyed=" + packageBuyed +
                ", packageTestitemsCount=" + packageTestitemsCount +
                ", title='" + title + '\'' +
                ", weight=" + weight +
                ", shareLock=" + shareLock +
                ", studySchedule=" + studySchedule +
                ", chapterPracticeCount=" + chapterPracticeCount +
                ", consolidateErrorCount=" + consolidateErrorCount +
                '}';
    }
}
