/*
 * Opens the edit page for one address from the list. It starts the page for a result with request
 * code 1, so the list page can react when editing returns. Each row gets its own instance, bound
 * to that row's address.
 */
package app.address.edit;

import android.view.View;

import com.torvatix.m.address.RespAddressListVO;

public final class AddressEditClickListener implements View.OnClickListener {
    public final AddressListFragment binder;
    public final RespAddressListVO.AddressVO model;

    public AddressEditClickListener(AddressListFragment binder, RespAddressListVO.AddressVO addressVO) {
        this.binder = binder;
        this.model = addressVO;
    }

    @Override
    public final void onClick(View it) {
        this.binder.startForResult(AddressEditFragment.Companion.newInstance(this.model), 1);
    }
}
