/*
 * Opens the delivery plan detail screen for one plan row and waits for its result. It passes the
 * host activity, the row's plan id and the list fragment's business type, and the result comes
 * back to the list fragment under request code 1.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.DeliveryPlanVO;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPlanEditClickListener implements View.OnClickListener {
        public final DeliveryPlanFragment owner;
        public final DeliveryPlanVO.DeliveryPlanList deliveryPlan;

        public DeliveryPlanEditClickListener(DeliveryPlanFragment deliveryPlanHolder, DeliveryPlanVO.DeliveryPlanList deliveryPlanList) {
            this.owner = deliveryPlanHolder;
            this.deliveryPlan = deliveryPlanList;
        }

        @Override
        public final void onClick(View view) {
            DeliveryPlanFragment deliveryPlanFragment = owner;
            DeliveryPlanDetailFragment.Companion factory = DeliveryPlanDetailFragment.Companion;
            androidx.fragment.app.FragmentActivity _mActivity = deliveryPlanFragment._mActivity;
            // Throws if the fragment is detached and has no host activity, before any screen is
            // built.
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // The fourth argument (tab) is left at its default, null.
            deliveryPlanFragment.startForResult(factory.newInstance(_mActivity, deliveryPlan.getId(), owner.getBusinessType(), null), 1);
        }
    }
