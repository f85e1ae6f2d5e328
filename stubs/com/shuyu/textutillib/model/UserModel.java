// Stand-in for textutillib (com.shuyu.textutillib), not the library: an @user that a screen
// returns in an Intent.
package com.shuyu.textutillib.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    private String user_name;
    private String user_id;

    public UserModel(String user_name, String user_id) {
        this.user_name = user_name;
        this.user_id = user_id;
    }
}
