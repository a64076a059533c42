/*
 * Retry action for the invoice list's empty view: it resets the page request to page 1 and reloads
 * through loadPage.
 */
package app.finance.confirm;

import android.view.View;

/**
 * 空视图重置
 */

public final class InvoiceEmptyResetClickListener implements View.OnClickListener {
    public final ApplyInvoiceListFragment holder;

    public InvoiceEmptyResetClickListener(ApplyInvoiceListFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.getPageRequest().setPageNo(1);
        holder.loadPage();
    }
}
