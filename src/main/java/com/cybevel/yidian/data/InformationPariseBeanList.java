/*
 * Response model for a list of user entries, each with an int id, a nickname and an avatar
 * address, wrapped as data.items. No setters exist, so values come only from whatever fills the
 * private fields.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class InformationPariseBeanList extends BaseCodeMsg {
    private InformationPariseBean data;

    public InformationPariseBean getData() {
        return data;
    }

    public static class InformationPariseBean {
        private List<PariseItem> items;

        public List<PariseItem> getItems() {
            return items;
        }

        public static class PariseItem {
            private int id;
            private String nickname;
            private String avatar;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
