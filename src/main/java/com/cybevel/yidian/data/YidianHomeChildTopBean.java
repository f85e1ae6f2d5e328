/*
 * Stores one top announcement and converts it into a YidianHomeChildItemBean so it can sit in the
 * same list as other rows, marked with the VIEW_TYPE_TOP item type.
 */
package com.cybevel.yidian.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class YidianHomeChildTopBean {

    private Long dbId;//数据库id
    private String title;//公告标题
    private String img;//公告图片
    private String userName;//公告发布作者
    private String url;//跳转地址
    private int readCount;//公告阅读量
    private int type;//公告类型
    private int categoryId;

    public YidianHomeChildTopBean() {

    }

    public YidianHomeChildTopBean(Long dbId, String title, String img, String userName, String url, int readCount, int type, int categoryId) {
        this.dbId = dbId;
        this.title = title;
        this.img = img;
        this.userName = userName;
        this.url = url;
        this.readCount = readCount;
        this.type = type;
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Long getDbId() {
        return dbId;
    }

    public String getImg() {
        return img;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Copies read count, title as aritcleTitle, user name as authorNickname, url as
     * announcementUrl and categoryId into a new bean; dbId and type are not carried over, and
     * fields it does not set keep the bean's defaults.
     */
    public YidianHomeChildItemBean transform(){
        YidianHomeChildItemBean bean = new YidianHomeChildItemBean();
        bean.setReadCount(getReadCount());
        bean.setAritcleTitle(getTitle());
        bean.setAuthorNickname(getUserName());
        // imgs is set only when img is non-empty, so an announcement without a picture yields a
        // bean whose getImgs() is null rather than an empty list; with img "a.png" the list is
        // ["a.png"].
        List<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(img)) {
            imgList.add(getImg());
            bean.setImgs(imgList);
        }
        bean.setItemType(YidianHomeChildItemBean.VIEW_TYPE_TOP);
        bean.setAnnouncementUrl(getUrl());
        bean.setCategoryId(categoryId);
        return bean;
    }

    /**
     * Runs transform() and then overwrites the copied categoryId with the given one, e.g. a bean
     * whose own categoryId is 5 transformed with 9 ends with 9.
     */
    public YidianHomeChildItemBean transform(int categoryId) {
        YidianHomeChildItemBean bean = transform();
        bean.setCategoryId(categoryId);
        return bean;
    }
}
