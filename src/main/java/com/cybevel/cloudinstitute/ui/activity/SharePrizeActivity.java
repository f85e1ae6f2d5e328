/*
 * Opens the common web view screen for a share page, passing the title, URL and analytics event
 * name as Intent extras.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SharePrizeActivity extends CommonWebViewActivity {

    public static void start(Context activity, String event, String title, String url) {
        Intent intent = new Intent(activity, SharePrizeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", title);
        bundle.putString("url", url);
        bundle.putString("mobpathagent_name", event);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
