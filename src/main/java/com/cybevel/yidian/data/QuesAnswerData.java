/*
 * Carries a list of QuesAnswerBean under data on top of BaseCodeMsg; getData returns null when no
 * list was set.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.io.Serializable;
import java.util.List;

public class QuesAnswerData extends BaseCodeMsg implements Serializable {
    private List<QuesAnswerBean> data;

    public List<QuesAnswerBean> getData() {
        return data;
    }

    public void setData(List<QuesAnswerBean> data) {
        this.data = data;
    }
}
