/*
 * Search response whose data.items is a list of VideoBean, the same video type that the home feed
 * rows hold.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.yidiannew.data.VideoBean;
import java.util.List;

public class SearchVideoBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoBean> items;

        public List<VideoBean> getItems() {
            return items;
        }
    }
}
