/*
 * Adds one int askId to Base and is Serializable; toString prints only askId, so a fresh instance
 * reads AddAskBean{askId=0}.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class AddAskBean extends Base implements Serializable {
    private int askId;

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    @Override
    public String toString() {
        return "AddAskBean{" +
                "askId=" + askId +
                '}';
    }
}
