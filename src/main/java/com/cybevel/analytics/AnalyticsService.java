/*
 * A foreground service whose onCreate opens the analytics database and then publishes the worker
 * in AnalyticsServiceManager. onDestroy clears that registry, so lookups answer null again until
 * the next start. The service cannot be bound and asks to be recreated if its process is killed.
 */
package com.cybevel.analytics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.cybevel.analytics.api.AnalyticsComponent;
import com.cybevel.analytics.gen.AnalyticsDaoManager;
import com.cybevel.analytics.servicemanager.AnalyticsServiceManager;

/**
 * Hosts the analytics worker: opens the analytics database and registers an AnalyticsComponent
 * under this class's name, where AnalyticsInitializer looks it up.
 */
public class AnalyticsService extends Service {
    private static final String CHANNEL_ID = "analytics";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public void onCreate() {
        super.onCreate();
        // Started with startForegroundService on O and later, so it must go to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // IMPORTANCE_MIN keeps the required notification as quiet as the system allows;
            // creating a channel that already exists does not add a second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        // The database is opened before the component is registered, so anything that finds the
        // component can already reach the DAO session.
        AnalyticsDaoManager.init(this);
        AnalyticsServiceManager.addService(AnalyticsService.class.getName(), new AnalyticsComponent());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY makes the system recreate the service after its process is killed, and
        // onCreate then runs again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // clear() empties the whole registry, not only this service's entry.
        AnalyticsServiceManager.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
