// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not the library: the states the
// stand-in layout passes to its header and footer.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library's enum has further states, such as PullDownCanceled and the two-level ones.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
