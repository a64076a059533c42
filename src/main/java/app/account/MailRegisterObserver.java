/*
 * Passes each stage of a login request to the view of a VerificationPresenter. onStart marks the
 * request as started, a success hands the LoginVO on, an error passes its code and message, and
 * onComplete ends the request. Every callback fetches the view again through
 * VerificationPresenter.viewOf.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.login.LoginVO;

/**
 * Reports a LoginVO through showLoginState and matches SessionSaveObserver in every callback.
 */
public final class MailRegisterObserver extends ResultSubscriber<LoginVO> {
    public final VerificationPresenter presenter;

    public MailRegisterObserver(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(LoginVO loginVO) {
        VerificationPresenter.viewOf(presenter).showLoginState(loginVO);
    }

    @Override
    public void onCodeError(int code, String msg) {
        // The code and message reach the view unchanged, and this observer shows nothing itself.
        VerificationPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        VerificationPresenter.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        // Keep super.onStart() ahead of the view call, matching the other observers.
        super.onStart();
        VerificationPresenter.viewOf(presenter).onRequestStart();
    }
}
