/*
 * Reports an account-list request to the view of an ImAccountListPresenter. Start and end hooks
 * bracket the request, and code errors pass through unchanged. A successful
 * RespListIMUserAccountVO goes to showAccounts together with the request that produced it.
 */
package app.im.account;

import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class IMUserAccountListObserver extends ResultSubscriber<RespListIMUserAccountVO> {
    public final ImAccountListPresenter presenter;
    /**
     * Kept from construction so that showAccounts receives both the original request and its
     * response in one call.
     */
    public final ReqListIMUserAccountVO request;

    public IMUserAccountListObserver(ImAccountListPresenter presenter, ReqListIMUserAccountVO request) {

        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccees(RespListIMUserAccountVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        ImAccountListPresenter.viewOf(this.presenter).showAccounts(t, this.request);
    }

    @Override
    public void onCodeError(int errorType, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ImAccountListPresenter.viewOf(this.presenter).onCodeError(errorType, msg);
    }

    @Override
    public void onComplete() {
        ImAccountListPresenter.viewOf(this.presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        ImAccountListPresenter.viewOf(this.presenter).onRequestStart();
    }
}
