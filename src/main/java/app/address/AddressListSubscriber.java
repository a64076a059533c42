/*
 * Relays the outcome of the address-list request started by AddressPresenter.loadAddressList to
 * that presenter's view: the RespAddressListVO on success, the code and message on a coded error,
 * and onRequestEnd on completion. The view is fetched through AddressPresenter.viewOf on every
 * callback rather than stored, so each callback uses whatever view is attached when the signal
 * arrives. With none attached, the callback fails with a NullPointerException.
 */
package app.address;

import com.torvatix.m.address.RespAddressListVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.AddressView;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListSubscriber extends ResultSubscriber<RespAddressListVO> {
    public final AddressPresenter presenter;


    public AddressListSubscriber(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }


    @Override
    public void onSuccees(RespAddressListVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        AddressView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            view.showAddressList(t);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }


    @Override
    public void onCodeError(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
        MvpView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            view.onCodeError(i, str);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }


    @Override
    public void onComplete() {
        MvpView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            view.onRequestEnd();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
