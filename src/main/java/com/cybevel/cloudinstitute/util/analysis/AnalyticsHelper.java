/*
 * Sends analytics events to two sinks, Umeng's MobclickAgent and AnalyticsInitializer. The public
 * methods turn their arguments into an optional String map, usually by wrapping one value under
 * the key value_id, and pass it to sendEvent, which builds a fresh header with buildHeaderInfo for
 * each event. logCustomValue and logStatus go straight to AnalyticsInitializer and skip Umeng. The
 * report and onEvent overloads are thin aliases that forward to the log methods unchanged.
 */
package com.cybevel.cloudinstitute.util.analysis;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cybevel.analytics.AnalyticsInitializer;
import com.cybevel.analytics.info.AnalyticsHeaderInfo;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.channel.ChannelManager;
import com.cybevel.yidian.api.ApiEndpoints;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Holds only static methods; most reporter subclasses add nothing beyond a class name to call them
 * through.
 */
public class AnalyticsHelper {
    /**
     * Package-private so reporters in this package can build a header; it runs once per event, so
     * the user id is read at send time.
     */
    static AnalyticsHeaderInfo buildHeaderInfo() {
        BaseApplication app = BaseApplication.getInstance();
        AnalyticsHeaderInfo headerInfo = new AnalyticsHeaderInfo();
        // Category, version code, version name, application id and debug flag are literals; only
        // the user id, channel, phone fields and url vary.
        headerInfo.setCategory_id(String.valueOf(0));
        headerInfo.setUser_id(String.valueOf(app.getUserId()));
        headerInfo.setVersion_code(String.valueOf(13));
        headerInfo.setVersion_name("3.0.3");
        headerInfo.setApplication_id("com.cybevel.yidian");
        headerInfo.setDebug(false);
        headerInfo.setChannel(ChannelManager.getInstance().getChannel(app));
        // If a phone query throws, the exception is dropped and the fields after it stay unset,
        // but the header is still returned and sent.
        try {
            headerInfo.setImei(PhoneUtils.getIMEI());
            headerInfo.setSim_operator(PhoneUtils.getSimOperatorByMnc());
            headerInfo.setPhone_type(PhoneUtils.getPhoneType());
        } catch (Exception e) {
        }
        headerInfo.setUrl(ApiEndpoints.baseUrl);
        return headerInfo;
    }

    /**
     * Passes an empty value, which logEventId turns into a null map, so the event goes out with no
     * parameters.
     */
    public static void logEvent(String eventId) {
        logEventId(eventId, "");
    }

    /**
     * Any int, including 0, becomes a non-empty string, so value_id is always sent; for example, 5
     * gives {value_id=5}.
     */
    public static void logEventValue(String eventId, int value) {
        logEventId(eventId, String.valueOf(value));
    }

    /***
     * 记录百分比
     */
    public static void logEventPercentage(String eventId, int value, float percent) {
        // Always builds a map, so this event always takes the parameter path; for example, (7,
        // 0.5f) gives value_id=7 and value_percentage=0.5.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("value_id", String.valueOf(value));
        params.put("value_percentage", String.valueOf(percent));
        sendEvent(eventId, params, -1);
    }

    /***
     * 组织参数并发送事件。
     *
     * @param eventId 事件id
     * @param value   事件值
     */
    public static void logEventId(String eventId, String value) {
        // A null or empty value leaves params null, which sendEvent routes to the parameterless
        // call of each sink.
        HashMap<String, String> params = null;
        if (!StringUtils.isEmpty(value)) {
            params = new HashMap<String, String>();
            params.put("value_id", value);
        }
        sendEvent(eventId, params, -1);
    }

    /***
     * 发送事件。
     *
     * @param eventId      事件id
     * @param customParams 自定义事件值参数
     */
    public static void logEventWithParams(String eventId, HashMap<String, String> customParams) {
        sendEvent(eventId, customParams, -1);
    }

    /**
     * Every caller in this class passes -1, so Umeng always receives the event and
     * AnalyticsInitializer always gets a duration of -1.
     */
    private static void sendEvent(String eventId, HashMap<String, String> params, long duration) {
        BaseApplication app = BaseApplication.getInstance();
        // 仅无时长的事件同时上报友盟
        if (duration <= 0) {
            if (params == null) {
                MobclickAgent.onEvent(app, eventId);
            } else {
                MobclickAgent.onEvent(app, eventId, params);
            }
        }

        AnalyticsHeaderInfo headerInfo = buildHeaderInfo();
        // A null map selects trackEventWithDuration; any map, even an empty one, selects
        // trackTimedEvent with the same duration.
        if (params == null) {
            AnalyticsInitializer.trackEventWithDuration(headerInfo, eventId, duration);
        } else {
            AnalyticsInitializer.trackTimedEvent(headerInfo, eventId, params, duration);
        }
    }

    /***
     * 发送事件。
     *
     * @param eventId      事件id
     * @param customParams 自定义事件值参数
     */
    public static void logEventWithValueId(String eventId, HashMap<String, String> customParams, String value) {
        // The value goes into the caller's own map and replaces any value_id already there; with
        // an empty value the map is sent as given, possibly null.
        if (!StringUtils.isEmpty(value)) {
            if (customParams == null) {
                customParams = new HashMap<String, String>();
            }
            customParams.put("value_id", value);
        }
        sendEvent(eventId, customParams, -1);
    }

    /**
     * A null or empty eventId drops the event; otherwise it goes only to AnalyticsInitializer with
     * customValue unchanged, never to Umeng.
     */
    public static void logCustomValue(String eventId, String customValue) {
        if (StringUtils.isEmpty(eventId)) {
            return;
        }
        AnalyticsHeaderInfo headerInfo = buildHeaderInfo();
        AnalyticsInitializer.trackEvent(headerInfo, eventId, customValue);
    }

    /**
     * Uses the same guard as logCustomValue but reports the status through trackPageEnd.
     */
    public static void logStatus(String eventId, String status) {
        if (StringUtils.isEmpty(eventId)) {
            return;
        }
        AnalyticsHeaderInfo headerInfo = buildHeaderInfo();
        AnalyticsInitializer.trackPageEnd(headerInfo, eventId, status);
    }

    /*
     * The names the reporters are called with. Each sends one event, with an id or label as its
     * value_id, or with a map of values.
     */
    public static void logEvent(String eventId, int value) {
        logEventValue(eventId, value);
    }

    public static void logEvent(String eventId, String value) {
        logEventId(eventId, value);
    }

    public static void report(String eventId) {
        logEvent(eventId);
    }

    public static void report(String eventId, int value) {
        logEventValue(eventId, value);
    }

    public static void report(String eventId, String value) {
        logEventId(eventId, value);
    }

    public static void reportEvent(String eventId) {
        logEvent(eventId);
    }

    public static void reportEvent(String eventId, int value) {
        logEventValue(eventId, value);
    }

    public static void reportEvent(String eventId, String value) {
        logEventId(eventId, value);
    }

    public static void reportEvent(String eventId, HashMap<String, String> params) {
        logEventWithParams(eventId, params);
    }

    public static void onEvent(String eventId) {
        logEvent(eventId);
    }

    public static void onEvent(String eventId, int value) {
        logEventValue(eventId, value);
    }

    public static void onEvent(String eventId, String value) {
        logEventId(eventId, value);
    }

    public static void onEvent(String eventId, HashMap<String, String> params) {
        logEventWithParams(eventId, params);
    }

    public static void reportEventWithId(String eventId, int id) {
        logEventValue(eventId, id);
    }

    public static void reportSearchEvent(String eventId, int id) {
        logEventValue(eventId, id);
    }

    public static void reportEventValue(String eventId, String value) {
        logEventId(eventId, value);
    }

    public static void reportEventWithLabel(String eventId, String label) {
        logEventId(eventId, label);
    }

    public static void reportPercentage(String eventId, int value, float percent) {
        logEventPercentage(eventId, value, percent);
    }

    public static void onEventWithMap(String eventId, HashMap<String, String> params) {
        logEventWithParams(eventId, params);
    }

    public static void onEventWithValue(String eventId, HashMap<String, String> params, String value) {
        logEventWithValueId(eventId, params, value);
    }

    /** The page's values when they could not be read as a map: the raw text is the value. */
    public static void onEventWithJson(String eventId, String json) {
        // The text is stored under value_id, so an empty string sends the event with no
        // parameters.
        logEventId(eventId, json);
    }
}
