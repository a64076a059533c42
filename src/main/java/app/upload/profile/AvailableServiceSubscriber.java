/*
 * Delivers the result of LoginPresenter's available-services request to its ServiceView: success
 * goes to showService, a coded error to onCodeError and completion to onRequestEnd. Every callback
 * fetches the view through LoginPresenter.viewOf and throws NullPointerException when no view is
 * attached.
 */
package app.upload.profile;

import com.torvatix.m.login.AvailableServiceVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.ServiceView;

public final class AvailableServiceSubscriber extends ResultSubscriber<AvailableServiceVO> {


    public final LoginPresenter presenter;

    @Override
    public void onSuccees(AvailableServiceVO t) {
        // Runs on the main thread because loadAvailableServices observes on
        // AndroidSchedulers.mainThread().
        ServiceView view = LoginPresenter.viewOf(presenter);
        if (view == null)
            throw null;
        view.showService(t);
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

    public AvailableServiceSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
