/*
 * Load-more handler for the meeting history list. It either fetches the next page through the
 * presenter's login call or ends the request when no pages remain.
 */
package app.conf.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingLoadMoreListener implements OnLoadMoreListener {
    public final HistoryConfFragment fragment;

    public MeetingLoadMoreListener(HistoryConfFragment historyConfFragment) {
        this.fragment = historyConfFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A next page exists only while the total page count exceeds the current index. With 3
        // pages, index 2 moves to 3, while index 3 ends loading.
        if (HistoryConfFragment.getTotalPages(this.fragment) > this.fragment.getPageIndex()) {
            HistoryConfFragment historyConfFragment = this.fragment;
            historyConfFragment.setPageIndex(historyConfFragment.getPageIndex() + 1);
            this.fragment.getPresenter().huaWeiMeetingLogin();
        } else {
            this.fragment.onRequestEnd();
        }
    }
}
