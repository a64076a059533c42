/*
 * Delivers the result of LoginPresenterImpl.loadPortalUser to the LoginView. The PortalUserVO goes
 * to onPortalUserSuccess, an error code and message go to onCodeError, and the request's start and
 * end go to onRequestStart and onRequestEnd.
 */
package app.portal.presenter;

import app.portal.view.LoginView;
import app.remote.api.ResultSubscriber;
import com.torvatix.m.signing.PortalUserVO;
import f.l.a.mvp.MvpView;

public final class PortalUserSubscriber extends ResultSubscriber<PortalUserVO> {

    public final LoginPresenterImpl presenter;


    public PortalUserSubscriber(LoginPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PortalUserVO t) {
        // Unlike the login request, this path goes through ResultSubscriber. The view therefore
        // receives only the PortalUserVO and no response headers.
        LoginView loginView = LoginPresenterImpl.viewOf(this.presenter);

        loginView.onPortalUserSuccess(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        MvpView view = LoginPresenterImpl.viewOf(this.presenter);


        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = LoginPresenterImpl.viewOf(this.presenter);

        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView view = LoginPresenterImpl.viewOf(this.presenter);

        view.onRequestStart();
    }
}
