/*
 * Callback for the user protocol dialog that ticks the VIP agreement check box when the user
 * agrees. It reaches the fragment through the ShowDialogListener that created it, and the
 * fragment's view must exist.
 */
package app.vip.signing;

import android.widget.CheckBox;

import app.detail.UserProtocolDialog;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class AgreeCheckCallback implements UserProtocolDialog.AgreeListener {
    public final ShowDialogListener owner;

    public AgreeCheckCallback(ShowDialogListener fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onAgree() {
        CheckBox agree = owner.owner.getView().findViewById(ViewIds.CheckBox_vip_agree_text);
        Intrinsics.checkExpressionValueIsNotNull(agree, "CheckBox_vip_agree_text");
        agree.setChecked(true);
    }
}
