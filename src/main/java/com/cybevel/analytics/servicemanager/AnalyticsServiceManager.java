/*
 * A static name-to-object map shared by the whole process. The ConcurrentHashMap lets threads add
 * and look up entries without extra locking. A second addService with the same name replaces the
 * first entry. A null name or a null object makes put throw NullPointerException.
 */
package com.cybevel.analytics.servicemanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the running analytics service objects by name. AnalyticsService adds its worker
 * when it starts; until then getService answers null and callers drop their records.
 */
public class AnalyticsServiceManager {
    private static final Map<String, Object> services = new ConcurrentHashMap<>();

    public static void addService(String name, Object service) {
        services.put(name, service);
    }

    public static Object getService(String name) {
        return services.get(name);
    }

    public static void stop() {
        services.clear();
    }
}
