/*
 * Reads page-display options from a URL's query string into a WebUrlParams object and answers
 * simple questions about them. parseUrlParams starts from the defaults in WebUrlParams and
 * overwrites a field only when its query parameter is present and parses as an int. The predicates
 * check navigationStyle and backBarStyle against the values they accept, and hasUrlParams tells
 * whether any of the five keys is set at all.
 */
package com.cybevel.cloudinstitute.util;

import android.net.Uri;
import android.text.TextUtils;

public class WebUrlParser {
    /**
     * Plain mutable holder; parsing does no range check, so values outside the ranges noted below
     * are stored as given.
     */
    public static class WebUrlParams {
        public int titleType = 1;
        public int navigationStyle = 0;
        public int backBarStyle = 0;//0-不显示、1-仅返回、2-切换
        public int progress = 1;//0-不显示、1-显示
        public int loadingAnimation = 0;//0-不显示、1-显示
    }

    public static WebUrlParams parseUrlParams(String url) {
        WebUrlParams webUrlParams = new WebUrlParams();
        if (StringUtil.isEmpty(url)) {
            return webUrlParams;
        }

        Uri content_url = Uri.parse(url);
        // getQueryParameter returns the decoded first value for a key, or null when the key is
        // absent.
        String titleType = content_url.getQueryParameter("titleType");
        String navigationStyle = content_url.getQueryParameter("navigationStyle");
        String backBarStyle = content_url.getQueryParameter("backBarStyle");
        String progress = content_url.getQueryParameter("progress");
        String loadingAnimation = content_url.getQueryParameter("loadingAnimation");
        // A non-numeric value is ignored and the default kept, e.g. ?titleType=2&progress=x gives
        // titleType 2 and progress 1.
        if (!StringUtil.isEmpty(titleType)) {
            try {
                webUrlParams.titleType = Integer.parseInt(titleType);
            } catch (NumberFormatException e) {
            }
        }
        if (!StringUtil.isEmpty(navigationStyle)) {
            try {
                webUrlParams.navigationStyle = Integer.parseInt(navigationStyle);
            } catch (NumberFormatException e) {
            }
        }
        if (!StringUtil.isEmpty(backBarStyle)) {
            try {
                webUrlParams.backBarStyle = Integer.parseInt(backBarStyle);
            } catch (NumberFormatException e) {
            }
        }
        if (!StringUtil.isEmpty(progress)) {
            try {
                webUrlParams.progress = Integer.parseInt(progress);
            } catch (NumberFormatException e) {
            }
        }

        if (!StringUtil.isEmpty(loadingAnimation)) {
            try {
                webUrlParams.loadingAnimation = Integer.parseInt(loadingAnimation);
            } catch (NumberFormatException e) {
            }
        }
        return webUrlParams;
    }


    /**
     * 检测链接参数，导航栏目前支持1、2模式
     */
    public static boolean isNavigationStyleSupported(WebUrlParams params) {
        // Only 1 and 2 are accepted; the default 0 and any other value are not.
        if (params.navigationStyle == 1) {
            return true;
        }

        if (params.navigationStyle == 2) {
            return true;
        }
        return false;
    }

    /**
     * 是否navigationStyle模式为1
     */
    public static boolean isNavigationStyleOne(WebUrlParams params) {
        return params.navigationStyle == 1;
    }

    /**
     * 检测链接参数，是否有特殊参数
     * @param url 网址
     */
    public static boolean hasUrlParams(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        }
        Uri content_url = Uri.parse(url);
        String titleType = content_url.getQueryParameter("titleType");
        String navigationStyle = content_url.getQueryParameter("navigationStyle");
        String backBarStyle = content_url.getQueryParameter("backBarStyle");
        String progress = content_url.getQueryParameter("progress");
        String loadingAnimation = content_url.getQueryParameter("loadingAnimation");
        // A key given with an empty value, such as progress=, counts as absent.
        if (TextUtils.isEmpty(titleType)
                && TextUtils.isEmpty(navigationStyle)
                && TextUtils.isEmpty(backBarStyle)
                && TextUtils.isEmpty(progress)
                && TextUtils.isEmpty(loadingAnimation)) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isBackBarStyleSupported(WebUrlParams params) {
        // Accepts 1 (back only) and 2 (switch); 0, the default, means the bar is hidden.
        if (params.backBarStyle == 2) {
            return true;
        }
        if(params.backBarStyle == 1){
            return true;
        }
        return false;
    }
}
