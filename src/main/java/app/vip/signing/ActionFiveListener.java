/*
 * Click listener that calls showCardTwo on the VIP fragment, ignoring the clicked view.
 */
package app.vip.signing;

import android.view.View;

public final class ActionFiveListener implements View.OnClickListener {
    public final VipFragment owner;

    public ActionFiveListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner.showCardTwo();
    }
}
