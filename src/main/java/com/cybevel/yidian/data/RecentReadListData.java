/*
 * One page of recently read items. BasePageData holds the paging fields, and items holds the rows.
 * Each row has an article id, the id and title of its aggregation, an audio address, and the
 * author's name and photo.
 */
package com.cybevel.yidian.data;

import java.util.List;

public class RecentReadListData extends BasePageData {
    private List<RecentReadItemBean> items;

    public List<RecentReadItemBean> getItems() {
        return items;
    }

    public static class RecentReadItemBean {
        private int id;
        private int aggId;
        private String title;
        private String audio;
        private String aggTitle;
        private String authorName;
        private String authorPhoto;

        /**
         * The player and the click report take the item by its id.
         */
        @Override
        public String toString() {
            // For example, an item with id 42 prints as "42". String concatenation or a list's own
            // toString therefore shows ids rather than class names and hashes.
            return String.valueOf(id);
        }

        public int getId() {
            return id;
        }

        public int getAggId() {
            return aggId;
        }

        public String getTitle() {
            return title;
        }

        public String getAudio() {
            return audio;
        }

        public String getAggTitle() {
            return aggTitle;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorPhoto() {
            return authorPhoto;
        }
    }
}
