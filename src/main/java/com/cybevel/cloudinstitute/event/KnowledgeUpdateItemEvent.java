/*
 * Holds one public AskContentData item, which the sender assigns directly before posting.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.AskContentData;

/**
 * 知识树改变的事件
 */
public class KnowledgeUpdateItemEvent {

    public AskContentData askContentData;
}
