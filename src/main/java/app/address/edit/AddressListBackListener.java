/*
 * Passes a tap on the address list's back control to onBackPressed on the page's stored host
 * activity field.
 */
package app.address.edit;

import android.view.View;

public final class AddressListBackListener implements View.OnClickListener {
    public final AddressListFragment page;

    public AddressListBackListener(AddressListFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View it) {
        this.page._mActivity.onBackPressed();
    }
}
