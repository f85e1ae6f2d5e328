/*
 * Reuses the common web view screen under its own activity class; the static start method packs
 * the title, URL, an agent name and a share-button flag into the intent's bundle and launches it.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ContactUsActivity extends CommonWebViewActivity {

    public static void start(Context context, String mobpathagent_name, String titleName, String url,boolean rightShareVisible) {
        Intent intent = new Intent(context, ContactUsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleName);
        bundle.putString("url", url);
        bundle.putString("mobpathagent_name", mobpathagent_name);
        bundle.putBoolean("right_share_visible",rightShareVisible);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
