/*
 * Reloads the owner's member list when the user pulls to refresh. The RefreshLayout argument is
 * only null-checked, so this listener does not itself finish the refresh on the layout.
 */
package app.conf.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements OnRefreshListener {
    public final ConfMemberListFragment owner;

    public RefreshListener(ConfMemberListFragment confMemberListFragment) {
        this.owner = confMemberListFragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "it");
        ConfMemberListFragment.refreshMembersFor(owner);
    }
}
