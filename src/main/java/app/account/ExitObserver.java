/*
 * Relays the lifecycle of one BaseVO request to the view of a VerificationPresenter. The view gets
 * start and end notices and server error codes, and on success it is told to show the logged-out
 * state.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;

public final class ExitObserver extends ResultSubscriber<BaseVO> {
    public final VerificationPresenter presenter;

    public ExitObserver(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCodeError(int code, String msg) {
        VerificationPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        VerificationPresenter.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        // The base class's start handling runs before the view is told that the request began.
        super.onStart();
        VerificationPresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        VerificationPresenter.viewOf(presenter).showLoggedOut();
    }
}
