/*
 * Serializable wrapper around one media path string, which is null until setPath is called.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

public class HashLocalMedia implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
