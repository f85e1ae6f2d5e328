/*
 * Response holder for collected articles: the shared code and message, plus data with the item
 * list. Each item has an id, type, view count, title, content, a list of image strings and a
 * nested author.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class CollectArticleData extends BaseCodeMsg {
    private CollectArticleBean data;

    public CollectArticleBean getData() {
        return data;
    }

    public static class CollectArticleBean {
        private List<CollectArticle> items;

        public List<CollectArticle> getItems() {
            return items;
        }

        public static class CollectArticle {
            private int id;
            private int type;
            /**
             * Being an int, this is 0 when it was never filled.
             */
            private int viewCount;
            private String title;
            private String content;
            /**
             * Can be null, so check it before reading its size.
             */
            private List<String> imgs;
            /**
             * The article's author, with an id, nickname and account level.
             */
            private User user;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getViewCount() {
                return viewCount;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public User getUser() {
                return user;
            }

            public static class User {
                private int id;
                private String nickName;
                /**
                 * Account level as a raw int; it is 0 when never filled.
                 */
                private int accountLevel;

                public int getId() {
                    return id;
                }

                public String getNickName() {
                    return nickName;
                }

                public int getAccountLevel() {
                    return accountLevel;
                }
            }
        }
    }
}
