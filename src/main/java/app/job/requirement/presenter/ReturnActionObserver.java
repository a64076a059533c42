/*
 * Reports a BaseVO request made through RequirementPresenterImpl to that presenter's attached
 * view. The view gets onRequestStart when subscribed, onCodeError for error codes, onRequestEnd on
 * completion, and showEmptyState on success.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.RequirementView;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnActionObserver extends ResultSubscriber<BaseVO> {
    public final RequirementPresenterImpl presenter;

    public ReturnActionObserver(RequirementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The base onStart runs first, so ResultSubscriber's own start behaviour is kept before
        // the view is notified.
        super.onStart();
        // Every callback looks the view up through RequirementPresenterImpl.viewOf and throws a
        // NullPointerException when none is attached.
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
        // The BaseVO content is never read; a non-null result only switches the view to its empty
        // state.
        view.showEmptyState();
    }
}
