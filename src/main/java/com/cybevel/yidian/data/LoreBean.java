/*
 * Row object with an article id, a title and a layer path. The empty constructor leaves id at 0
 * and both strings null, while the full one fills them in the order id, title, loreLayer.
 */
package com.cybevel.yidian.data;

/**
 * An article of the explore tree, stored in the local database. loreLayer is its tag path,
 * for example "|3|7|".
 */
public class LoreBean {

    private int id;
    private String title;
    /**
     * Kept as the raw string. Splitting "|3|7|" on the bar gives an empty first piece before 3 and
     * 7.
     */
    private String loreLayer;

    public LoreBean() {
    }

    public LoreBean(int id, String title, String loreLayer) {
        this.id = id;
        this.title = title;
        this.loreLayer = loreLayer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLoreLayer() {
        return loreLayer;
    }

    public void setLoreLayer(String loreLayer) {
        this.loreLayer = loreLayer;
    }
}
