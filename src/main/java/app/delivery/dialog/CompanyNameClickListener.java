/*
 * On a click, opens the order-account page for the detail fragment's partner. It passes the
 * partner id and the company name currently shown on screen, and reads both from the owning
 * fragment only when the click happens.
 */
package app.delivery.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.chat.ui.OrderAccountFragment;
import com.torvatix.sjoem.NoDoubleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyNameClickListener extends NoDoubleClickListener {
        public final DeliveryPlanDetailFragment owner;

        public CompanyNameClickListener(DeliveryPlanDetailFragment deliveryPlanDetailFragment) {
            super();
            owner = deliveryPlanDetailFragment;
        }

        @Override
        public void onNoDoubleClick(View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            DeliveryPlanDetailFragment deliveryPlanDetailFragment = owner;
            OrderAccountFragment.OrderAccountFactory factory = OrderAccountFragment.OrderAccountFactory;
            String partnerId = deliveryPlanDetailFragment.getPartnerId();
            // The name comes from the displayed text, so the text view must be filled before a
            // click. getView() is null once the fragment's view is gone, and the check below
            // throws if the layout has no view with this id.
            TextView textView = (TextView) owner.getView().findViewById(ViewIds.tv_demand_company_name);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_demand_company_name");
            deliveryPlanDetailFragment.start(factory.newInstance(partnerId, textView.getText().toString()));
        }
    }
