/*
 * Response model whose data holds a single int flag, isShowRedEnvelope. It reads 0 when the
 * response leaves it out, and data itself may be null.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class RedEnvelopeBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isShowRedEnvelope;

        public int getIsShowRedEnvelope() {
            return isShowRedEnvelope;
        }
    }
}
