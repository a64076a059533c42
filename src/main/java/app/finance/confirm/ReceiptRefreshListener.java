/*
 * Pull-to-refresh for the confirmation receipt list: it resets the fragment's request to page 1,
 * then calls requestData so paging starts over.
 */
package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新
 */

public final class ReceiptRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final ConfirmationReceiptFragment fragment;

    public ReceiptRefreshListener(ConfirmationReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        fragment.getRequest().setPageNo(1);
        fragment.requestData();
    }
}
