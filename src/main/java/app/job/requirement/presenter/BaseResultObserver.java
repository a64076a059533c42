/*
 * Follows one submission made by ApplyReturnPresenter.submitReturnConfirm through the presenter's
 * attached view. onStart tells the view the request has begun, the BaseVO answer goes to
 * showBaseResult, completion goes to onRequestEnd, and error codes go to onCodeError.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ReturnView;
import kotlin.jvm.internal.Intrinsics;

public final class BaseResultObserver extends ResultSubscriber<BaseVO> {
    public final ApplyReturnPresenter presenter;

    public BaseResultObserver(ApplyReturnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The base implementation runs before the view is told, so overriding this hook keeps
        // ResultSubscriber's own onStart behaviour.
        super.onStart();
        MvpView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        // Paired with onRequestEnd in onComplete, so the view sees both the start and the end of
        // this request.
        view.onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // The view is looked up again here; a detached view makes this throw a
        // NullPointerException rather than ignore the answer.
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
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = ApplyReturnPresenter.viewOf(this.presenter);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.onCodeError(code, msg);
    }
}
