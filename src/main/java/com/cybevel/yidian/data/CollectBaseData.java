/*
 * Reply carrying one MyCollectListData in data on top of BaseCodeMsg's code and message.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class CollectBaseData extends BaseCodeMsg {

    private MyCollectListData data;

    public MyCollectListData getData() {
        return data;
    }

    public void setData(MyCollectListData data) {
        this.data = data;
    }
}
