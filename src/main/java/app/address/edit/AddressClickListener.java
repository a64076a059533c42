package app.address.edit;

import android.view.View;

/**
 * The region is chosen through a picker, not typed.
 */
public final class AddressClickListener implements View.OnClickListener {
    public final AddressEditFragment2 fragment;

    public AddressClickListener(AddressEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showCityPicker();
    }
}
