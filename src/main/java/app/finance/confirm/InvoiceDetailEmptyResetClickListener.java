/*
 * Retry action for the receivable statistics empty view: it sets the page request back to page 1,
 * then calls requestPage to fetch it anew.
 */
package app.finance.confirm;

import android.view.View;

/**
 * 空视图重置
 */

public final class InvoiceDetailEmptyResetClickListener implements View.OnClickListener {
    public final ReceivableStatisticsFragment holder;

    public InvoiceDetailEmptyResetClickListener(ReceivableStatisticsFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.getPageRequest().setPageNo(1);
        holder.requestPage();
    }
}
