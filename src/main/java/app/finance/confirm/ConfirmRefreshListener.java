/*
 * Pull-to-refresh handler that passes each SmartRefresh refresh gesture to
 * ReceiptDetailFragment.loadDetail and touches no page number.
 */
package app.finance.confirm;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ConfirmRefreshListener implements OnRefreshListener {
    public ConfirmRefreshListener(ReceiptDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        // Fetches the detail again. The RefreshLayout argument is not read.
        this.fragment.loadDetail();
    }

    /**
     * The one fragment every refresh reaches, fixed at construction.
     */
    public final ReceiptDetailFragment fragment;
}
