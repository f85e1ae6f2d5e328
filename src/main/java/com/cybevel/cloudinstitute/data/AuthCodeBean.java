/*
 * Adds one string, signStr, to the status, message and reward fields inherited from Base.
 */
package com.cybevel.cloudinstitute.data;

public class AuthCodeBean extends Base {

    /**
     * 加密后的信息
     */
    private String signStr;

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }
}
