/*
 * Forwards each stage of the login request to the LoginPresenter's view: the start, the LoginVO on
 * success, an error code with its message, and completion.
 */
package app.account;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.login.LoginVO;

public final class LoginObserver extends ResultSubscriber<LoginVO> {
    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(LoginVO loginVO) {
        LoginPresenter.viewOf(presenter).showLogin(loginVO);
    }

    @Override
    public void onCodeError(int code, String msg) {
        LoginPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        LoginPresenter.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        // The base start handling runs first, and then the view is told that the request began.
        super.onStart();
        LoginPresenter.viewOf(presenter).onRequestStart();
    }
}
