/*
 * Handles a click by showing the popup that the sales order fragment returns from getPop_time.
 */
package app.delivery.dialog;

import android.view.View;

public final class ShowPickerClickListener implements View.OnClickListener {
    public final SalesOrderFragment fragment;

    public ShowPickerClickListener(SalesOrderFragment salesOrderFragment) {
        this.fragment = salesOrderFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.getPop_time().show();
    }
}
