package app.address.edit;

import android.view.View;

/**
 * Back in the address editor is delegated to the host activity.
 */
public final class AddressBackClickListener2 implements View.OnClickListener {
    public final AddressEditFragment2 fragment;

    public AddressBackClickListener2(AddressEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment._mActivity.onBackPressed();
    }
}
