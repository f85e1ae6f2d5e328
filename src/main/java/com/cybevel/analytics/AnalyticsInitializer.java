/*
 * Static entry point that starts AnalyticsService and forwards header saves and event calls to the
 * AnalyticsServiceApi that AnalyticsServiceManager holds under the AnalyticsService class name.
 * Every forwarding method returns quietly when no implementation is registered, so such calls are
 * dropped, not queued. Any exception from the implementation is printed and swallowed, so callers
 * never see a failure.
 */
package com.cybevel.analytics;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.cybevel.analytics.api.AnalyticsServiceApi;
import com.cybevel.analytics.info.AnalyticsHeaderInfo;
import com.cybevel.analytics.servicemanager.AnalyticsServiceManager;

import java.util.HashMap;

public class AnalyticsInitializer {

    /**
     * From Android 8.0 (O) a service started from the background must use startForegroundService,
     * and the service must then call startForeground promptly or the system stops it; older
     * versions use plain startService.
     */
    public static void startAnalyticsService(Application application) {
        Intent service = new Intent(application, AnalyticsService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.startForegroundService(service);
        } else {
            application.startService(service);
        }
    }

    public static void saveHeader(AnalyticsHeaderInfo info){
        // The lookup runs again on every call, so each call reaches whichever instance is
        // registered at that moment.
        AnalyticsServiceApi apiService = (AnalyticsServiceApi) AnalyticsServiceManager.getService(AnalyticsService.class.getName());
        if(apiService == null) return;
        try {
            apiService.saveHeader(info);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends no extra params; a duration of zero or less turns this into a plain params event.
     */
    public static void trackEventWithDuration(AnalyticsHeaderInfo info,final String eventId, final long duration){
        trackTimedEvent(info,eventId, new HashMap<String, String>(),duration);
    }

    public static void trackEvent(AnalyticsHeaderInfo info, final String eventId, String value) {
        AnalyticsServiceApi apiService = (AnalyticsServiceApi) AnalyticsServiceManager.getService(AnalyticsService.class.getName());
        if(apiService == null) return;
        try {
            apiService.trackEvent(info,eventId, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void trackTimedEvent(AnalyticsHeaderInfo info,final String eventId, HashMap<String, String> params, final long duration){
        AnalyticsServiceApi apiService = (AnalyticsServiceApi) AnalyticsServiceManager.getService(AnalyticsService.class.getName());
        if(apiService == null) return;
        try {
            // Example: a duration of 1500 goes out as a timed event, while 0 or -1 takes the
            // params path instead.
            if(duration>0){
                apiService.trackTimedEvent(info,eventId, params,duration);
            }else{
                apiService.trackEventWithParams(info,eventId, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void trackPageEnd(AnalyticsHeaderInfo info, String eventId, String value) {
        AnalyticsServiceApi apiService = (AnalyticsServiceApi) AnalyticsServiceManager.getService(AnalyticsService.class.getName());
        if(apiService == null) return;
        try {
            apiService.trackPageEnd(info,eventId,value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
