/*
 * Prepares web page URLs before loading them. It adds default app-key parameters if none are
 * present, forces category_id to 0 unless the caller opts out, and sets uid and userId to the
 * current user's id. The two private rewriters split the query on '&', swap matching key=value
 * pieces and rejoin them. loadUrl then hands the result to the WebView if one is given.
 */
package com.cybevel.cloudinstitute.util;

import android.webkit.WebView;

import com.cybevel.cloudinstitute.base.BaseApplication;

import java.util.ArrayList;

public class WebUrlLoader {
    /**
     * @param param eg: category_id=10
     */
    private static String setCategoryParam(String url, String param) {
        String segments[] = url.split("\\?");
        // A URL with no '?', or with nothing after it, splits into one segment and is returned
        // unchanged.
        if (segments.length > 1) {
            String params[] = segments[1].split("\\&");
            int length = params.length;
            ArrayList<String> newParams = new ArrayList<String>();

            if (length > 0) {
                boolean hasCategoryId = false;
                for (int i = 0; i < length; i++) {
                    // Matching is by substring, so any piece containing "category_id=" is
                    // replaced; if none matches, the parameter is appended. E.g.
                    // a?x=1&category_id=5 becomes a?x=1&category_id=0.
                    boolean hasParam = params[i].contains("category_id=");
                    if (hasParam) {
                        newParams.add(param);
                        hasCategoryId = true;
                    } else {
                        newParams.add(params[i]);
                    }
                }
                if (!hasCategoryId) {
                    newParams.add(param);
                }

                int size = newParams.size();
                StringBuilder paramsBuilder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    if (i != 0) {
                        paramsBuilder.append("&");
                    }
                    paramsBuilder.append(newParams.get(i));
                }
                String newQuery = paramsBuilder.toString();
                String base = segments[0];
                url = base + "?" + newQuery;
            }
        }
        return StringUtil.isEmpty(url) ? "" : url;
    }

    /**
     * @param param     完整的参数-key=value
     * @param paramName 参数的key
     */
    private static String replaceQueryParam(String url, String param, String paramName) {
        String segments[] = url.split("\\?");
        if (segments.length > 1) {
            String params[] = segments[1].split("\\&");
            int length = params.length;
            ArrayList<String> newParams = new ArrayList<String>();

            if (length > 0) {
                boolean changed = false;
                for (int i = 0; i < length; i++) {
                    // A piece counts as this parameter when it contains name=, so uid also matches
                    // a piece like xuid=3.
                    boolean isCurrentParam = params[i].contains(paramName + "=");
                    if (isCurrentParam) {
                        if (params[i].equals(param)) {
                            newParams.add(params[i]);
                            changed = true;
                        } else {
                            newParams.add(param);
                        }
                    } else {
                        newParams.add(params[i]);
                    }
                }
                // When no piece already equals param exactly, param is appended, e.g. a?x=1 with
                // uid=7 becomes a?x=1&uid=7.
                if (!changed) {
                    newParams.add(param);
                }
                int size = newParams.size();
                StringBuilder paramsBuilder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    if (i != 0) {
                        paramsBuilder.append("&");
                    }
                    paramsBuilder.append(newParams.get(i));
                }
                String newQuery = paramsBuilder.toString();
                String base = segments[0];
                url = base + "?" + newQuery;
            }
        }
        return StringUtil.isEmpty(url) ? "" : url;
    }

    public static String loadUrl(String url, boolean withoutCategory, WebView webView) {
        int userId = BaseApplication.getInstance().getUserId();

        if (!StringUtil.isEmpty(url)) {
            // Ensures a '?' so the parameters below land in the query. E.g. path p becomes
            // p?&appKey=ALL&isEspeciallyVersionCode=1, whose empty first piece survives the
            // rewrites. For user 7 that gives
            // p?&appKey=ALL&isEspeciallyVersionCode=1&category_id=0&uid=7&userId=7.
            if (!url.contains("?")) {
                url += "?";
            }
            // The app-key defaults are added only when appKey= appears nowhere in the URL.
            if (!url.contains("appKey=")) {
                url += "&appKey=ALL&isEspeciallyVersionCode=1";
            }

            if (!withoutCategory) {
                String categoryParam = "category_id=" + 0;
                url = setCategoryParam(url, categoryParam);
            }

            String uidParam = "uid=" + userId;
            // uid and userId both carry the same id from BaseApplication.
            url = setUidParam(url, uidParam);

            String userIdParam = "userId=" + userId;
            url = setUserIdParam(url, userIdParam);
        }
        if (webView != null) {
            webView.loadUrl(url);
        }
        // An empty input comes back as "".
        return StringUtil.isEmpty(url) ? "": url;
    }
    private static String setUidParam(String url, String param) {
        return replaceQueryParam(url, param, "uid");
    }

    private static String setUserIdParam(String url, String param) {
        return replaceQueryParam(url, param, "userId");
    }
}
