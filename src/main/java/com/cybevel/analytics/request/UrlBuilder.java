/*
 * Joins the parts with no checks, so a baseUrl ending in a slash gives a double slash: "h/" with a
 * null path becomes "h//api/analytics/event".
 */
package com.cybevel.analytics.request;

/**
 * Analytics addresses on the app's own server: events go to /api/analytics/event, other records
 * to /api/analytics/{path} (for example "pagemain" for page times). Debug records are marked with
 * debug=1 so the server can keep them apart.
 */
public class UrlBuilder {

    public static String buildUrl(boolean debug, String baseUrl, String path) {
        String url = baseUrl + "/api/analytics/" + (path == null ? "event" : path);
        return debug ? url + "?debug=1" : url;
    }
}
