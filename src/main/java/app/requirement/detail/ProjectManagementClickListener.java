/*
 * Opens the project management screen for a procurement order, keyed by the order's id and pushed
 * from the detail fragment.
 */
package app.requirement.detail;

import android.view.View;

import app.base.fragment.BaseSwipeBackFragment;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;
import com.torvatix.v.fragment.job.file.ProjectManagementFragment;

public final class ProjectManagementClickListener implements View.OnClickListener {

    public final ProcurementOrderDetailFragment fragment;

    public final RespRequirementOrderVO order;

    public ProjectManagementClickListener(ProcurementOrderDetailFragment procurementOrderDetailFragment, RespRequirementOrderVO respRequirementOrderVO) {
        this.fragment = procurementOrderDetailFragment;
        this.order = respRequirementOrderVO;
    }

    @Override
    public final void onClick(View view) {
        BaseSwipeBackFragment baseFragment2 = this.fragment;
        ProjectManagementFragment.Companion companion = ProjectManagementFragment.Companion;
        String id = order.getId();
        // A null order id ends the click with a NullPointerException from throw null, so the
        // project management screen opens only for an order that has an id.
        if (id == null) {
            throw null;
        }
        baseFragment2.start(companion.newInstance(id));
    }
}
