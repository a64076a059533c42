/*
 * Handles a click by showing the popup that the sales order fragment returns from getPop_state.
 */
package app.delivery.dialog;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final SalesOrderFragment fragment;

    public ShowDialogClickListener(SalesOrderFragment salesOrderFragment) {
        this.fragment = salesOrderFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.getPop_state().show();
    }
}
