/*
 * On each click, shows the popup that the requirement list fragment returns from
 * getPop_timeStopType.
 */
package app.requirement.detail;

import android.view.View;

public final class TimeDialogClickListener implements View.OnClickListener {

    public final RequirementListFragment fragment;

    public TimeDialogClickListener(RequirementListFragment requirementListFragment) {
        this.fragment = requirementListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPop_timeStopType().show();
    }
}
