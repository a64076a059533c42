/*
 * Retry-style click handler for the invoice-sign list. It resets the shared page request to page
 * 1, then calls loadData to reload from the first page.
 */
package app.finance.confirm;

import android.view.View;

public final class ResetPageReloadClickListener implements View.OnClickListener {
    public ResetPageReloadClickListener(ApplyInvoiceSignListFragment container) {
        super();
        this.container = container;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        this.container.getPageRequest().setPageNo(1);
        this.container.loadData();
    }

    public final ApplyInvoiceSignListFragment container;
}
