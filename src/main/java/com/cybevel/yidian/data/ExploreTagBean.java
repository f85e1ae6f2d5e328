/*
 * Serializable node for one entry of the explore view, holding its id, a parent id, read and lore
 * counts, a name, a layer path and parent names, plus a showWait flag. Every field has a setter,
 * so one instance can be filled piece by piece and then updated in place as its bubble is shown.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

/**
 * A knowledge point or tag on the explore wheel: isLore 1 for a knowledge point, pid 0 for a
 * top-level tag; showWait marks a bubble still waiting to be shown.
 */
public class ExploreTagBean implements Serializable {
    private int id;
    private int pid;
    private int isLore;
    /**
     * countRead and loreSum are stored as given with no range check, so a negative int passes
     * through untouched.
     */
    private int countRead;
    private int loreSum;
    private String name;
    private String loreLayer;
    private String parentNames;
    /**
     * No constructor sets this. It starts false and stays false until setShowWait is called.
     */
    private boolean showWait;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getIsLore() {
        return isLore;
    }

    public void setIsLore(int isLore) {
        this.isLore = isLore;
    }

    public int getCountRead() {
        return countRead;
    }

    public void setCountRead(int countRead) {
        this.countRead = countRead;
    }

    public int getLoreSum() {
        return loreSum;
    }

    public void setLoreSum(int loreSum) {
        this.loreSum = loreSum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoreLayer() {
        return loreLayer;
    }

    public void setLoreLayer(String loreLayer) {
        this.loreLayer = loreLayer;
    }

    public String getParentNames() {
        return parentNames;
    }

    public void setParentNames(String parentNames) {
        this.parentNames = parentNames;
    }

    public boolean isShowWait() {
        return showWait;
    }

    public void setShowWait(boolean showWait) {
        this.showWait = showWait;
    }
}
