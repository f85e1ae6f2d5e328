/*
 * Operations the static facade forwards: in AnalyticsComponent, saving a header uploads stored
 * page records, trackEvent and trackPageEnd bracket a page visit, and the params variants post
 * single events.
 */
package com.cybevel.analytics.api;

import com.cybevel.analytics.info.AnalyticsHeaderInfo;

import java.util.HashMap;

import org.json.JSONException;

public interface AnalyticsServiceApi {

    void saveHeader(AnalyticsHeaderInfo info);


    void trackEvent(AnalyticsHeaderInfo info,String eventId, String value);

    void trackEventWithParams(AnalyticsHeaderInfo info,String eventId, HashMap<String, String> params) throws JSONException;

    void trackTimedEvent(AnalyticsHeaderInfo info,String timeEventId, HashMap<String, String> params, long duration) throws JSONException;

    void trackPageEnd(AnalyticsHeaderInfo info, String eventId, String page_id);

}
