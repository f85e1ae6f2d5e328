/*
 * A WebView that lays a thin horizontal progress bar over its page and adds a fixed set of request
 * headers to every URL load. Each constructor builds the bar, adds it as a child view and installs
 * the inner WebChromeClient, which moves the bar with page-load progress and passes progress on to
 * an optional listener. setProgressBar stores a visibility in mVisibility, and the chrome client
 * reads it on every update. loadUrl(String) goes through the header-adding overload, so both entry
 * points send the same headers.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.view.webview.VideoEnabledWebView;

import java.util.HashMap;
import java.util.Map;

import net.sourceforge.simcpux.Md5Util;

public class ProgressWebView extends VideoEnabledWebView {

    /**
     * Optional; when it is null, progress updates only drive the bar.
     */
    private OnProgressChangedListener mOnProgressChangedListener;
    public ProgressBar mProgressBar;
    /**
     * Last value passed to setProgressBar; it starts at 0, which equals View.VISIBLE, so the bar
     * follows progress until told otherwise.
     */
    private int mVisibility;

    public ProgressWebView(Context context) {
        super(context);
        // In this constructor the bar is a fixed 8 pixels tall.
        mProgressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 8);
        mProgressBar.setLayoutParams(layoutParams);
        Drawable drawable = ColorUtil.getDrawable(R.drawable.web_progress_bar_states);
        mProgressBar.setProgressDrawable(drawable);
        // Added as a child of the web view so it sits over the page; only the chrome client
        // installed next moves it.
        addView(mProgressBar);
        setWebChromeClient(new WebChromeClient());
    }

    /**
     * Used when inflated from XML; here the bar's height is 1dp converted to pixels.
     */
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(1.0F));
        mProgressBar.setLayoutParams(layoutParams);
        Drawable drawable = ColorUtil.getDrawable(R.drawable.web_progress_bar_states);
        mProgressBar.setProgressDrawable(drawable);
        addView(mProgressBar);
        setWebChromeClient(new WebChromeClient());
    }


    /**
     * Same setup as the first constructor, again 8 pixels tall.
     */
    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProgressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 8);
        mProgressBar.setLayoutParams(layoutParams);
        Drawable drawable = ColorUtil.getDrawable(R.drawable.web_progress_bar_states);
        mProgressBar.setProgressDrawable(drawable);
        addView(mProgressBar);
        setWebChromeClient(new WebChromeClient());
    }

    public View getProgressBar() {
        return mProgressBar;
    }

    public int getProgressBarVisibility() {
        return mVisibility;
    }

    @Override
    public void loadUrl(String s) {
        loadUrl(s, null);
    }

    @Override
    public void loadUrl(String s, Map<String, String> extraHeaders) {
        // A caller's map is filled in place, so any entries it already has under these keys are
        // overwritten; null gets a fresh map.
        if (extraHeaders == null)
            extraHeaders = new HashMap<>();
        extraHeaders.put("version_name", "3.0.3");
        extraHeaders.put("version_code", String.valueOf(13));
        extraHeaders.put("device_id", AnalyticsUtil.getDeviceId(getContext()));
        extraHeaders.put("base_version_name", "3.0.3");
        extraHeaders.put("category_id", String.valueOf(0));

        // With no current user or an empty token, the cybevel_token header is still sent, with an
        // empty value.
        User user = BaseApplication.getInstance().getCurrentUser();
        String token = null;
        if (null != user) {
            token = user.getCybevel_token();
        }
        if (StringUtil.isEmpty(token)) {
            token = "";
        }
        // The key header is the MD5 of the same device id that is sent as device_id.
        String md5 = Md5Util.md5(AnalyticsUtil.getDeviceId(getContext()));

        extraHeaders.put("cybevel_token", token);
        extraHeaders.put("key", md5);
        extraHeaders.put("appFlag", String.valueOf(1));
        extraHeaders.put("applicationId", "com.cybevel.yidian");
        super.loadUrl(s, extraHeaders);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        mOnProgressChangedListener = onProgressChangedListener;
    }

    /**
     * Applies the visibility now and records it for onProgressChanged. Only GONE persists: with
     * INVISIBLE the bar stays hidden during a load, but reaching 100 sets it to GONE and the next
     * load below 100 makes it VISIBLE.
     */
    public void setProgressBar(int visibility) {
        mVisibility = visibility;
        mProgressBar.setVisibility(visibility);
    }

    /**
     * Replacing the client installed by the constructors stops the bar and the listener from
     * getting progress, because only the inner WebChromeClient drives them.
     */
    @Override
    public void setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
        super.setWebChromeClient(webChromeClient);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(WebView view, int newProgress);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // While setProgressBar(GONE) is in force, the bar stays hidden and the listener is not
            // called.
            if (mVisibility == View.GONE) {
                mProgressBar.setVisibility(GONE);
                super.onProgressChanged(view, newProgress);
                return;
            }
            // Example: progress 30 shows the bar at 30, 70 moves it to 70, 100 hides it, and a
            // following load at 10 shows it again.
            if (newProgress == 100) {
                mProgressBar.setVisibility(GONE);
            } else {
                if (mProgressBar.getVisibility() == GONE)
                    mProgressBar.setVisibility(VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            if (mOnProgressChangedListener != null) {
                mOnProgressChangedListener.onProgressChanged(view, newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
