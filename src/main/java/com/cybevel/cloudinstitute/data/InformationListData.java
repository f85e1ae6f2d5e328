/*
 * Wraps one list of InformationData behind a getter, with no setter.
 */
package com.cybevel.cloudinstitute.data;

import java.util.List;

public class InformationListData {
    private List<InformationData> list;

    public List<InformationData> getList() {
        return list;
    }
}
