/*
 * Event carrying the path of a deleted image. The path field is package-private and stays null
 * until setPath is called.
 */
package com.cybevel.cloudinstitute.event;

public class GridImageDeleteEvent {
    /**
     * 被删除的图片的路径
     */
    String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
