/*
 * Turns a click into a back press on the host activity of the requirement price fragment, so the
 * activity's back handling decides what closes.
 */
package app.delivery.dialog;

import android.view.View;

public final class RequirementBackClickListener implements View.OnClickListener {
        public final RequirementPriceFragment owner;

        public RequirementBackClickListener(RequirementPriceFragment requirementPriceFragment) {
            owner = requirementPriceFragment;
        }

        @Override
        public final void onClick(View view) {
            owner._mActivity.onBackPressed();
        }
    }
