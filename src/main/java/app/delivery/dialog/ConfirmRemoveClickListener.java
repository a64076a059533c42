/*
 * Handles a click by sending a back press to the activity held by the given sales order list
 * fragment.
 */
package app.delivery.dialog;

import android.view.View;

public final class ConfirmRemoveClickListener implements View.OnClickListener {
    public final SalesOrderFragment host;

    public ConfirmRemoveClickListener(SalesOrderFragment salesOrderFragment) {
        this.host = salesOrderFragment;
    }

    @Override
    public final void onClick(View it) {
        this.host._mActivity.onBackPressed();
    }
}
