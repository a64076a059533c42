/*
 * Passes a VerificationPresenter request that yields a LoginVO through to its view: start and end
 * notices, server error codes, and the LoginVO itself on success.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.login.LoginVO;

/**
 * Shares showLoginState with MailRegisterObserver; the view cannot tell which VerificationPresenter
 * request returned the LoginVO.
 */
public final class SessionSaveObserver extends ResultSubscriber<LoginVO> {
    public final VerificationPresenter presenter;

    public SessionSaveObserver(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(LoginVO loginVO) {
        // The LoginVO is handed over as received, and nothing is kept in this observer.
        VerificationPresenter.viewOf(presenter).showLoginState(loginVO);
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
        // The base start handling runs first.
        super.onStart();
        VerificationPresenter.viewOf(presenter).onRequestStart();
    }
}
