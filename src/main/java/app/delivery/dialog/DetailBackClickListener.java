/*
 * Turns a click into a back press on the host activity of the requirement details fragment,
 * leaving the outcome to the activity's back handling.
 */
package app.delivery.dialog;

import android.view.View;

public final class DetailBackClickListener implements View.OnClickListener {
        public final RequirementDetailsFragment owner;

        public DetailBackClickListener(RequirementDetailsFragment requirementDetailsFragment) {
            owner = requirementDetailsFragment;
        }

        @Override
        public final void onClick(View view) {
            owner._mActivity.onBackPressed();
        }
    }
