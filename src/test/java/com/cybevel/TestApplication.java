/*
 * Test application that clears static singletons and guards through reflection before the normal
 * start runs, and offers the login helper the tests call before opening screens that need a user.
 */
package com.cybevel;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;

import java.lang.reflect.Field;

/**
 * The app as the tests run it (robolectric.properties): Robolectric keeps one class loader for all
 * tests, so before the app starts again this drops what the last test left in static fields (the
 * event bus with its subscribed screens, the config store, preferences and analytics prefs bound
 * to the last test's files, the red-dot state, the double-tap guard). Then BaseApplication starts
 * as it does.
 */
public class TestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Order matters here: the fields are cleared before super.onCreate, so nothing the app
        // does while starting can still reach the last test's instances.
        reset("de.greenrobot.event.EventBus", "defaultInstance", null);
        reset("com.cybevel.cloudinstitute.config.ConfigStore", "instance", null);
        reset("com.cybevel.cloudinstitute.util.SharedPrefsHelper", "prefs", null);
        reset("com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs", "instance", null);
        reset("com.cybevel.cloudinstitute.model.umengpush.RedDotManager", "mRedDotManager", null);
        // lastClickTime 0 and lastClickKey "-1" put the tap guard back to these values, so the
        // first tap in a new test is not compared with the last test's final tap.
        reset("com.cybevel.cloudinstitute.util.ClickUtil", "lastClickTime", 0L);
        reset("com.cybevel.cloudinstitute.util.ClickUtil", "lastClickKey", "-1");
        super.onCreate();
    }

    /** Keeps user {@code id} as the logged-in user, as a login does. */
    public static void logIn(int id) {
        // The User carries only the id; tests that need more, such as a mobile number, build their
        // own User and set it on the application directly.
        User user = new User();
        user.setId(id);
        getInstance().updateUser(user);
        getInstance().setLoggedIn(true);
    }

    /**
     * Sets a static field by name, making it accessible first; a missing class or field becomes an
     * AssertionError, so a renamed field stops the run at once instead of leaving stale state
     * behind.
     */
    private static void reset(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
