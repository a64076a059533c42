/*
 * Makes a click act like the back key on the activity that hosts the requirement list fragment.
 */
package app.requirement.detail;

import android.view.View;

public final class FaBackClickListener implements View.OnClickListener {

    public final RequirementListFragment fragment;

    public FaBackClickListener(RequirementListFragment requirementListFragment) {
        this.fragment = requirementListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
