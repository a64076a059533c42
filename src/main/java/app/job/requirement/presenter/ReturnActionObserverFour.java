/*
 * Uses the same callbacks as ReturnActionObserver for a BaseVO request made through
 * RequirementPresenterImpl. The attached view gets onRequestStart when subscribed, onCodeError
 * with the code and message on error, onRequestEnd on completion, and showEmptyState once a result
 * arrives.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.RequirementView;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnActionObserverFour extends ResultSubscriber<BaseVO> {
    public final RequirementPresenterImpl presenter;

    public ReturnActionObserverFour(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Calling the base onStart before notifying the view keeps ResultSubscriber's start
        // handling in place.
        super.onStart();
        // The view is read fresh in each callback, so a view detached in the meantime causes a
        // NullPointerException here.
        MvpView view = RequirementPresenterImpl.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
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
        // Nothing from the BaseVO is passed on; success only tells the view to show its empty
        // state.
        view.showEmptyState();
    }
}
