/*
 * Search response holding a code, a show flag and an ArrayList of DataBean entries, each an id and
 * name pair.
 */
package com.cybevel.cloudinstitute.data;

import java.util.ArrayList;

public class SearchUserTopicData {
    private int code;
    private boolean show;
    private ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    public boolean isShow() {
        return show;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Unlike the outer class, DataBean has setters, so callers can build or edit entries.
     */
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
