/*
 * Event holding a type and an id, both fixed in the constructor with no setters. A receiver can
 * keep it without the values changing afterwards.
 */
package com.cybevel.yidian.event;

/**
 * Posted when a collection changes: type 1 article, 2 video; id is the item collected, or 0
 * when it was removed.
 */
public class CollectionEvent {
    private int type;
    private int id;

    public CollectionEvent(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
