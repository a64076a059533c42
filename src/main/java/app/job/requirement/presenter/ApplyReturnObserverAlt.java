/*
 * Handles the ApplyReturnVO answer of ApplyReturnPresenter.fetchApplyReturnStatus with the same
 * callbacks as ApplyReturnObserver. The value goes to showReturn, completion to onRequestEnd, and
 * error codes to onCodeError, all through the presenter's attached view.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.ApplyReturnVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ReturnView;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReturnObserverAlt extends ResultSubscriber<ApplyReturnVO> {
    public final ApplyReturnPresenter presenter;

    public ApplyReturnObserverAlt(ApplyReturnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyReturnVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        ReturnView view = ApplyReturnPresenter.viewOf(this.presenter);
        // With no view attached this throws a NullPointerException on the main thread rather than
        // skipping the update.
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showReturn(t);
    }

    /**
     * No onStart override exists here, so the view hears only the end of this request, never its
     * start.
     */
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
