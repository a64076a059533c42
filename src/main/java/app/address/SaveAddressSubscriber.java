/*
 * Handles the reply to AddressPresenter.saveAddress with the same view calls as the delete and
 * set-default subscribers: onRequestStart when subscribed, showEmpty on success, onCodeError with
 * the server's code and message, and onRequestEnd on completion. Each callback fetches the view
 * through AddressPresenter.viewOf and throws a NullPointerException when none is attached.
 */
package app.address;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.AddressView;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAddressSubscriber extends ResultSubscriber<BaseVO> {
    public final AddressPresenter presenter;


    public SaveAddressSubscriber(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }


    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        AddressView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            // A successful save passes nothing about the saved address back; the view only gets
            // showEmpty.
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
        // super.onStart() comes first, so the base class's start handling runs ahead of the view
        // notification.
        super.onStart();
        MvpView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            view.onRequestStart();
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
