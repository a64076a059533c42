/*
 * Opens the requirement details screen for the user requirement behind a procurement order, pushed
 * from the order detail fragment.
 */
package app.requirement.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;
import kotlin.jvm.internal.Intrinsics;

public final class UserRequirementClickListener implements View.OnClickListener {

    public final ProcurementOrderDetailFragment fragment;

    public final RespRequirementOrderVO order;

    public UserRequirementClickListener(ProcurementOrderDetailFragment procurementOrderDetailFragment, RespRequirementOrderVO respRequirementOrderVO) {
        this.fragment = procurementOrderDetailFragment;
        this.order = respRequirementOrderVO;
    }

    @Override
    public final void onClick(View view) {
        ProcurementOrderDetailFragment fragment = this.fragment;
        RequirementDetailsFragment.Companion starter = RequirementDetailsFragment.Companion;
        FragmentActivity _mActivity = fragment.getActivity();
        // The host activity is null-checked before newInstance runs, so a detached fragment throws
        // here.
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        // The user requirement id is passed as text through String.valueOf; for example, an id of
        // 305 is passed as "305".
        fragment.start(starter.newInstance(_mActivity, String.valueOf(order.getUserRequirementId())));
    }
}
