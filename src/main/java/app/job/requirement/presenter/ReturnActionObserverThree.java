/*
 * Tracks a BaseVO request made through RequirementPresenterImpl, with the same sequence as
 * ReturnActionObserver. The view sees onRequestStart at subscription, then either onCodeError for
 * an error code or onRequestEnd on completion, and showEmptyState when a result is delivered.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.RequirementView;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnActionObserverThree extends ResultSubscriber<BaseVO> {
    public final RequirementPresenterImpl presenter;

    public ReturnActionObserverThree(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The super call runs first so the base class's start hook still takes effect.
        super.onStart();
        MvpView view = RequirementPresenterImpl.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        // Sent at subscription time, before any response, so the view learns of the request even
        // if it later fails.
        view.onRequestStart();
    }

    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = RequirementPresenterImpl.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = RequirementPresenterImpl.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onRequestEnd();
    }

    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        RequirementView view = RequirementPresenterImpl.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        // The result is only checked for null; its fields are not used, and the view is switched
        // to its empty state.
        view.showEmptyState();
    }
}
