package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.DeliveryPlanVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens one delivery plan's detail under the list's business type. Request code 1 lets
 * DeliveryPlanFragment recognise its result.
 */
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
            DeliveryPlanDetailFragment.Factory factory = DeliveryPlanDetailFragment.Companion;
            // The business type is read at click time, not at bind time, so a tab change in
            // between is reflected.
            androidx.fragment.app.FragmentActivity _mActivity = DeliveryPlanFragment.getHostActivity(deliveryPlanFragment);
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // Mask 8 leaves the fourth argument to its default value.
            deliveryPlanFragment.startForResult(DeliveryPlanDetailFragment.Factory.newInstance$default(factory, _mActivity, deliveryPlan.getId(), DeliveryPlanFragment.getBusinessType(owner), null, 8, null), 1);
        }
    }
