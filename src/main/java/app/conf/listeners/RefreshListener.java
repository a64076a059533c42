package app.conf.listeners;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;
import l.d.b.Intrinsics;

public final class RefreshListener implements d_2 {
    public final ConfMemberListFragment owner;

    public RefreshListener(ConfMemberListFragment confMemberListFragment) {
        this.owner = confMemberListFragment;
    }

    @Override // f.m.a.b.f.d_2
    public final void onRefresh(j_2 refreshLayout) {
        // A refresh from the layout reloads members the same way RefreshTask does. The layout
        // argument is otherwise unused.
        Intrinsics.b(refreshLayout, "it");
        ConfMemberListFragment.refreshMembersFor(owner);
    }
}
