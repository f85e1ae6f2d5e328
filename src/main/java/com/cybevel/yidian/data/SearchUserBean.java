/*
 * User search results: data.items holds entries, each with a user id, a name, an avatar and an int
 * follow flag.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class SearchUserBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so it is named SearchUserBean.ItemsBean. Its
     * isFollow setter lets one row be updated in place after a follow change.
     */
    public static class ItemsBean {
        private int userId;
        private String userName;
        private String userAvatar;
        private int isFollow;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}
