/*
 * Represents one row of a home list, whose view type getItemType() reports to the multi-item
 * adapter library through MultiItemEntity. Values arrive through the seventeen-argument
 * constructor or the setters and are read back unchanged; nothing here validates or derives them.
 * Being Serializable, an instance can be written out whole through Java serialization, provided
 * the list held in imgs is itself serializable.
 */
package com.cybevel.yidian.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class YidianHomeChildItemBean implements MultiItemEntity, Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes; changing it makes those stored forms fail to deserialize.
     */
    private static final long serialVersionUID = 536871008;

    /**
     * TYPE_ARTICLE has the same value as VIEW_TYPE_LESS (0) and TYPE_CARD the same as
     * VIEW_TYPE_CARD (3), so a stored 0 or 3 matches both names of its pair.
     */
    public static final int VIEW_TYPE_MORE = 1;
    public static final int VIEW_TYPE_LESS = 0;
    public static final int VIEW_TYPE_TOP = 2;
    public static final int TYPE_ARTICLE = 0;
    public static final int VIEW_TYPE_CARD = 3;
    public static final int TYPE_CARD = 3;

    private int aritcleId;//文章ID
    private int aritcleType;//文章类型
    private int aritcleIndex;//文章所在序列
    private String aritcleTitle;//文章标题
    private int authorId;//文章作者ID
    private String authorNickname;//文作作者昵称

    private String covers;//封面图
    private int readCount;//浏览量
    private int accountLevel;//账号等级
    private int loreCount;//累计文章数量
    private int cacheDirection;//缓存方向
    /**
     * Null unless setImgs is called; the long constructor does not set it, so readers must allow a
     * missing list.
     */
    private List<String> imgs;//文章内图片
    /**
     * Also outside the long constructor; only setAnnouncementUrl fills it.
     */
    private String announcementUrl;//广告外部链接
    private String content;//文章内容
    private int collect;//是否收藏

    /**
     * A boxed Long, so it can be null where the int fields cannot; unboxing a null getId() into a
     * long throws NullPointerException.
     */
    private Long id;
    private int categoryId;
    /**
     * Starts at 0, which is VIEW_TYPE_LESS, so a bean built with the no-argument constructor and
     * never given setItemType reports that view type.
     */
    private int itemType = 0;
    private boolean readFlag;

    public YidianHomeChildItemBean() {

    }

    /**
     * Fills every field except imgs and announcementUrl; arguments are stored in the order given,
     * with no checks.
     */
    public YidianHomeChildItemBean(int itemType, Long id, int categoryId, int aritcleIndex, int aritcleId, String aritcleTitle,
                                   int authorId, String authorNickname, int readCount,  String covers, int accountLevel,
                                   int loreCount, int cacheDirection, int aritcleType, String content, int collect, boolean readFlag) {
        this.itemType = itemType;
        this.id = id;
        this.categoryId = categoryId;
        this.aritcleIndex = aritcleIndex;
        this.aritcleId = aritcleId;
        this.aritcleTitle = aritcleTitle;
        this.authorId = authorId;
        this.authorNickname = authorNickname;
        this.readCount = readCount;
        this.covers = covers;
        this.accountLevel = accountLevel;
        this.loreCount = loreCount;
        this.cacheDirection = cacheDirection;
        this.aritcleType = aritcleType;
        this.content = content;
        this.collect = collect;
        this.readFlag = readFlag;
    }

    public int getAccountLevel() {
        return accountLevel;
    }

    public void setAccountLevel(int accountLevel) {
        this.accountLevel = accountLevel;
    }

    public String getAnnouncementUrl() {
        return announcementUrl;
    }

    public void setAnnouncementUrl(String announcementUrl) {
        this.announcementUrl = announcementUrl;
    }

    public int getAritcleId() {
        return aritcleId;
    }

    public void setAritcleId(int aritcleId) {
        this.aritcleId = aritcleId;
    }

    public int getAritcleIndex() {
        return aritcleIndex;
    }

    public void setAritcleIndex(int aritcleIndex) {
        this.aritcleIndex = aritcleIndex;
    }

    public String getAritcleTitle() {
        return aritcleTitle;
    }

    public void setAritcleTitle(String aritcleTitle) {
        this.aritcleTitle = aritcleTitle;
    }

    public int getAritcleType() {
        return aritcleType;
    }

    public void setAritcleType(int aritcleType) {
        this.aritcleType = aritcleType;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getAuthorNickname() {
        return authorNickname;
    }

    public void setAuthorNickname(String authorNickname) {
        this.authorNickname = authorNickname;
    }

    public int getCacheDirection() {
        return cacheDirection;
    }

    public void setCacheDirection(int cacheDirection) {
        this.cacheDirection = cacheDirection;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Required by MultiItemEntity; the adapter library calls it to choose the layout an item is
     * bound to, so the value set here decides how the row is drawn.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLoreCount() {
        return loreCount;
    }

    public void setLoreCount(int loreCount) {
        this.loreCount = loreCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /**
     * getReadFlag and isReadFlag both return readFlag unchanged.
     */
    public boolean getReadFlag() {
        return this.readFlag;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public boolean isReadFlag() {
        return readFlag;
    }
}
