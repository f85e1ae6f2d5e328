/*
 * Reuses the content client's link handling unchanged for the question header web view.
 */
package com.cybevel.yidian.view;

import android.app.Activity;

/**
 * Client for the question page's header web view; links open like those in the answer pages.
 */
public class QuesWebViewClient extends ContentWebViewClient {

    public QuesWebViewClient(Activity activity) {
        super(activity);
    }
}
