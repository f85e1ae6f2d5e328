/*
 * Extends Base and adds the logged-in User and an int isNotGive. Its toString prints only these
 * two fields and none of Base's.
 */
package com.cybevel.cloudinstitute.data;

public class LoginData extends Base {

    private User user;
    private int isNotGive;

    public int getIsNotGive() {
        return isNotGive;
    }

    public User getUser() {
        return user;
    }

    public void setIsNotGive(int isNotGive) {
        this.isNotGive = isNotGive;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "LoginData{isNotGive=" + isNotGive + ", user=" + user + '}';
    }
}
