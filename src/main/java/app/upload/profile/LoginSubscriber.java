/*
 * Handles the result of LoginPresenter.login: the account result goes to
 * ServiceView.showServiceLogin, a coded error to onCodeError and completion to onRequestEnd. Each
 * callback fetches the view through LoginPresenter.viewOf and throws NullPointerException when it
 * is null. There is no onStart override, so this subscriber sends the view no onRequestStart.
 */
package app.upload.profile;

import com.torvatix.m.login.LoginVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.ServiceView;

public final class LoginSubscriber extends ResultSubscriber<LoginVO> {


    public final LoginPresenter presenter;

    @Override
    public void onSuccees(LoginVO t) {
        ServiceView view = LoginPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.showServiceLogin(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        MvpView view = LoginPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = LoginPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.onRequestEnd();
    }


    public LoginSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
