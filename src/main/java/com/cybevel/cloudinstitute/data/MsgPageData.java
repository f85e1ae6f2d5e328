/*
 * Serializable page whose list holds TimelineDataBean.TimelineBean entries, read through getList.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class MsgPageData implements Serializable {
    private List<TimelineDataBean.TimelineBean> list;

    public List<TimelineDataBean.TimelineBean> getList() {
        return list;
    }
}
