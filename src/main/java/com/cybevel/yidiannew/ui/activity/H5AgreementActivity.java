/*
 * Runs the CommonWebViewActivity behaviour under its own activity class, packing the title, URL,
 * agent name and share-button flag into one Bundle under the keys titleName, url,
 * mobpathagent_name and right_share_visible.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;

public class H5AgreementActivity extends CommonWebViewActivity {
    public static void start(Context from, String agentName, String title, String url, boolean showShare) {
        Intent intent = new Intent(from, H5AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", title);
        bundle.putString("url", url);
        bundle.putString("mobpathagent_name", agentName);
        bundle.putBoolean("right_share_visible", showShare);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
}
