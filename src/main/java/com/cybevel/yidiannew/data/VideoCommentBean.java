/*
 * Reply holding a nested page of video comments. totalNum is sent as its own count beside the list
 * of VideoCommentItemBean entries, rather than taken from the list size.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class VideoCommentBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalNum;
        private List<VideoCommentItemBean> items;

        public int getTotalNum() {
            return totalNum;
        }

        public List<VideoCommentItemBean> getItems() {
            return items;
        }
    }
}
