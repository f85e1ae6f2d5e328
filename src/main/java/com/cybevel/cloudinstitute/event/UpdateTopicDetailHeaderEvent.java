/*
 * Event carrying a topic bean for the detail page header. The private no-argument constructor
 * forces callers to pass a bean argument, and with no setter the bean is fixed once the event is
 * built.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.TopicDetailData;

/**
 * 更新话题详情页头布局的事件
 */

public class UpdateTopicDetailHeaderEvent {

    private UpdateTopicDetailHeaderEvent(){}

    public UpdateTopicDetailHeaderEvent(TopicDetailData.TopicBean topicBean) {
        this.topicBean = topicBean;
    }

    private TopicDetailData.TopicBean topicBean;

    public TopicDetailData.TopicBean getTopicBean() {
        return topicBean;
    }
}
