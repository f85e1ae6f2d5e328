/*
 * EventBus message whose type is one of the two constants below; userId is set separately after
 * construction.
 */
package com.cybevel.yidiannew.event;

/**
 * Posted when a follow relation changes; userId is the user followed or unfollowed.
 */
public class YDUserHomeEvent {
    public static final int YDUSER_HOME = 1;
    public static final int YDUSER_ATTENTION = 2;
    
    /**
     * PersonalHomepageActivity reloads its header only for YDUSER_HOME, and posts YDUSER_ATTENTION
     * itself after a follow change.
     */
    public int type;
    private int userId;

    public YDUserHomeEvent(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
