/*
 * Starts the sign-in screen, optionally with an int page type, and the phone-association screen
 * from the caller's context.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cybevel.cloudinstitute.ui.activity.AssociatedPhoneActivity;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;

public class LoginUtil {

    /**
     * 跳转登陆入口
     */

    public static void startSignInActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the sign-in screen start from a non-Activity context such as
        // the application.
        Intent intent = new Intent(context, SigInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startSignInActivityWithPageType(Context context, int pageType) {
        Intent intent = new Intent(context, SigInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The page type travels as an int extra under the key "pageType".
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }


    public static void packHisInfo(Context context, int hisId, String hisName) {
        // Returns early only when the id is 0 and the name is null together; either one alone
        // still goes on.
        if (hisId == 0 && hisName == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("his_id", hisId);
        bundle.putString("his_name", hisName);
    }

    public static void startAssociatedPhoneActivity(Context context) {
        // Unlike the sign-in starters, this adds no NEW_TASK flag, so the context passed in should
        // be an Activity.
        Intent intent = new Intent(context, AssociatedPhoneActivity.class);
        context.startActivity(intent);
    }




}
