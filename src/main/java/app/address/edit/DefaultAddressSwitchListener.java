/*
 * Mirrors the default-address switch into the page's address object as an int flag: 1 when
 * checked, 0 otherwise. The list rows compare against that same value 1.
 */
package app.address.edit;

import android.widget.CompoundButton;

public final class DefaultAddressSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AddressEditFragment page;

    public DefaultAddressSwitchListener(AddressEditFragment page) {
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.page.getAddressVO().setDefaultAddress(isChecked ? 1 : 0);
    }
}
