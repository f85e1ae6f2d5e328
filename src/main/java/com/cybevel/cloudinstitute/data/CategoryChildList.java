/*
 * Holds one upper-level category together with a list of CategoryChild nodes, which in turn hold
 * Category lists, giving a three-level tree. It is a field holder only: setCategoryList and
 * setChildList both assign the same childList, and the list is stored and returned by reference.
 * Unlike CategoryChild, the usual-category flag here has no isSelected alias.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class CategoryChildList implements Serializable{
    private int id;
    private String icon;
    private int sort;
    private String name;
    private String app_key;
    private int parent_id;
    private int isUsuallyCategory;//是否是常用分类
    /**
     * Stored as an int; this class gives its value no meaning.
     */
    private int is_multiple_choice;
    private String test_time;
    /**
     * Null until set; serializing this object serializes the whole nested CategoryChild and
     * Category tree beneath it.
     */
    private List<CategoryChild> childList;

    public String getApp_key() {
        return app_key;
    }

    public List<CategoryChild> getChildList() {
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

    public int getParent_id() {
        return parent_id;
    }

    public int getSort() {
        return sort;
    }

    public String getTest_time() {
        return test_time;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setCategoryList(List<CategoryChild> childList) {
        this.childList = childList;
    }

    public void setChildList(List<CategoryChild> childList) {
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

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTest_time(String test_time) {
        this.test_time = test_time;
    }

    /**
     * Prints only id, icon, sort, name, parent_id, app_key and childList. It leaves out
     * isUsuallyCategory, is_multiple_choice and test_time, so two instances that differ only in
     * those print the same.
     */
    @Override
    public String toString() {
        return "CategoryChildList{" +
                "id=" + id +
                ", icon='" + icon + '\'' +
                ", sort=" + sort +
                ", name='" + name + '\'' +
                ", parent_id=" + parent_id +
                ", app_key='" + app_key + '\'' +
                ", childList=" + childList +
                '}';
    }
}
