/*
 * Response holder for the article management list: the shared code and message from BaseCodeMsg,
 * plus a data object that wraps the item list. Every field has only a getter.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

/**
 * Page of the user's own articles (code 1, or 20002 for none).
 */
public class ArticleManageData extends BaseCodeMsg {
    /**
     * Null when the data object was never filled, so callers check it before calling getItems.
     */
    private ArticleManageBean data;

    public ArticleManageBean getData() {
        return data;
    }

    public static class ArticleManageBean {
        private List<ArticleManage> items;

        public List<ArticleManage> getItems() {
            return items;
        }

        /**
         * One article row, with status, type and updateTime kept as the raw values from the
         * response.
         */
        public static class ArticleManage {
            private int id;
            private int status;
            private int type;
            private String title;
            private String content;
            private String updateTime;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
