package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

/**
 * Reply carrying a list of entries. Each entry combines article fields (id, aggId, title, author
 * name and photo) with a VideoBean.VideoJsonBean.
 */
public class HotTotalArticle extends BaseCodeMsg {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int aggId;
        private String title;
        private String authorName;
        private String authorPhoto;
        /**
         * Reuses the nested type from VideoBean, so any change to that type's fields changes what
         * this entry carries.
         */
        private VideoBean.VideoJsonBean videoJson;

        public int getId() {
            return id;
        }

        public int getAggId() {
            return aggId;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorPhoto() {
            return authorPhoto;
        }

        public VideoBean.VideoJsonBean getVideoJson() {
            return videoJson;
        }
    }
}
