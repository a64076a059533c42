/*
 * Restarts the invite-account search when the list is pulled down. It works on the fragment's
 * expandable items and search parameters, which are obtained through InviteAccountFragment's
 * static accessors.
 */
package app.conf.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class InviteAccountRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final InviteAccountFragment meetingListFragment;

    public InviteAccountRefreshListener(InviteAccountFragment inviteAccountFragment) {
        this.meetingListFragment = inviteAccountFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Pull-to-refresh drops the loaded items and restarts at page 1 before searching again.
        InviteAccountFragment.getExpandableItems(this.meetingListFragment).clear();
        // Pairs with the load-more listener, which counts up from this page 1.
        InviteAccountFragment.getSearchParams(this.meetingListFragment).setPageNo(1);
        this.meetingListFragment.requestSearch();
    }
}
