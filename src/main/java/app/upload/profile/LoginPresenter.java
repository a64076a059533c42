/*
 * Presenter for two login-screen requests, bound to a ServiceView. loadAvailableServices and login
 * each call one API method with the given EmptyVO, run it on the io scheduler and deliver on the
 * main thread. Each subscribes a dedicated subscriber: AvailableServiceSubscriber for the
 * services, LoginSubscriber for the token-based account lookup. Both subscribers reach the view
 * through viewOf, and each is kept through addSubscribe.
 */
package app.upload.profile;

import com.torvatix.m.EmptyVO;
import com.torvatix.m.login.AvailableServiceVO;
import com.torvatix.m.login.LoginVO;

import app.ui.contract.ServicePresenter;
import app.ui.contract.ServiceView;
import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class LoginPresenter extends BasePresenter<ServiceView> implements ServicePresenter {

    /**
     * 加载可用服务
     * @param emptyBean
     */
    public void loadAvailableServices(EmptyVO emptyBean) {
        Flowable<AvailableServiceVO> observable = RetrofitFactory.api.getAvailableService(emptyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AvailableServiceSubscriber subscriber = new AvailableServiceSubscriber(this);
        observable.subscribeWith(subscriber);
        this.addSubscribe((Disposable)subscriber);
    }

    /**
     * 登录
     * @param emptyBean
     */
    public void login(EmptyVO emptyBean) {
        Flowable<LoginVO> observable = RetrofitFactory.api.getPortalUserAccountByToken(emptyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LoginSubscriber loginSubscriber = new LoginSubscriber(this);
        observable.subscribeWith(loginSubscriber);
        this.addSubscribe((Disposable)loginSubscriber);
    }

    /**
     * Returns getView's result unchanged; both subscribers throw NullPointerException when it is
     * null.
     */
    public static final ServiceView viewOf(LoginPresenter presenter) {
        return presenter.getView();
    }

}
