/*
 * Holds a reply carrying audio entries. Each entry has its own id, the aggId it belongs to, a
 * title, an audio string, and the author's name and photo.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

/**
 * Audio list of a compilation; AudioConverter turns the items into AudioBean.
 */
public class AudioListBean extends BaseCodeMsg {
    /**
     * There is no setter, so the list stays null unless filled from outside; callers iterating it
     * should expect that.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int aggId;
        private String title;
        private String audio;
        private String authorName;
        private String authorPhoto;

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

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorPhoto() {
            return authorPhoto;
        }
    }
}
