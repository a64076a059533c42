package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.0's spelling OnLoadmoreListener (com.scwang.smartrefresh),
 * which one file still implements: it is an OnLoadMoreListener, so it can be set as the layout's
 * load-more listener; onLoadMore goes to onLoadmore.
 */
public interface OnLoadmoreListener extends OnLoadMoreListener {
    void onLoadmore(RefreshLayout refreshlayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadmore(refreshLayout);
    }
}
