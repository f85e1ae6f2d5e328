/*
 * Adds two scroll listeners to WebView. One receives every scroll change with the new and old
 * offsets. The other learns only whether a vertical move went towards the top of the page. The
 * compute overrides pass straight through to WebView.
 */
package com.cybevel.cloudinstitute.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that can play page videos full screen (with VideoEnabledWebChromeClient) and reports
 * its scrolling: every scroll change, and whether the page moves up or down.
 */
public class VideoEnabledWebView extends WebView {

    private OnScrollChangeListener onScrollChangeListener;
    private OnScrollUpDownListener onScrollUpDownListener;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }

    public void setOnScrollUpDownListener(OnScrollUpDownListener listener) {
        onScrollUpDownListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
        // true when the page moves down (towards its top), as when the finger moves down.
        if (onScrollUpDownListener != null && t != oldt) {
            onScrollUpDownListener.scrollState(t < oldt);
        }
    }

    /**
     * Public here, while View declares it protected, so outside code can read the scroll position.
     */
    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    /**
     * The full scrollable height; together with the offset and extent it tells how far the page
     * has scrolled.
     */
    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    public interface OnScrollChangeListener {

        void onScrollChange(WebView view, int l, int t, int oldl, int oldt);
    }

    public interface OnScrollUpDownListener {

        void scrollState(boolean isUp);
    }
}
