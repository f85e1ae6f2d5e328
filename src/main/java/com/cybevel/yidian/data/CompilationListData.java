/*
 * Response holder for a compilation list: the shared code and message, plus data with items. Each
 * item carries a title, an audio string, the author's name and photo, a first image and a tag. An
 * item's string form is its id.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.util.List;

public class CompilationListData extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private int id;
            private String title;
            /**
             * Audio string exactly as given by the response.
             */
            private String audio;
            private String authorName;
            private String authorPhoto;
            private String firstImg;
            private String tagName;

            /**
             * The player and the click report take the item by its id.
             */
            @Override
            public String toString() {
                // An item with id 42 gives "42". No other field plays a part, so two items with
                // the same id print alike.
                return String.valueOf(id);
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAudio() {
                return audio;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getAuthorPhoto() {
                return authorPhoto;
            }

            public String getFirstImg() {
                return firstImg;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
