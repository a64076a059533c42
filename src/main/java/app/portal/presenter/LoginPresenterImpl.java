/*
 * Starts the two login requests for a LoginView. Each method builds a subscriber bound to this
 * presenter and subscribes it to a RetrofitFactory.api call. The call runs on the io scheduler,
 * and its results are delivered on the Android main thread. The subscriber is then registered
 * through addSubscribe.
 */
package app.portal.presenter;

import app.portal.view.LoginPresenter;
import app.portal.view.LoginView;
import com.torvatix.m.EmptyVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class LoginPresenterImpl extends BasePresenter<LoginView>
        implements LoginPresenter {

    // gives the subscribers access to the presenter's view
    public static final LoginView viewOf(LoginPresenterImpl presenter) {
        return presenter.getView();
    }

    public void login(EmptyVO emptyBean) {
        LoginResponseSubscriber subscriber = new LoginResponseSubscriber(this);
        // toObservable is needed because LoginResponseSubscriber is an Observer of the whole
        // Response. That Response carries the HTTP status and the Date header that reach
        // onLoginSuccess.
        RetrofitFactory.api.getPortalUserAccountByTokenResponse(emptyBean).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }

    public void loadPortalUser(EmptyVO emptyBean) {
        PortalUserSubscriber subscriber = new PortalUserSubscriber(this);
        RetrofitFactory.api.countAllPortalUserAccount(emptyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }
}
