/*
 * Holds a user id and an item id fixed by the constructor, plus a click flag that starts false and
 * is the only state callers can change afterwards.
 */
package com.cybevel.cloudinstitute.data;

/**
 * Marks that the user user_id has liked the item id.
 */
public class UserLinkBean {
    private int user_id;
    private int id;
    private boolean click;

    public UserLinkBean(int user_id, int id) {
        this.user_id = user_id;
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getId() {
        return id;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
