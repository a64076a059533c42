/*
 * Reloads the home screen on refresh. It resets paging, reloads the header data and the first list
 * page, then runs the fragment's own refresh step.
 */
package app.home.fragment;

import com.torvatix.m.EmptyVO;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final HomeFragment owner;

    public RefreshListener(HomeFragment owner){
        this.owner = owner;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resetting the shared request to page 1 before loadList makes the list start over. Later
        // load-more calls then continue from page 2.
        HomeFragment.getPageRequest(owner).setPageNo(1);
        owner.getPresenter().loadData(new EmptyVO(Integer.valueOf(0)));
        owner.getPresenter().loadList(HomeFragment.getPageRequest(owner));
        HomeFragment.triggerRefresh(owner);
    }
}
