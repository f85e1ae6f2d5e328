/*
 * Holds one page of follow entries as a list, which stays null unless filled.
 */
package com.cybevel.yidiannew.data;

import java.util.List;

public class AttentionFollowData {
    private List<AttentionFollowItem> items;

    public List<AttentionFollowItem> getItems() {
        return items;
    }
}
