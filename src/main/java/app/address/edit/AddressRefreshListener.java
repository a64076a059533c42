/*
 * Pull-to-refresh handler that rewinds the fragment's shared page request to the first page with
 * five items per page, then reloads the address list through the presenter.
 */
package app.address.edit;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddressRefreshListener implements OnRefreshListener {
    public final AddressListFragment fragment;

    public AddressRefreshListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resetting to page 1 lets later load-more calls count up again from page 2.
        fragment.getPageRequest().setPageNo(1);
        fragment.getPageRequest().setPageSize(5);
        fragment.getPresenter().loadAddressList(fragment.getPageRequest());
    }
}
