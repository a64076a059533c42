/*
 * On a click, shows the popup that the requirement price fragment returns from getPop_state. The
 * fragment owns the popup; this listener only calls show().
 */
package app.delivery.dialog;

import android.view.View;

public final class FirstPopupShowClickListener implements View.OnClickListener {
        public final RequirementPriceFragment owner;

        public FirstPopupShowClickListener(RequirementPriceFragment requirementPriceFragment) {
            owner = requirementPriceFragment;
        }

        @Override
        public final void onClick(View view) {
            owner.getPop_state().show();
        }
    }
