/*
 * Passes the single ApplyReturnVO returned by ApplyReturnPresenter.fetchApplyReturnInfo to the
 * attached view's showReturn, on the main thread the presenter observes on. Completion ends the
 * request with onRequestEnd, and error codes go to onCodeError.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.ApplyReturnVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ReturnView;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReturnObserver extends ResultSubscriber<ApplyReturnVO> {
    public final ApplyReturnPresenter presenter;

    public ApplyReturnObserver(ApplyReturnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyReturnVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // The view is fetched on each callback rather than stored, so the view attached when the
        // answer arrives is the one updated.
        ReturnView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showReturn(t);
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
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }
}
