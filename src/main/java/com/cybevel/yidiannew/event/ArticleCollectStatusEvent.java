/*
 * Pairs an article id, held as a String, with an add flag that tells which way the collect status
 * changed.
 */
package com.cybevel.yidiannew.event;

/**
 * 文章收藏状态改变事件
 */

public class ArticleCollectStatusEvent {

    public String articleId;
    public boolean add;

    public ArticleCollectStatusEvent(String articleId, boolean add) {
        this.add = add;
        this.articleId = articleId;
    }
}
