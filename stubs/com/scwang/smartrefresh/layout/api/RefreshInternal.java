// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not the library: what the layout
// needs from a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    /** Called by the layout whenever its state changes. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Called when a refresh or load ends; returns how long (ms) the finish state stays shown. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
