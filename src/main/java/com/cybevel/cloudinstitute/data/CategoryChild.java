/*
 * Describes one node of a category tree: its own id, name, icon and sort order, its parent id, and
 * a list of Category children. It also carries int flags for whether it is a usual category and
 * whether multiple choice is allowed, plus the parent's name and multiple-choice flag. Two pairs
 * of methods share one field each: isSelected and setSelected read and write the same
 * isUsuallyCategory value as its getter and setter, and setCategoryList and setChildList both
 * assign childList. Java serialization of an instance also serializes childList, so any Category
 * it holds must be serializable too.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class CategoryChild implements Serializable {
    private int id;
    private String icon;
    private int sort;
    private String name;
    private String app_key;
    private int parent_id;
    private int isUsuallyCategory;//是否是常用分类
    private int is_multiple_choice;//当前类别下是否可进行多选
    private int parentIsMultipleChoice;
    /**
     * Defaults to 1, not 0; getType and toString report 1 until setType is called.
     */
    private int type = 1;
    private String test_time;
    private String parentName;//父类名称
    private List<Category> childList;

    public String getApp_key() {
        return app_key;
    }

    public List<Category> getChildList() {
        return childList;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsUsuallyCategory() {
        return isUsuallyCategory;
    }

    public int getIs_multiple_choice() {
        return is_multiple_choice;
    }

    public String getName() {
        return name;
    }

    public int getParentIsMultipleChoice() {
        return parentIsMultipleChoice;
    }

    public String getParentName() {
        return parentName;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getSort() {
        return sort;
    }

    public String getTest_time() {
        return test_time;
    }

    public int getType() {
        return type;
    }


    /**
     * Returns isUsuallyCategory rather than a separate flag, so after setIsUsuallyCategory(1) this
     * also returns 1; it is an int despite the is prefix.
     */
    public int isSelected() {
        return isUsuallyCategory;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    /**
     * Same effect as setChildList; either name replaces the list reference.
     */
    public void setCategoryList(List<Category> childList) {
        this.childList = childList;
    }

    public void setChildList(List<Category> childList) {
        this.childList = childList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUsuallyCategory(int isUsuallyCategory) {
        this.isUsuallyCategory = isUsuallyCategory;
    }

    public void setIs_multiple_choice(int is_multiple_choice) {
        this.is_multiple_choice = is_multiple_choice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentIsMultipleChoice(int parentIsMultipleChoice) {
        this.parentIsMultipleChoice = parentIsMultipleChoice;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Writes isUsuallyCategory, so marking a node selected also changes what getIsUsuallyCategory
     * returns.
     */
    public void setSelected(int isUsuallyCategory) {
        this.isUsuallyCategory = isUsuallyCategory;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTest_time(String test_time) {
        this.test_time = test_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints test_time first, then the other fields in declaration order, with childList rendered
     * through each Category's own toString.
     */
    @Override
    public String toString() {
        return "CategoryChild{" +
                "test_time='" + test_time + '\'' +
                ", id=" + id +
                ", icon='" + icon + '\'' +
                ", sort=" + sort +
                ", name='" + name + '\'' +
                ", app_key='" + app_key + '\'' +
                ", parent_id=" + parent_id +
                ", isUsuallyCategory=" + isUsuallyCategory +
                ", is_multiple_choice=" + is_multiple_choice +
                ", parentIsMultipleChoice=" + parentIsMultipleChoice +
                ", type=" + type +
                ", parentName='" + parentName + '\'' +
                ", childList=" + childList +
                '}';
    }
}
