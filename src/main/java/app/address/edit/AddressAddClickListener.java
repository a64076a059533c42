/*
 * Opens the city picker on the address edit page when the view it is attached to is tapped.
 */
package app.address.edit;

import android.view.View;

public final class AddressAddClickListener implements View.OnClickListener {
    public final AddressEditFragment page;

    public AddressAddClickListener(AddressEditFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.showCityPicker();
    }
}
