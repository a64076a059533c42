/*
 * Delivers the ApplyReturnList answer of ApplyReturnPresenter.fetchApplyReturns to that
 * presenter's attached view. The list goes to showReturnList, completion to onRequestEnd, and
 * error codes with their message to onCodeError.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.ApplyReturnVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ReturnView;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReturnListObserver extends ResultSubscriber<ApplyReturnVO.ApplyReturnList> {
    /**
     * Every callback uses this presenter to look the view up again through
     * ApplyReturnPresenter.viewOf.
     */
    public final ApplyReturnPresenter presenter;

    public ApplyReturnListObserver(ApplyReturnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyReturnVO.ApplyReturnList t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        ReturnView view = ApplyReturnPresenter.viewOf(this.presenter);
        // If no view is attached when a callback fires, this throws a NullPointerException instead
        // of dropping the result.
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showReturnList(t);
    }

    /**
     * With no onStart override, the view gets no onRequestStart for this request, only the end
     * signal.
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
