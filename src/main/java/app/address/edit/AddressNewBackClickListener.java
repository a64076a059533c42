/*
 * Makes the address editor's toolbar navigation act like the system back key by calling
 * onBackPressed on the fragment's host activity.
 */
package app.address.edit;

import android.view.View;

/**
 * Back in the address editor is delegated to the host activity.
 */
public final class AddressNewBackClickListener implements View.OnClickListener {
    public final AddressNewFragment fragment;

    public AddressNewBackClickListener(AddressNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment._mActivity.onBackPressed();
    }
}
