/*
 * On each click, shows the popup that the requirement list fragment returns from
 * getPop_timeSpanType.
 */
package app.requirement.detail;

import android.view.View;

public final class SortDialogClickListener implements View.OnClickListener {

    public final RequirementListFragment fragment;

    public SortDialogClickListener(RequirementListFragment requirementListFragment) {
        this.fragment = requirementListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPop_timeSpanType().show();
    }
}
