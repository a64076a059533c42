package app.requirement.detail;

import f.m.a.b.a.RefreshLayout;
import f.m.a.b.f.OnRefreshListener;
import l.d.b.Intrinsics;

/**
 * 详情下拉刷新
 */
public final class RefreshDetailListener implements OnRefreshListener {

    public final ReturnDetailFragment fragment;

    public RefreshDetailListener(ReturnDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull to refresh reloads the whole return detail through the fragment's own load routine.
     */
    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.b(it, "it");
        ReturnDetailFragment.loadDataFor(fragment);
    }

}
