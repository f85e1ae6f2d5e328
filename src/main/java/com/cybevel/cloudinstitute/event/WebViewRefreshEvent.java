package com.cybevel.cloudinstitute.event;

/**
 * webView刷新事件
 */
public class WebViewRefreshEvent {
}
