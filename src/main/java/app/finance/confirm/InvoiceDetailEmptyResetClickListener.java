package app.finance.confirm;

import android.view.View;

/**
 * 空视图重置
 */

public final class InvoiceDetailEmptyResetClickListener implements View.OnClickListener {
    public final PayableStatisticsFragment2 holder;

    public InvoiceDetailEmptyResetClickListener(PayableStatisticsFragment2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Reset to page 1 before refreshFirstPage, so retrying from the empty view always starts
        // from the first page.
        holder.getPageRequest().setPageNo(1);
        holder.requestPage();
    }
}
