/*
 * Shows an address list response, or the empty case through showEmpty.
 */
package app.ui.contract;

import com.torvatix.m.address.RespAddressListVO;

import f.l.a.mvp.MvpView;

public interface AddressView extends MvpView {
    void showAddressList(RespAddressListVO addressList);
    void showEmpty();
}
