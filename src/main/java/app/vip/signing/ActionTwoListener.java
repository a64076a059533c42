/*
 * Click listener that calls layoutPlanTwo on the VIP fragment, ignoring the clicked view.
 */
package app.vip.signing;

import android.view.View;

public final class ActionTwoListener implements View.OnClickListener {
    public final VipFragment owner;

    public ActionTwoListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner.layoutPlanTwo();
    }
}
