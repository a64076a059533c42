package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh, not served by the
 * registry): the states of a refresh layout. Refreshing and Loading last until finishRefresh() /
 * finishLoadMore(); the pull states only while a finger drags the content.
 */
public enum RefreshState {
    /**
     * The real enum also has canceled, released and finish states such as PullDownCanceled,
     * RefreshReleased, RefreshFinish and LoadFinish, which this stub never uses.
     */
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading
}
