/*
 * Row object linking a user id to an article id, that article's layer path and a top tag id. The
 * key id is a boxed Long, unlike the other int fields, so it can be null and a row can exist
 * before it has a key.
 */
package com.cybevel.yidian.data;

/**
 * A user's reading record of an explore-tree article, stored in the local database.
 */
public class LoreUserBean {

    /**
     * getId may return null, and unboxing it into a long without a check throws a
     * NullPointerException.
     */
    private Long id;
    private int loreId;
    private String loreLayer;
    private int userId;
    private int topTagId;

    public LoreUserBean() {
    }

    /**
     * Arguments go in the order id, loreId, loreLayer, userId, topTagId. Passing null for id
     * leaves the key unset.
     */
    public LoreUserBean(Long id, int loreId, String loreLayer, int userId, int topTagId) {
        this.id = id;
        this.loreId = loreId;
        this.loreLayer = loreLayer;
        this.userId = userId;
        this.topTagId = topTagId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLoreId() {
        return loreId;
    }

    public void setLoreId(int loreId) {
        this.loreId = loreId;
    }

    public String getLoreLayer() {
        return loreLayer;
    }

    public void setLoreLayer(String loreLayer) {
        this.loreLayer = loreLayer;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTopTagId() {
        return topTagId;
    }

    public void setTopTagId(int topTagId) {
        this.topTagId = topTagId;
    }
}
