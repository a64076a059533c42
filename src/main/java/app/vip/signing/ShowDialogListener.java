/*
 * Click listener that creates the user protocol dialog on the first click, stores it on the VIP
 * fragment as its helper and shows it. Later clicks reuse the stored dialog.
 */
package app.vip.signing;

import android.app.Dialog;
import android.view.View;

import app.detail.UserProtocolDialog;

public final class ShowDialogListener implements View.OnClickListener {
    public final VipFragment owner;

    public ShowDialogListener(VipFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (owner.getHelper() == null) {
            VipFragment vipFragment = owner;
            // The callback receives this listener so that it can reach the fragment's check box
            // when the user agrees.
            AgreeCheckCallback callback = new AgreeCheckCallback(this);
            UserProtocolDialog dialog = new UserProtocolDialog(owner._mActivity, callback);
            vipFragment.setHelper(dialog);
        }
        Dialog dialog = owner.getHelper();
        if (dialog != null) {
            dialog.show();
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }
}
