/*
 * Event carrying two flags: whether red envelopes are included and whether this is an
 * authorization. Both are set together in the constructor. The getter for the first flag is named
 * isHasRedEnvelopes, and the setter for the second is named setAuthorization.
 */
package com.cybevel.cloudinstitute.event;

public class DoExerciseEvent {

    private boolean hasRedEnvelopes;//是否包含红包
    private boolean isAuthorization;//是否是授权

    public DoExerciseEvent(boolean hasRedEnvelopes, boolean isAuthorization) {
        this.hasRedEnvelopes = hasRedEnvelopes;
        this.isAuthorization = isAuthorization;
    }

    public boolean isAuthorization() {
        return isAuthorization;
    }

    public boolean isHasRedEnvelopes() {
        return hasRedEnvelopes;
    }

    public void setAuthorization(boolean authorization) {
        isAuthorization = authorization;
    }

    public void setHasRedEnvelopes(boolean hasRedEnvelopes) {
        this.hasRedEnvelopes = hasRedEnvelopes;
    }
}
