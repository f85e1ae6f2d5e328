/*
 * Package-private helpers for EasyPermissions that resolve a host to its Activity, list
 * permissions not yet granted and read rationale state, each dispatching on Activity, support
 * Fragment or platform Fragment.
 */
package com.cybevel.cloudinstitute.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

final class PermissionUtils {

    /**
     * Null for any other host type, and for a fragment not attached to an activity.
     */
    static Activity getActivity(Object host) {
        if (host instanceof Activity) {
            return ((Activity) host);
        } else if (host instanceof Fragment) {
            return ((android.support.v4.app.Fragment) host).getActivity();
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        } else {
            return null;
        }
    }

    /**
     * Null only when activity is null, which callers treat as a stop; below API 23 the list is
     * empty, so everything counts as granted. Input order is kept.
     */
    static List<String> getDeniedPermissions(Activity activity,String... permissions) {
        if (activity == null){
            return null;
        }

        List<String> deniedPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : permissions) {
                if (activity.checkSelfPermission(perm)
                        != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(perm);
                }
            }
        }

        return deniedPermissions;
    }

    static boolean isRuntimePermissionSupported()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * The platform Fragment call is guarded because that method exists only from API 23; unknown
     * host types give false.
     */
    static boolean shouldShowRationale(Object host,String perm){
        if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale(((Activity) host),perm);
        } else if (host instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) host).shouldShowRequestPermissionRationale(perm);
        } else if (host instanceof android.app.Fragment) {
            return Build.VERSION.SDK_INT>=Build.VERSION_CODES.M&&((android.app.Fragment) host).shouldShowRequestPermissionRationale(perm);
        } else {
            return false;
        }
    }

    /**
     * Accepts null so callers need no separate null check.
     */
    static boolean isNullOrEmpty(List list){
        return list==null||list.isEmpty();
    }



}
