/*
 * Click listener that sends a back press to the VIP fragment's activity; it behaves like
 * BackButtonListener.
 */
package app.vip.signing;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final VipFragment owner;

    public BackClickListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner._mActivity.onBackPressed();
    }
}
