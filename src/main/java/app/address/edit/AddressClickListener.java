/*
 * Click handler that forwards every tap on its view to the owning address-edit fragment, which
 * opens the city picker.
 */
package app.address.edit;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {
    public final AddressNewFragment fragment;

    public AddressClickListener(AddressNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showCityPicker();
    }
}
