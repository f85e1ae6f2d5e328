/*
 * Carrier of four picture fields: the original path, a compressed path, and the pixel width and
 * height. All four can be set.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

/**
 * A picked picture in a form that can travel in an Intent.
 */
public class LocalMediaSerial implements Serializable {
    private String path;
    /**
     * compressPath stays null until it is set, and width and height stay 0. An aspect ratio such
     * as width / height therefore needs a zero check, because 1080 / 0 throws in int division.
     */
    private String compressPath;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
