/*
 * Opens the detail screen of one purchase order row and starts it for a result under request code
 * 1.
 */
package app.requirement.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOrderClickListener implements View.OnClickListener {

    public final ProcurementOrderFragment holder;

    public final RespPurchaseRequirementOrdeVO.X item;

    public PurchaseOrderClickListener(ProcurementOrderFragment listPagerHolder, RespPurchaseRequirementOrdeVO.X purchaseRequirementOrder) {
        this.holder = listPagerHolder;
        this.item = purchaseRequirementOrder;
    }

    @Override
    public final void onClick(View view) {
        ProcurementOrderFragment procurementOrderFragment = holder;
        ProcurementOrderDetailFragment.Companion starter = ProcurementOrderDetailFragment.Companion;
        FragmentActivity _mActivity = procurementOrderFragment.getActivity();
        // The host activity is null-checked before newInstance runs, so a detached fragment throws
        // here instead of passing null.
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        procurementOrderFragment.startForResult(starter.newInstance(_mActivity, item.getId()), 1);
    }
}
