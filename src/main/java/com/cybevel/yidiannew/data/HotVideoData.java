/*
 * Wraps a list of HotArticleVideo entries; the same list reference is stored and returned, and it
 * is null until set.
 */
package com.cybevel.yidiannew.data;

import java.util.List;

public class HotVideoData {
    private List<HotArticleVideo> videos;

    public List<HotArticleVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<HotArticleVideo> videos) {
        this.videos = videos;
    }
}
