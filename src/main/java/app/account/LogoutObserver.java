/*
 * Has the same callbacks as ExitObserver. A BaseVO request made for a VerificationPresenter
 * reports start, end and error codes to its view, and success makes the view show the logged-out
 * state, so the view cannot tell from the call which observer finished.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;

public final class LogoutObserver extends ResultSubscriber<BaseVO> {
    public final VerificationPresenter presenter;

    public LogoutObserver(VerificationPresenter presenter) {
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
        // The base start handling runs before the view's start notice.
        super.onStart();
        VerificationPresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        VerificationPresenter.viewOf(presenter).showLoggedOut();
    }
}
