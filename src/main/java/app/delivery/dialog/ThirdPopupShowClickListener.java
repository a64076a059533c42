/*
 * On a click, shows the popup that the requirement price fragment returns from
 * getPop_timeStopType. The fragment owns the popup; this listener only calls show().
 */
package app.delivery.dialog;

import android.view.View;

public final class ThirdPopupShowClickListener implements View.OnClickListener {
        public final RequirementPriceFragment owner;

        public ThirdPopupShowClickListener(RequirementPriceFragment requirementPriceFragment) {
            owner = requirementPriceFragment;
        }

        @Override
        public final void onClick(View view) {
            owner.getPop_timeStopType().show();
        }
    }
