/*
 * Holds one process-wide DaoSession on analytics.db. init opens it once and ignores later calls,
 * and getInstance only reads it, so nothing opens the database lazily.
 */
package com.cybevel.analytics.gen;

import android.content.Context;

/**
 * Opens the analytics database. getInstance() stays null until AnalyticsService has called
 * init(), so callers check for null.
 */
public class AnalyticsDaoManager {
    private static final String DB_NAME = "analytics.db";
    private static AnalyticsDaoManager instance;
    private final DaoSession daoSession;

    private AnalyticsDaoManager(Context context) {
        // Keeps the application context, so the database is not tied to the caller's lifetime;
        // getWritableDb runs onCreate or onUpgrade first when they are needed.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AnalyticsDaoManager(context);
        }
    }

    public static synchronized AnalyticsDaoManager getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
