/*
 * Pull-to-refresh handler for the meeting history list. It resets the page index to 1 before
 * calling the presenter's login, so the reload starts from the first page.
 */
package app.conf.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingRefreshListener implements OnRefreshListener {
    public final HistoryConfFragment fragment;

    public MeetingRefreshListener(HistoryConfFragment historyConfFragment) {
        this.fragment = historyConfFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.fragment.setPageIndex(1);
        this.fragment.getPresenter().huaWeiMeetingLogin();
    }
}
