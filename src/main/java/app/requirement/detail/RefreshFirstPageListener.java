package app.requirement.detail;

import f.m.a.b.a.RefreshLayout;
import f.m.a.b.f.OnRefreshListener;
import l.d.b.Intrinsics;

public final class RefreshFirstPageListener implements OnRefreshListener {

    public final ReturnListFragment fragment;

    public RefreshFirstPageListener(ReturnListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull to refresh always goes back to page 1, so the list is requested again from its first
     * page.
     */
    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.b(it, "it");
        ReturnListFragment.getPageRequest(fragment).setPageNo(1);
        ReturnListFragment.triggerRequest(fragment);
    }
}
