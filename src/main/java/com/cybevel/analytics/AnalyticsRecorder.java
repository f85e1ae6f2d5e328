/*
 * Times page visits in memory and stores each finished visit in the local greenDAO database.
 * recordPageStart keeps a bean keyed by event id with user, category and start millis;
 * recordPageEnd looks it up, fills in the duration and formatted times, and inserts it. A repeated
 * start replaces an unfinished one, and an end with no start is ignored.
 */
package com.cybevel.analytics;

import com.cybevel.analytics.gen.AnalyticsDaoManager;
import com.cybevel.analytics.info.AnalyticsBean;
import com.cybevel.analytics.info.AnalyticsHeaderInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class AnalyticsRecorder {


    private static HashMap<String, AnalyticsBean> pageRecords = new HashMap<>();

    /**
     * Builds a new formatter per call because SimpleDateFormat is not thread-safe; any failure
     * yields an empty string.
     */
    private static String formatTime(long time){
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return formatter.format(new Date(time));
        } catch (Exception e) {
            return "";
        }
    }

    public static void recordPageStart(AnalyticsHeaderInfo info, String eventId, String value) {
        AnalyticsBean bean = new AnalyticsBean();
        bean.setPageId(eventId);
        bean.setValue(value);
        bean.setValueId(null);
        bean.setUserId(info.getUser_id());
        bean.setCategoryId(info.getCategory_id());
        bean.setStartMillis(System.currentTimeMillis());
        pageRecords.put(eventId, bean);
    }

    public static void recordPageEnd(String eventId) {
        AnalyticsBean bean = pageRecords.get(eventId);
        if(bean==null) return;
        long endTime  = System.currentTimeMillis();
        long startTime = bean.getStartMillis();
        // Example: a start of 1000 and an end of 4500 give a duration of 3500 ms.
        bean.setDuration(endTime - startTime);
        bean.setStartTime(formatTime(startTime));
        bean.setEndTime(formatTime(endTime));
        AnalyticsDaoManager manager = AnalyticsDaoManager.getInstance();
        if(manager!=null){
            manager.getDaoSession().getAnalyticsBeanDao().insert(bean);
        }
    }
}
