/*
 * Article search response: data.items holds entries, each with an article id, the id and title of
 * its aggregation, a title, an audio address, an author name and a first image address. The fields
 * match RecentReadItemBean except that firstImg stands where authorPhoto does. Unlike that type,
 * it has no toString override, so printing an item gives the default class name and hash.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class YidianSearchArticleData extends BaseCodeMsg {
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
            private int aggId;
            private String title;
            private String audio;
            private String aggTitle;
            private String authorName;
            private String firstImg;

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

            public String getFirstImg() {
                return firstImg;
            }
        }
    }
}
