/*
 * Fetches the next page of the home list when the refresh layout asks for more rows.
 */
package app.home.fragment;

import com.torvatix.m.ReqEmptyListVO;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    public final HomeFragment owner;

    public LoadMoreListener(HomeFragment owner){
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ReqEmptyListVO vo = HomeFragment.getPageRequest(owner);
        // The page request is shared with the fragment and changed in place, so page 2 becomes 3.
        // RefreshListener's reset to page 1 acts on this same object.
        vo.setPageNo(vo.getPageNo() + 1);
        owner.getPresenter().loadList(HomeFragment.getPageRequest(owner));
    }


}
