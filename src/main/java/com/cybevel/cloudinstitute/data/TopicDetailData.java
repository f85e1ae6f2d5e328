/*
 * Read-only holder for a topic detail response: a status code, a TopicBean with the topic's name,
 * description, image and message count, and a MsgBean listing items. No setters exist, so every
 * value comes from whatever populates the object.
 */
package com.cybevel.cloudinstitute.data;

import java.util.List;

public class TopicDetailData {
    private int code;
    private TopicBean topic;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class TopicBean {
        private String name;
        private String describe;
        private String img;
        private int msg_count;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getImg() {
            return img;
        }

        public int getMsg_count() {
            return msg_count;
        }
    }

    /**
     * Its list reuses the item type of TimeLineNewDataBean, and getList returns the stored list
     * itself, or null when none was set.
     */
    public static class MsgBean {
        private List<TimeLineNewDataBean.DataBean.ListBean> list;

        public List<TimeLineNewDataBean.DataBean.ListBean> getList() {
            return list;
        }
    }
}
