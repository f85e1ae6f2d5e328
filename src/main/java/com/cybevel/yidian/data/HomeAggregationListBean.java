/*
 * Response model for the home feed. The status comes from BaseCodeMsg, and data.items holds the
 * feed rows, each a HomeAggregationMultiBean.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class HomeAggregationListBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HomeAggregationMultiBean> items;

        public List<HomeAggregationMultiBean> getItems() {
            return items;
        }
    }
}
