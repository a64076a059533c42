/*
 * Click listener that passes any click to the VIP fragment's activity as a back press.
 */
package app.vip.signing;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {

    public final VipFragment owner;

    public BackButtonListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner._mActivity.onBackPressed();
    }
}
