/*
 * Retry action for the payout list fragment's empty view: it resets the request to page 1, then
 * asks the fragment to request that page again.
 */
package app.finance.confirm;

import android.view.View;

/**
 * 空视图重置
 */

public final class DetailEmptyResetClickListener implements View.OnClickListener {
    public final ApplyPayoutFragment holder;

    public DetailEmptyResetClickListener(ApplyPayoutFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.getRequest().setPageNo(1);
        holder.requestPage();
    }
}
