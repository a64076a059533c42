/*
 * Pull-to-refresh handler for the invite account list that throws away the loaded items and
 * reloads from page 1 through the presenter.
 */
package app.conf.listeners;

import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class InviteRefreshListener implements OnRefreshListener {
    public final InviteMeetingAccountListFragment fragment;

    public InviteRefreshListener(InviteMeetingAccountListFragment inviteMeetingAccountListFragment) {
        this.fragment = inviteMeetingAccountListFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Items are cleared and the confirm button updated before the reload, so the button state
        // matches the emptied list while the first page loads.
        InviteMeetingAccountListFragment.getExpandableItems(this.fragment).clear();
        this.fragment.updateConfirmButton();
        InviteMeetingAccountListFragment.getRequest(this.fragment).setPageNo(1);
        this.fragment.getPresenter().loadSipUserAccountList(InviteMeetingAccountListFragment.getRequest(this.fragment));
    }
}
