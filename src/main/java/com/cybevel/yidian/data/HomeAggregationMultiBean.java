/*
 * One row of a multi-type list. getItemType tells the adapter which layout to use, and the other
 * fields carry what that layout shows: an id, name, describe text and image, plus lists of
 * aggregations, articles and videos. Lists a row does not need simply stay null. Every field has a
 * setter, so rows can be assembled in code rather than only read from a response.
 */
package com.cybevel.yidian.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybevel.yidiannew.data.HotArticleContent;
import com.cybevel.yidiannew.data.VideoBean;
import java.util.List;

/**
 * A home feed row: item type 0 is a section header, 1 an aggregation, 3 the hot block. newTyep
 * marks an aggregation of the pinned latest-courses section.
 */
public class HomeAggregationMultiBean implements MultiItemEntity {
    private int itemType;
    private int id;
    private String name;
    private String describe;
    private String img;
    /**
     * Kept by reference. setYAggregations stores the caller's list, and getYAggregations returns
     * that same list, so edits on either side are shared.
     */
    private List<AggregationsBean> yAggregations;
    private List<HotArticleContent> contents;
    private List<VideoBean> videos;
    /**
     * Defaults to false, so a row counts as part of that section only after setNewTyep(true) is
     * called.
     */
    private boolean newTyep;

    /**
     * Required by MultiItemEntity. It returns whatever setItemType stored, and a row built without
     * calling it reads as type 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<AggregationsBean> getYAggregations() {
        return yAggregations;
    }

    public void setYAggregations(List<AggregationsBean> yAggregations) {
        this.yAggregations = yAggregations;
    }

    public List<HotArticleContent> getContents() {
        return contents;
    }

    public void setContents(List<HotArticleContent> contents) {
        this.contents = contents;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }

    public boolean isNewTyep() {
        return newTyep;
    }

    public void setNewTyep(boolean newTyep) {
        this.newTyep = newTyep;
    }
}
