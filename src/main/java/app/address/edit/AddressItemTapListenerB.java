/*
 * Row tap handler that asks the list page to show the set-default dialog for this row's address
 * id. It does nothing when defaultAddress already equals 1, the value the edit page's switch
 * stores for a default address.
 */
package app.address.edit;

import android.view.View;

import com.torvatix.m.address.RespAddressListVO;

public final class AddressItemTapListenerB implements View.OnClickListener {
    public final AddressListFragment binder;
    public final RespAddressListVO.AddressVO model;

    public AddressItemTapListenerB(AddressListFragment binder, RespAddressListVO.AddressVO addressVO) {
        this.binder = binder;
        this.model = addressVO;
    }

    @Override
    public final void onClick(View it) {
        if (this.model.getDefaultAddress() != 1) {
            this.binder.showSetDefaultDialog(this.model.getId());
        }
    }
}
