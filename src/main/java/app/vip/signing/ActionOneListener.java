/*
 * Click listener that calls layoutPlanOne on the VIP fragment, ignoring the clicked view.
 */
package app.vip.signing;

import android.view.View;

public final class ActionOneListener implements View.OnClickListener {
    public final VipFragment owner;

    public ActionOneListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner.layoutPlanOne();
    }
}
