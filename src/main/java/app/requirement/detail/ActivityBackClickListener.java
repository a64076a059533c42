/*
 * Click handler that sends a tap to the Back handling of the activity hosting a
 * RequirementDetailsFragment, as if the system Back key were pressed.
 */
package app.requirement.detail;

import android.view.View;

public final class ActivityBackClickListener implements View.OnClickListener {

    public final RequirementDetailsFragment fragment;

    public ActivityBackClickListener(RequirementDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
