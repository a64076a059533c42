/*
 * Opens the procurement order detail screen for the order id of one requirement list entry, pushed
 * onto the list fragment's stack with start.
 */
package app.requirement.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.torvatix.m.job.requirement.RespRequirementListVO;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailClickListener implements View.OnClickListener {

    public final RequirementListFragment holder;

    public final RespRequirementListVO.ListBean bean;

    public OrderDetailClickListener(RequirementListFragment requirementListItemHolder, RespRequirementListVO.ListBean listBean) {
        this.holder = requirementListItemHolder;
        this.bean = listBean;
    }

    @Override
    public final void onClick(View view) {
        RequirementListFragment fragment = holder;
        ProcurementOrderDetailFragment.Companion starter = ProcurementOrderDetailFragment.Companion;
        FragmentActivity _mActivity = fragment.getActivity();
        // The host activity is null-checked before newInstance runs, so a fragment without an
        // activity throws here instead of handing null on.
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        fragment.start(starter.newInstance(_mActivity, bean.getOrderId()));
    }
}
