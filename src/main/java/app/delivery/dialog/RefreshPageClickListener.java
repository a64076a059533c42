/*
 * On a view click, resets the delivery plan list to page 1 and reloads. These are the same two
 * steps DeliveryRefreshListener takes on a pull gesture.
 */
package app.delivery.dialog;

import android.view.View;

public final class RefreshPageClickListener implements View.OnClickListener {
        public final DeliveryPlanFragment owner;

        public RefreshPageClickListener(DeliveryPlanFragment deliveryPlanListHolder) {
            this.owner = deliveryPlanListHolder;
        }

        @Override
        public final void onClick(View view) {
            owner.getPageRequest().setPageNo(1);
            owner.reloadPlans();
        }
    }
