/*
 * Receives the reply to AddressPresenter.setDefaultAddress and reports it to the attached
 * AddressView: the start on subscribe, showEmpty on success, the code and message on a coded
 * error, and the end on completion. The BaseVO reply is only null-checked, and which address
 * became the default is not passed to the view. Every callback resolves the view through
 * AddressPresenter.viewOf and throws when none is attached.
 */
package app.address;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.AddressView;
import kotlin.jvm.internal.Intrinsics;

public final class SetDefaultAddressSubscriber extends ResultSubscriber<BaseVO> {
    public final AddressPresenter presenter;


    public SetDefaultAddressSubscriber(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }


    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        AddressView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            // showEmpty is the only success signal, the same as after a delete or a save.
            view.showEmpty();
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
    public void onStart() {
        // The base onStart runs before the view hears that the request has started.
        super.onStart();
        MvpView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            view.onRequestStart();
        } else {
            Intrinsics.throwNpe();
            // Reached with no view attached; throw null raises NullPointerException if
            // Intrinsics.throwNpe() returns.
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
