/*
 * On a click, shows the popup that the requirement price fragment returns from
 * getPop_timeSpanType. The fragment owns the popup; this listener only calls show().
 */
package app.delivery.dialog;

import android.view.View;

public final class SecondPopupShowClickListener implements View.OnClickListener {
        public final RequirementPriceFragment owner;

        public SecondPopupShowClickListener(RequirementPriceFragment requirementPriceFragment) {
            owner = requirementPriceFragment;
        }

        @Override
        public final void onClick(View view) {
            owner.getPop_timeSpanType().show();
        }
    }
