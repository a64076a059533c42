/*
 * Passes a tap on the edit page's back control to the host activity's onBackPressed, so leaving
 * the page goes through the activity's normal back handling.
 */
package app.address.edit;

import android.view.View;

public final class AddressBackClickListener implements View.OnClickListener {
    public final AddressEditFragment page;

    public AddressBackClickListener(AddressEditFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.getHostActivity().onBackPressed();
    }
}
