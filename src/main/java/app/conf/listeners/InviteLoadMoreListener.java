/*
 * Load-more handler for the invite account list. It advances the page number on the request object
 * it shares with the fragment, then asks the presenter to load that same request.
 */
package app.conf.listeners;

import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class InviteLoadMoreListener implements OnLoadMoreListener {
    public final InviteMeetingAccountListFragment fragment;

    public InviteLoadMoreListener(InviteMeetingAccountListFragment inviteMeetingAccountListFragment) {
        this.fragment = inviteMeetingAccountListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A page number below 1 is first raised to 1, so the increment never requests page 1 or
        // lower. For example, 0 becomes 1 and then 2, while 3 becomes 4.
        if (InviteMeetingAccountListFragment.getRequest(this.fragment).getPageNo() < 1) {
            InviteMeetingAccountListFragment.getRequest(this.fragment).setPageNo(1);
        }
        InviteMeetingAccountListFragment.getRequest(this.fragment).setPageNo(InviteMeetingAccountListFragment.getRequest(this.fragment).getPageNo() + 1);
        this.fragment.getPresenter().loadSipUserAccountList(InviteMeetingAccountListFragment.getRequest(this.fragment));
    }
}
