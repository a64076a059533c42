/*
 * Reports the outcome of VerifyPresenter.bindToken, the bindPortalUserAccountPhone call, to the
 * presenter's view. The view gets onRequestStart and onRequestEnd around the request, onCodeError
 * for failures, and hideLoading on success. Each callback asks the presenter for its view again
 * and throws a NullPointerException when it gets none.
 */
package app.verify.presenter;

import com.torvatix.m.BaseVO;

import app.ui.contract.ToggleView;

import kotlin.jvm.internal.Intrinsics;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;

public final class TokenBindObserver extends ResultSubscriber<BaseVO> {

    public final VerifyPresenter presenter;

    public TokenBindObserver(VerifyPresenter verifyPresenter) {
        this.presenter = verifyPresenter;
    }

    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView viewOf = VerifyPresenter.viewOf(this.presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView viewOf = VerifyPresenter.viewOf(this.presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView viewOf = VerifyPresenter.viewOf(this.presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO t) {
        // Nothing in the response is read; a non-null body is enough to count as success.
        Intrinsics.checkParameterIsNotNull(t, "t");
        ToggleView viewOf = VerifyPresenter.viewOf(this.presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.hideLoading();
    }
}
