/*
 * Holds one page of a user's VideoBean entries under items.
 */
package com.cybevel.yidiannew.data;

import java.util.List;

public class UserVideoData {
    private List<VideoBean> items;

    public List<VideoBean> getItems() {
        return items;
    }
}
