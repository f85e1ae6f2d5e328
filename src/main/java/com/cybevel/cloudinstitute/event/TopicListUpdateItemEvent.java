/*
 * Carries one topic list entry in a public field, which the sender assigns directly.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.TopicListBean;

/**
 * 话题列表更新单个Item的事件
 */

public class TopicListUpdateItemEvent {

    public TopicListBean.TopicListBeanInner topicListBeanItem;

}
