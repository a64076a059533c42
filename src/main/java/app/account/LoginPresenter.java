/*
 * Starts the login screen's two network calls, fetching a key and logging in, each on an IO
 * thread, with results handed back on the Android main thread. Each call builds a fresh observer
 * bound to this presenter, subscribes it, and then passes it to addSubscribe as a Disposable.
 */
package app.account;

import app.ui.contract.LoginKeyContract;
import com.torvatix.base.MApplication;
import com.torvatix.m.KeyBean;
import com.torvatix.m.login.LoginVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public final class LoginPresenter extends BasePresenter<LoginKeyContract.LoginKeyView> implements LoginKeyContract.LoginKeyPresenter {

    // Lets the observers in this package reach the presenter's view
    public static final LoginKeyContract.LoginKeyView viewOf(LoginPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void fetchKey() {
        // subscribeOn moves the request onto the IO scheduler, and observeOn puts every observer
        // callback on the main thread, where the view can be touched.
        Flowable<KeyBean> observable = RetrofitFactory.api.getRSAPublicKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        KeyBeanObserver observer = new KeyBeanObserver(this);
        observable.subscribe(observer);
        // The cast throws ClassCastException unless ResultSubscriber implements Disposable.
        addSubscribe((Disposable) observer);
    }

    @Override
    public void login(RequestBody body) {
        // MApplication.alias is read on each call, so the login uses whatever value it holds at
        // that moment.
        Flowable<LoginVO> observable = RetrofitFactory.api.login(MApplication.alias, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        LoginObserver observer = new LoginObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }
}
