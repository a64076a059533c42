/*
 * Receives the outcome of one account query started by ImAccountQueryPresenter.searchAccounts and
 * forwards each stage to that presenter's AccountLookupView: the start, the accounts together with
 * the original request, a coded error, and the end. Each callback reads the view through
 * ImAccountQueryPresenter.viewOf at the moment it runs, and throws NullPointerException through
 * Intrinsics.throwNpe when no view is attached.
 */
package app.im.account;

import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.AccountLookupView;
import kotlin.jvm.internal.Intrinsics;

public final class ImAccountQueryObserver extends ResultSubscriber<RespListIMUserAccountVO> {

    public final ImAccountQueryPresenter presenter;
    /**
     * Kept so showAccounts can tell the view which query the accounts answer.
     */
    public final ReqListIMUserAccountVO request;

    public ImAccountQueryObserver(ImAccountQueryPresenter presenter, ReqListIMUserAccountVO request) {
        super();
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccees(RespListIMUserAccountVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");

        AccountLookupView view = ImAccountQueryPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.showAccounts(t, request);
    }

    @Override
    public void onCodeError(int errorCode, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        MvpView view = ImAccountQueryPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.onCodeError(errorCode, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = ImAccountQueryPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        // The parent's onStart runs before the view is told the request has begun.
        super.onStart();
        MvpView view = ImAccountQueryPresenter.viewOf(presenter);
        if(view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        view.onRequestStart();
    }
}
