/*
 * Loads the next page of purchase orders when the refresh layout asks for more, using the request
 * object the fragment keeps between loads.
 */
package app.requirement.detail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class QLoadMoreListener implements OnLoadMoreListener {

    public final ProcurementOrderFragment fragment;

    public QLoadMoreListener(ProcurementOrderFragment procurementOrderFragment) {
        this.fragment = procurementOrderFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ProcurementOrderFragment procurementOrderFragment = fragment;
        // The index is bumped before it is copied into the request as text, so after page 4 the
        // request asks for page "5".
        procurementOrderFragment.setPageIndex(procurementOrderFragment.getPageIndex() + 1);
        fragment.getRequest().setPageNo(String.valueOf(fragment.getPageIndex()));
        fragment.getPresenter().loadPurchaseOrders(fragment.getRequest());
    }
}
