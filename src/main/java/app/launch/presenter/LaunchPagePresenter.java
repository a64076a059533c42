/*
 * Starts the launch screen's three Retrofit requests (account by token, version check, public key)
 * and routes each result to the LaunchView through its own observer. Each request runs on the
 * RxJava io scheduler, is observed on the Android main thread, and its observer is then passed to
 * addSubscribe. Observers reach the view through the static viewOf, which reads getView when a
 * callback fires rather than when the request starts.
 */
package app.launch.presenter;

import com.torvatix.m.EmptyVO;
import com.torvatix.m.KeyBean;
import com.torvatix.m.VersionVO;
import com.torvatix.m.login.LoginVO;

import app.ui.contract.LaunchPresenter;
import app.ui.contract.LaunchView;

import app.base.BasePresenter;

import app.remote.api.RetrofitFactory;

import io.reactivex.Flowable;

public final class LaunchPagePresenter extends BasePresenter<LaunchView> implements LaunchPresenter {
    public void loadLogin() {
        // subscribeOn moves the network call off the caller's thread; observeOn brings the
        // callbacks back to the main thread, where the observers call the view.
        Flowable<LoginVO> request = RetrofitFactory.api.getPortalUserAccountByToken(new EmptyVO(null, 1, null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        LoginObserver observer = new LoginObserver(this);
        request.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * appVersion and emptyBean go to isUpdateVersion as given, with no checks here.
     */
    public void loadVersion(String appVersion, EmptyVO emptyBean) {
        Flowable<VersionVO> request = RetrofitFactory.api
                .isUpdateVersion(appVersion, emptyBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        VersionObserver observer = new VersionObserver(this);
        request.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadKey() {
        Flowable<KeyBean> request = RetrofitFactory.api.getRSAPublicKey()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        KeyObserver observer = new KeyObserver(this);
        request.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Package-visible bridge so the separate observer classes can fetch this presenter's view.
     */
    public static final LaunchView viewOf(LaunchPagePresenter presenter) {
        return presenter.getView();
    }
}
