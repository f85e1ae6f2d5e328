/*
 * Describes one audio item: where it comes from, who made it, where its file is stored locally and
 * how far its download has gone. Each persisted field carries Gson's @Expose. The 16-argument
 * constructor fills exactly those fields, leaving collect and task at false and null. The live
 * DownloadTask and the collect flag travel only through their own setters.
 */
package com.cybevel.yidiannew.data;

import com.google.gson.annotations.Expose;
import com.liulishuo.okdownload.DownloadTask;

/**
 * 音频bean
 */

public class AudioBean {

    /**
     * Boxed Long, unlike the other numeric fields, so it can be null; the no-argument constructor
     * leaves it null.
     */
    @Expose
    private Long id;
    @Expose
    private String url;
    @Expose
    private String name;
    @Expose
    private int articleId;//文章id
    @Expose
    private String duration;
    @Expose
    private String author;
    @Expose
    private String filePath;
    @Expose
    private int downloadCompleted;//是否下载完成
    @Expose
    private long size;
    @Expose
    private int taskId;
    @Expose
    private long updateTime;
    @Expose
    private String vid;
    @Expose
    private int viewIndex;
    @Expose
    private String authorImg;
    @Expose
    private int aggId;
    @Expose
    private int saveType;
    @Expose(serialize = false, deserialize = false)
    private boolean collect;
    /**
     * Holds a live okdownload task object that is set only through setTask and is absent from the
     * constructor, so an instance built from stored values starts with null here.
     */
    @Expose(serialize = false, deserialize = false)
    private DownloadTask task;

    public AudioBean() {
    }

    /**
     * Argument order matches field declaration order; swapping two parameters of the same type,
     * such as the several int or String ones, still compiles but silently misassigns values.
     */
    public AudioBean(Long id, String url, String name, int articleId, String duration, String author, String filePath, int downloadCompleted, long size, int taskId, long updateTime, String vid, int viewIndex, String authorImg, int aggId, int saveType) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.articleId = articleId;
        this.duration = duration;
        this.author = author;
        this.filePath = filePath;
        this.downloadCompleted = downloadCompleted;
        this.size = size;
        this.taskId = taskId;
        this.updateTime = updateTime;
        this.vid = vid;
        this.viewIndex = viewIndex;
        this.authorImg = authorImg;
        this.aggId = aggId;
        this.saveType = saveType;
    }

    @Override
    public String toString() {
        // Prints only articleId, so articleId 42 gives "42". Two beans with the same article id
        // print the same even when every other field differs.
        return String.valueOf(articleId);
    }

    public int getAggId() {
        return aggId;
    }

    public void setAggId(int aggId) {
        this.aggId = aggId;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public void setAuthorImg(String authorImg) {
        this.authorImg = authorImg;
    }

    public int getDownloadCompleted() {
        return downloadCompleted;
    }

    public void setDownloadCompleted(int downloadCompleted) {
        this.downloadCompleted = downloadCompleted;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DownloadTask getTask() {
        return task;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getViewIndex() {
        return viewIndex;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
