/*
 * Turns a click into a back press on the host activity of the delivery plan list fragment, so the
 * activity's own back handling decides what closes.
 */
package app.delivery.dialog;

import android.view.View;

public final class DeliveryBackClickListener implements View.OnClickListener {
        public final DeliveryPlanFragment owner;

        public DeliveryBackClickListener(DeliveryPlanFragment deliveryPlanFragment) {
            owner = deliveryPlanFragment;
        }

        @Override
        public final void onClick(View view) {
            owner._mActivity.onBackPressed();
        }
    }
