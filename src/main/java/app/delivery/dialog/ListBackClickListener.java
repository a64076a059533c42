/*
 * Turns a click into a back press on the host activity of the sales order detail fragment, so the
 * activity's back handling decides what closes.
 */
package app.delivery.dialog;

import android.view.View;

public final class ListBackClickListener implements View.OnClickListener {
        public final SalesOrderDetailFragment owner;

        public ListBackClickListener(SalesOrderDetailFragment salesOrderDetailFragment) {
            owner = salesOrderDetailFragment;
        }

        @Override
        public final void onClick(View view) {
            owner._mActivity.onBackPressed();
        }
    }
