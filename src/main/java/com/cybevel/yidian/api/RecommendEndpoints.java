package com.cybevel.yidian.api;

/**
 * Recommendation URLs are built at class load; ApiEndpoints.setApiDomain points them at its host.
 */
public class RecommendEndpoints {

    public static String recommendBaseUrl = "http://recommend.backend.example";

    public static String videoSearchClickUrl = recommendBaseUrl + "/api/yidian/video_search/click";
    public static String videoCommClickUrl = recommendBaseUrl + "/api/yidian/video_comm/click";


}
