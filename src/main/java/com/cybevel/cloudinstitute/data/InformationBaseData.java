/*
 * Response wrapper with a code and an InformationListData payload; unlike most beans here, it is
 * not Serializable.
 */
package com.cybevel.cloudinstitute.data;

public class InformationBaseData {
    private int code;
    private InformationListData data;

    public int getCode() {
        return code;
    }

    public InformationListData getData() {
        return data;
    }
}
