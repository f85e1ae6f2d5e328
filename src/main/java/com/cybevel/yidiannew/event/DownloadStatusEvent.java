/*
 * Reports a download status change with an int cause, an article id, a URL and a file path; the
 * constructor order is cause, articleId, url, filePath.
 */
package com.cybevel.yidiannew.event;

/**
 * 下载状态改变的事件
 */

public class DownloadStatusEvent {


    public int cause;
    public String filePath;
    public int articleId;
    public String url;

    public DownloadStatusEvent(int cause, int articleId, String url, String filePath ) {
        this.cause = cause;
        this.filePath = filePath;
        this.articleId = articleId;
        this.url = url;
    }
}
