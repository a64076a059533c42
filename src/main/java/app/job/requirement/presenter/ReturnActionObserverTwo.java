/*
 * Relays a BaseVO request made through RequirementPresenterImpl to the presenter's attached view,
 * as ReturnActionObserver does. onRequestStart fires on subscription, error codes go to
 * onCodeError, completion goes to onRequestEnd, and a delivered result triggers showEmptyState.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.RequirementView;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnActionObserverTwo extends ResultSubscriber<BaseVO> {
    public final RequirementPresenterImpl presenter;

    public ReturnActionObserverTwo(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The base onStart must stay first so that ResultSubscriber's own start behaviour runs
        // before the view is told.
        super.onStart();
        MvpView view = RequirementPresenterImpl.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onRequestStart();
    }

    @Override
    public void onCodeError(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Each lookup goes through RequirementPresenterImpl.viewOf, and a missing view throws a
        // NullPointerException rather than silently ending.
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
        // Success carries no data to the view: the BaseVO is discarded after its null check, and
        // only showEmptyState is called.
        view.showEmptyState();
    }
}
