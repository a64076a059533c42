/*
 * Agree callback for RegisterFragment's user-protocol dialog; on agreement it ticks the
 * cb_register_defult checkbox, reaching the fragment through the click listener that created it.
 */
package app.account.ui;

import android.widget.CheckBox;

import app.ui.ids.ViewIds;
import app.detail.UserProtocolDialog;

public final class RegisterAgreementCallback implements UserProtocolDialog.AgreeListener {
    public final RegisterAgreementClickListener owner;

    public RegisterAgreementCallback(RegisterAgreementClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAgree() {
        CheckBox agreementBox = (CheckBox) this.owner.fragment.getView().findViewById(ViewIds.cb_register_defult);
        agreementBox.setChecked(true);
    }
}
