/*
 * Turns a click into a back press on the host activity of the delivery plan detail fragment,
 * leaving the result to the activity's back handling.
 */
package app.delivery.dialog;

import android.view.View;

public final class OuterBackClickListener implements View.OnClickListener {
        public final DeliveryPlanDetailFragment owner;

        public OuterBackClickListener(DeliveryPlanDetailFragment deliveryPlanDetailFragment) {
            owner = deliveryPlanDetailFragment;
        }

        @Override
        public final void onClick(View view) {
            owner._mActivity.onBackPressed();
        }
    }
