/*
 * Load-more handler for the paged address list: it advances the fragment's shared page request by
 * one page and asks the presenter to fetch that page.
 */
package app.address.edit;

import com.torvatix.m.ReqEmptyListVO;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddressLoadMoreListener implements OnLoadMoreListener {
    public final AddressListFragment fragment;

    public AddressLoadMoreListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ReqEmptyListVO vo = fragment.getPageRequest();
        // The request object is shared with the refresh listener, so this increment continues from
        // wherever the last refresh or load left it, e.g. page 3 becomes 4.
        vo.setPageNo(vo.getPageNo() + 1);
        fragment.getPageRequest().setPageSize(vo.getPageSize());
        fragment.getPresenter().loadAddressList(fragment.getPageRequest());
    }
}
