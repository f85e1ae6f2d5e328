/*
 * Holds one home list answer: besides BaseCodeMsg's code and message it carries a list of top
 * announcement beans and a list of item beans, either of which stays null if not filled.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.io.Serializable;
import java.util.List;

public class YidianHomeChildItemData extends BaseCodeMsg implements Serializable {

    private List<YidianHomeChildTopBean> top;
    private List<YidianHomeChildItemBean> data;

    public List<YidianHomeChildItemBean> getData() {
        return data;
    }

    public List<YidianHomeChildTopBean> getTop() {
        return top;
    }

    public void setData(List<YidianHomeChildItemBean> data) {
        this.data = data;
    }

    public void setTop(List<YidianHomeChildTopBean> top) {
        this.top = top;
    }
}
