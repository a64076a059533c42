/*
 * Keeps the edited address's default flag in step with a checkbox, storing the integer 1 when
 * checked and 0 when unchecked rather than a boolean.
 */
package app.address.edit;

import android.widget.CompoundButton;

public final class DefaultAddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AddressNewFragment fragment;

    public DefaultAddressCheckListener(AddressNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        fragment.getAddress().setDefaultAddress(checked ? 1 : 0);
    }
}
