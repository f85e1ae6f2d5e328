package com.cybevel.yidian.view;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;

/**
 * Client for the web views inside the question and answer pages: a tapped web link opens in
 * the common web page screen instead of replacing the embedded content, or, for another site,
 * in the browser.
 */
public class ContentWebViewClient extends WebViewClient {

    private final Activity activity;

    public ContentWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if ((url.startsWith("http://") || url.startsWith("https://"))
                && !CommonWebViewActivity.openForeignLinkInBrowser(activity, url, "")) {
            CommonWebViewActivity.startWebView(activity, "", "", url);
        }
        return true;
    }
}
