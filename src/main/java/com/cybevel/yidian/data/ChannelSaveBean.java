/*
 * Pair of a category id and a sort value, both ints that default to 0.
 */
package com.cybevel.yidian.data;

/**
 * 项目：YiDian
 * 描述：保存用户频道分类数据
 */

public class ChannelSaveBean {

    /**
     * categoryId : 7
     * sort : 7
     */

    private int categoryId;
    private int sort;

    public int getCategoryId() {
        return categoryId;
    }

    public int getSort() {
        return sort;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
