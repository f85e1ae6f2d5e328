/*
 * Describes an uploaded video file: id, url, cover, hash, duration and two size fields. The
 * no-argument constructor leaves every field at its default, so values arrive only through setters
 * or a field-based mapper.
 */
package com.cybevel.yidiannew.data;

public class UploadVideoData {
    private String vid;
    private String url;
    /**
     * An int, while size below is a String; the two are stored separately and never converted into
     * each other.
     */
    private int bsize;
    private String duration;
    private String cover;
    private String hashCode;
    private String size;

    public UploadVideoData() {
    }

    public int getBsize() {
        return bsize;
    }

    public String getCover() {
        return cover;
    }

    public String getDuration() {
        return duration;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getVid() {
        return vid;
    }

    public void setBsize(int bsize) {
        this.bsize = bsize;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
