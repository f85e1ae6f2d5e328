/*
 * Serializable base holding id and currentLevel. currentLevel can be set, but the class gives no
 * getter for it.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * Base of the user entity: its id and its current level.
 */
public class Entity implements Serializable {
    private int id;
    private int currentLevel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }
}
