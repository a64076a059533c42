/*
 * Carries the ApplyReturnList answer of ApplyReturnPresenter.fetchApplyReturnDetail to the
 * presenter's attached view, behaving as ApplyReturnListObserver does. The list goes to
 * showReturnList, completion to onRequestEnd, and error codes to onCodeError.
 */
package app.job.requirement.presenter;

import com.torvatix.m.job.ApplyReturnVO;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ReturnView;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReturnListObserverAlt extends ResultSubscriber<ApplyReturnVO.ApplyReturnList> {
    /**
     * Used in each of the three callbacks to reach the view through ApplyReturnPresenter.viewOf.
     */
    public final ApplyReturnPresenter presenter;

    public ApplyReturnListObserverAlt(ApplyReturnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyReturnVO.ApplyReturnList t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        ReturnView view = ApplyReturnPresenter.viewOf(this.presenter);
        // Throws a NullPointerException when the presenter has no view, so the view must stay
        // attached until the request ends.
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.showReturnList(t);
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
