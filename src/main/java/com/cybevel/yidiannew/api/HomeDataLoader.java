/*
 * Fetches the four home-screen data sets (banner, categories, hot articles and hot videos) through
 * HttpUtil and hands each result to its own callback interface. Each load method builds a
 * parameter map from the current user id and a fixed version string, then issues the request. The
 * parsed response is turned into a success or failure call, plus an "after" call forwarded from
 * HttpUtil's onAfter hook. A response counts as success only when it is non-null and its code is
 * 1; the article and video loaders also need a non-empty list. The only state kept between calls
 * is the hot-article page counter.
 */
package com.cybevel.yidiannew.api;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.TotalClassifyBean;
import com.cybevel.yidiannew.data.HotArticle;
import com.cybevel.yidiannew.data.HotArticleData;
import com.cybevel.yidiannew.data.HotViedeo;
import com.cybevel.yidiannew.data.VideoBean;

import java.util.List;

/**
 * 首页数据加载
 */
public class HomeDataLoader {

    /**
     * Used only by loadHotVideo, to read the device id sent with that request.
     */
    private Context context;

    /**
     * Next hot-article page to request, starting at 1. It moves on only after a non-empty
     * successful page, so a failed or empty fetch leaves it unchanged and the next call asks for
     * the same page again; nothing in this class resets it.
     */
    private int page = 1;//热门文章页码

    public HomeDataLoader(Context context) {
        this.context = context;
    }

    /**
     * banner回调
     */
    public interface BannerCallback {

        /**
         * Receives the whole response bean, already checked to be non-null with code 1.
         */
        void loadBannerSuccess(AdvertisementBean advertisement);

        void loadBannerFailure();

        /**
         * Forwarded from HttpUtil's onAfter hook, separately from the success or failure call.
         */
        void loadBannerAfter();
    }

    /**
     * 分类回调
     */
    public interface ClassifyCallback {

        void loadClassifySuccess(TotalClassifyBean totalClassify);

        void loadClassifyFailure();

        void loadClassifyAfter();
    }

    /**
     * 热门文章回调
     */
    public interface HotArticleCallback {

        /**
         * Gets only the data part of the response, which has been checked to hold at least one
         * content item.
         */
        void loadHotArticleSuccess(HotArticleData hotArticleData);

        void loadHotArticleFailure();

        void loadHotArticleAfter();
    }

    /**
     * 热门视频回调
     */
    public interface HotVideoCallback {

        /**
         * Gets the response's data list, checked to be non-empty.
         */
        void loadHotVideoSuccess(List<VideoBean> hotViedeoData);

        void loadHotVideoFailure();

        void loadHotVideoAfter();
    }

    /**
     * 加载banner
     */
    public void loadBanner(final BannerCallback callback) {
        // The user id is read from the application singleton at call time, so each request carries
        // whichever user is current when it is made.
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        params.put("version", "3.0.3");
        // The banner and category lists are sent as POST, while both hot lists use GET.
        HttpUtil.post(ApiEndpoints.bannerListUrl, params, new HttpUtil.ResponseCallback<AdvertisementBean>() {

            @Override
            public void onAfter() {
                super.onAfter();
                callback.loadBannerAfter();
            }

            @Override
            public void onResponse(AdvertisementBean advertisement) {
                // A null body or any code other than 1 is reported as failure, the same way as a
                // transport error.
                if (advertisement != null && 1 == advertisement.getCode()) {
                    callback.loadBannerSuccess(advertisement);
                } else {
                    callback.loadBannerFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.loadBannerFailure();
            }
        });
    }

    /**
     * 加载分类
     */
    public void loadClassify(final ClassifyCallback callback) {
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        params.put("version", "3.0.3");
        HttpUtil.post(ApiEndpoints.classifyListUrl, params, new HttpUtil.ResponseCallback<TotalClassifyBean>() {

            @Override
            public void onAfter() {
                super.onAfter();
                callback.loadClassifyAfter();
            }

            @Override
            public void onResponse(TotalClassifyBean classify) {
                if (classify != null && 1 == classify.getCode()) {
                    callback.loadClassifySuccess(classify);
                } else {
                    callback.loadClassifyFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.loadClassifyFailure();
            }
        });
    }

    /**
     * 加载热门文章
     */
    public void loadHotArticle(final HotArticleCallback callback) {
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        params.put("version", "3.0.3");
        // Sends the current counter value, so repeated calls walk through the pages in order.
        params.put("page", String.valueOf(page));
        HttpUtil.get(ApiEndpoints.hotContentUrl, params, new HttpUtil.ResponseCallback<HotArticle>() {

            @Override
            public void onAfter() {
                super.onAfter();
                callback.loadHotArticleAfter();
            }

            @Override
            public void onResponse(HotArticle hotArticle) {
                // Success needs code 1 and a non-null data object with a non-empty contents list;
                // an empty page is reported as failure, which also keeps the page counter where it
                // is.
                if (hotArticle != null && 1 == hotArticle.getCode()
                        && hotArticle.getData() != null && hotArticle.getData().getContents() != null
                        && hotArticle.getData().getContents().size() > 0) {
                    // Incremented before the callback, so a load started from inside
                    // loadHotArticleSuccess already asks for the following page; for example, the
                    // first success moves page from 1 to 2.
                    page++;
                    callback.loadHotArticleSuccess(hotArticle.getData());
                } else {
                    callback.loadHotArticleFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.loadHotArticleFailure();
            }
        });
    }

    /**
     * 加载热门视频
     */
    public void loadHotVideo(final HotVideoCallback callback) {
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap arrayRequest = new HttpParamsMap();
        // This endpoint takes the user id under the key userId rather than uid, and also gets the
        // device id; no page number is sent.
        arrayRequest.put("userId", String.valueOf(uid));
        arrayRequest.put("version", "3.0.3");
        arrayRequest.put("deviceId", AnalyticsUtil.getDeviceId(context));
        HttpUtil.get(ApiEndpoints.videoRecommUrl,arrayRequest, new HttpUtil.ResponseCallback<HotViedeo>() {
            @Override
            public void onResponse(HotViedeo viedeoBean) {
                // A missing or empty data list counts as failure, just like a bad code.
                if (viedeoBean != null
                        && 1 == viedeoBean.getCode()
                        && viedeoBean.getData() != null && viedeoBean.getData().size() > 0) {
                    callback.loadHotVideoSuccess(viedeoBean.getData());
                } else {
                    callback.loadHotVideoFailure();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                callback.loadHotVideoAfter();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.loadHotVideoFailure();
            }

        });
    }
}
