/*
 * On each click, shows the popup that the requirement list fragment returns from getPop_state.
 */
package app.requirement.detail;

import android.view.View;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final RequirementListFragment fragment;

    public FilterDialogClickListener(RequirementListFragment requirementListFragment) {
        this.fragment = requirementListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPop_state().show();
    }
}
