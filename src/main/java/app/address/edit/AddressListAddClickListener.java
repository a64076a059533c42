/*
 * Opens a blank new-address page from the address list, started for a result with the same request
 * code 1 that editing an existing address uses.
 */
package app.address.edit;

import android.view.View;

public final class AddressListAddClickListener implements View.OnClickListener {
    public final AddressListFragment page;

    public AddressListAddClickListener(AddressListFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View it) {
        this.page.startForResult(AddressNewFragment.Companion.newInstance(), 1);
    }
}
