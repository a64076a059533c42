/*
 * On a pull to refresh, sets the delivery note list request back to page 1 and asks the fragment
 * to load it.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ResetRefreshListener implements OnRefreshListener {
    public final DeliveryNoteFragment fragment;

    public ResetRefreshListener(DeliveryNoteFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.fragment.getPageRequest().setPageNo(1);
        this.fragment.loadData();
    }
}
