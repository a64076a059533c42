/*
 * Handles the reply to AddressPresenter.deleteAddress and tells the attached AddressView when the
 * request starts, when it ends, when the server answers with an error code, and when it succeeds.
 * Success shows the empty state through showEmpty; nothing in the BaseVO reply is read beyond its
 * null check. The view is looked up through AddressPresenter.viewOf on each callback, and a
 * missing view throws.
 */
package app.address;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.AddressView;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressSubscriber extends ResultSubscriber<BaseVO> {
    public final AddressPresenter presenter;


    public DeleteAddressSubscriber(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }


    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        AddressView view = AddressPresenter.viewOf(this.presenter);
        if (view != null) {
            view.showEmpty();
        } else {
            Intrinsics.throwNpe();
            // Reached when no view is attached; throw null raises NullPointerException if
            // Intrinsics.throwNpe() returns.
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
        // The base class's own start handling runs first; only then is the view told that the
        // request has begun.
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
