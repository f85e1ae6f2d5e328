/*
 * Tells whether a Context can still be used for UI work: false for null, or for an Activity that
 * is finishing or destroyed, and true for any non-Activity context.
 */
package com.cybevel.cloudinstitute.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public class ActivityStateUtil {
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }

        boolean isActivity = context instanceof Activity;

        // 首先判断context是否是Activity类型
        if (isActivity && ((Activity) context).isFinishing()) {
            return false;
        }

        // 如果版本大于4.2
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isActivity || !((Activity) context).isDestroyed();
    }
}
