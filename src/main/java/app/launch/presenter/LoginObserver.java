/*
 * Delivers the outcome of loadLogin's account-by-token request to the launch view: a LoginVO on
 * success goes to showLogin, and a code error's number and message go to showError.
 */
package app.launch.presenter;

import com.torvatix.m.login.LoginVO;

import app.ui.contract.LaunchView;

import app.remote.api.ResultSubscriber;

public final class LoginObserver extends ResultSubscriber<LoginVO> {
    public final LaunchPagePresenter presenter;

    public LoginObserver(LaunchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(LoginVO t) {
        LaunchView view = LaunchPagePresenter.viewOf(this.presenter);
        view.showLogin(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        LaunchView view = LaunchPagePresenter.viewOf(this.presenter);
        view.showError(code, msg);
    }
}
