// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not the library: the layout as
// its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * Only three of the library's layout methods exist here; others, such as autoRefresh or
 * finishLoadMoreWithNoMoreData, are absent.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshFooter getRefreshFooter();
}
