/*
 * Click listener that calls showCardOne on the VIP fragment, ignoring the clicked view.
 */
package app.vip.signing;

import android.view.View;

public final class ActionFourListener implements View.OnClickListener {
    public final VipFragment owner;

    public ActionFourListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner.showCardOne();
    }
}
