package app.conf.listeners;

import l.d.b.Intrinsics;

public final class MeetingRefreshListener2 implements f.m.a.b.f.d_2 {
    public final InviteAccountFragment meetingListFragment;

    public MeetingRefreshListener2(InviteAccountFragment inviteAccountFragment) {
        this.meetingListFragment = inviteAccountFragment;
    }

    @Override
    public final void onRefresh(f.m.a.b.a.j_2 it) {
        Intrinsics.b(it, "it");
        // Pull-to-refresh drops the loaded items and restarts at page 1 before searching again.
        InviteAccountFragment.getExpandableItems(this.meetingListFragment).clear();
        InviteAccountFragment.getSearchParams(this.meetingListFragment).setPageNo(1);
        this.meetingListFragment.requestSearch();
    }
}
