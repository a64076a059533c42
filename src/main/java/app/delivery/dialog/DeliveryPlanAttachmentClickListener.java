/*
 * Opens the attachment download page for one delivery plan row, using the plan captured when the
 * listener was created.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.DeliveryPlanVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

public final class DeliveryPlanAttachmentClickListener implements View.OnClickListener {
        public final DeliveryPlanDetailFragment owner;
        public final DeliveryPlanVO.DeliveryPlanList deliveryPlan;

        public DeliveryPlanAttachmentClickListener(DeliveryPlanDetailFragment deliveryPlanDetailFragment, DeliveryPlanVO.DeliveryPlanList deliveryPlanList) {
            this.owner = deliveryPlanDetailFragment;
            this.deliveryPlan = deliveryPlanList;
        }

        @Override
        public final void onClick(View view) {
            // The request pairs the plan id with the fixed type "DELIVERY_PLAN", a null third
            // field, and the integers 1 and 10 in the last two positions. The id is read from the
            // captured plan at click time.
            owner.start(DownloadAttachmentsFragment.Companion.newInstance(new ReqRequirementFileSignBackVO(deliveryPlan.getId(), "DELIVERY_PLAN", null, Integer.valueOf(1), Integer.valueOf(10))));
        }
    }
