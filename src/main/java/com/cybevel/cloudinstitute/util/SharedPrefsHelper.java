/*
 * Static getters and setters over one shared preferences file named config_sp, opened lazily from
 * the application context and cached in a static field. Each write calls commit, which saves
 * synchronously, so the value is stored when the call returns.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cybevel.cloudinstitute.base.BaseApplication;

public class SharedPrefsHelper {

    private static SharedPreferences prefs;
    
    /**
     * The context argument is not read; the application context is always used, so any caller's
     * context works.
     */
    private static SharedPreferences getPrefs(Context context){
        if (prefs == null) {
            prefs = BaseApplication.getContext().getSharedPreferences("config_sp",
                    Context.MODE_MULTI_PROCESS);
        }
        return prefs;
    }
    public static void putInt(Context context,String key, int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context,String key, int defvalue) {
        return getPrefs(context).getInt(key, defvalue);
    }
    public static void putLong(Context context,String key, long value) {
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putBoolean(Context context,String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putString2(Context context,String key, String value) {
        getPrefs(context).edit().putString(key, value).commit();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString2(Context context,String key) {
        return getPrefs(context).getString(key, null);
    }

    public static void remove(Context context,String key) {
        getPrefs(context).edit().remove(key).commit();
    }

    public static boolean getBoolean(Context context,String key, boolean defvalue) {
        return getPrefs(context).getBoolean(key, defvalue);
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static long getLong(Context context,String key) {
        return getPrefs(context).getLong(key, -1);
    }

    /**
     * An absent key reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * An absent key reads as 0.
     */
    public static int getIntOrZero(Context context, String key){
        return getPrefs(context).getInt(key, 0);
    }
    /**
     * Has the same effect as remove.
     */
    public static void remove3(Context context,String key) {
        getPrefs(context).edit().remove(key).commit();
    }
}
