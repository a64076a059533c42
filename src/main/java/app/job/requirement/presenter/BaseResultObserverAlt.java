/*
 * Follows the revokeReturnOrder call made by ApplyReturnPresenter.submitReturnRequest, behaving as
 * BaseResultObserver does. The view gets onRequestStart on subscription, showBaseResult with the
 * BaseVO answer, onRequestEnd on completion, and onCodeError for error codes.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ReturnView;
import kotlin.jvm.internal.Intrinsics;

public final class BaseResultObserverAlt extends ResultSubscriber<BaseVO> {
    public final ApplyReturnPresenter presenter;

    public BaseResultObserverAlt(ApplyReturnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Each callback re-reads the view from the presenter; this observer stores none of its
        // own.
        ReturnView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showBaseResult(t);
    }

    @Override
    public void onComplete() {
        MvpView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onRequestEnd();
    }

    @Override
    public void onCodeError(int code, String msg) {
        // A null message throws here, before the view is reached.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }
}
