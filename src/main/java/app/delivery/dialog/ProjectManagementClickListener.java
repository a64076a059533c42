/*
 * Handles a click by opening the project management screen for a sales requirement order,
 * identified by the order's id.
 */
package app.delivery.dialog;

import android.view.View;

import app.base.fragment.BaseSwipeBackFragment;

import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;
import com.torvatix.v.fragment.job.file.ProjectManagementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectManagementClickListener implements View.OnClickListener {
    public final SalesOrderDetailFragment fragment;
    /**
     * The held order is read at click time, so changes made to that object after construction are
     * seen.
     */
    public final RespSaleRequirementOrderVO requirement;

    public ProjectManagementClickListener(SalesOrderDetailFragment salesOrderDetailFragment, RespSaleRequirementOrderVO respSaleRequirementOrderVO) {
        this.fragment = salesOrderDetailFragment;
        this.requirement = respSaleRequirementOrderVO;
    }

    @Override
    public final void onClick(View it) {
        BaseSwipeBackFragment salesOrderDetailFragment = this.fragment;
        ProjectManagementFragment.Companion companion = ProjectManagementFragment.Companion;
        String id = this.requirement.getId();
        // A null order id throws a null pointer error instead of opening the screen, so the order
        // must carry an id before the click.
        if (id != null) {
            salesOrderDetailFragment.start(companion.newInstance(id));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
