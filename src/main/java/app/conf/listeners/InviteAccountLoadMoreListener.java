/*
 * Loads the next page of the invite-account search when the list is pulled up at the bottom. It
 * raises the page number in the fragment's search parameters, read through
 * InviteAccountFragment.getSearchParams, and runs requestSearch again.
 */
package app.conf.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class InviteAccountLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final InviteAccountFragment meetingListFragment;

    public InviteAccountLoadMoreListener(InviteAccountFragment inviteAccountFragment) {
        this.meetingListFragment = inviteAccountFragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Page numbers below 1 are raised to 1 first, so load-more always asks for page 2 or
        // later. For example, 0 becomes 1, then 2.
        if (InviteAccountFragment.getSearchParams(this.meetingListFragment).getPageNo() < 1) {
            InviteAccountFragment.getSearchParams(this.meetingListFragment).setPageNo(1);
        }
        // Unlike refresh, nothing is cleared here. For example, page 3 becomes 4 and then
        // requestSearch runs.
        InviteAccountFragment.getSearchParams(this.meetingListFragment).setPageNo(InviteAccountFragment.getSearchParams(this.meetingListFragment).getPageNo() + 1);
        this.meetingListFragment.requestSearch();
    }
}
