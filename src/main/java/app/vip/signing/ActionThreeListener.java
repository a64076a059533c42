/*
 * Click listener that calls layoutPlanThree on the VIP fragment, whichever view was clicked.
 */
package app.vip.signing;

import android.view.View;

public final class ActionThreeListener implements View.OnClickListener {
    public final VipFragment owner;

    public ActionThreeListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner.layoutPlanThree();
    }
}
