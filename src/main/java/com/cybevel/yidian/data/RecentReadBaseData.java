/*
 * Wraps a RecentReadListData under data on top of BaseCodeMsg; getData returns null when nothing
 * was set.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class RecentReadBaseData extends BaseCodeMsg {
    private RecentReadListData data;

    public RecentReadListData getData() {
        return data;
    }

    public void setData(RecentReadListData data) {
        this.data = data;
    }

}
