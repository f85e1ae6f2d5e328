/*
 * Resolves the device id once per process. init checks memory first, then preferences, and only
 * after both derives a new id and writes it back. Because init is synchronized, only the first
 * caller derives the id. The volatile field lets getUuid() read the value without taking the lock.
 */
package com.cybevel.analytics.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device id: a UUID made once from the Android id (or at random when there is none), kept in
 * preferences so it stays the same across starts. getUuid() is null until init() or one of the
 * Context lookups has run.
 */
public class AnalyticsUtil {
    private static final String PREFS_NAME = "analytics_device";
    private static final String KEY_UUID = "device_uuid";
    private static volatile UUID uuid;

    public static synchronized void init(Context context) {
        if (uuid != null) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_UUID, null);
        if (stored != null) {
            // A stored value is parsed back; a string that is not in UUID form makes
            // UUID.fromString throw IllegalArgumentException.
            uuid = UUID.fromString(stored);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes gives a type-3 UUID from the MD5 of the id bytes, so the same Android
        // id always gives the same UUID, even after preferences are cleared; the random fallback
        // cannot be rebuilt that way.
        uuid = TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        // apply() writes in the background, but the field is already set, so callers in this
        // process see the id at once.
        prefs.edit().putString(KEY_UUID, uuid.toString()).apply();
    }

    public static UUID getUuid() {
        return uuid;
    }

    public static String getUuid(Context context) {
        return getDeviceUuid(context).toString();
    }

    public static UUID getDeviceUuid(Context context) {
        init(context);
        return uuid;
    }

    /**
     * Returns the same text as getUuid(Context); both run init first.
     */
    public static String getDeviceId(Context context) {
        return getDeviceUuid(context).toString();
    }
}
