/*
 * Row object for a tag: its own id, a name, the id of its parent and a string of parent names. The
 * empty constructor sits beside the full one so a row can be created first and filled through
 * setters. The full constructor takes its arguments in the order id, name, parentId, parentNames.
 */
package com.cybevel.yidian.data;

/**
 * A tag (node) of the explore tree, stored in the local database.
 */
public class LoreTagBean {

    private int id;
    private String name;
    private int parentId;
    /**
     * Stored as one pre-joined string, not a list, and nothing here checks that it agrees with
     * parentId.
     */
    private String parentNames;

    public LoreTagBean() {
    }

    public LoreTagBean(int id, String name, int parentId, String parentNames) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.parentNames = parentNames;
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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentNames() {
        return parentNames;
    }

    public void setParentNames(String parentNames) {
        this.parentNames = parentNames;
    }
}
