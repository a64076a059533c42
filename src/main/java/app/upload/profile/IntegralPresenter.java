/*
 * Presenter that loads the user's integral list for an IntegralView. The request runs on the io
 * scheduler and its results return on the main thread. IntegralSubscriber forwards them to the
 * view, which it obtains through viewOf.
 */
package app.upload.profile;

import com.torvatix.m.ReqEmptyListVO;
import com.torvatix.m.my.RespIntergralVO;

import app.ui.contract.IntegralView;
import app.remote.api.RetrofitFactory;
import app.base.BasePresenter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户积分
 */
public final class IntegralPresenter extends BasePresenter<IntegralView> implements app.ui.contract.IntegralPresenter {

    public void loadIntegral(ReqEmptyListVO reqEmptyListVO) {
        Flowable<RespIntergralVO> observable = RetrofitFactory.api.listMyIntegralWithInfo(reqEmptyListVO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        IntegralSubscriber subscriber = new IntegralSubscriber(this);
        observable.subscribeWith(subscriber);
        // The subscriber is passed to addSubscribe as a Disposable after the request has already
        // started.
        this.addSubscribe((Disposable)subscriber);
    }

    public static final IntegralView viewOf(IntegralPresenter presenter) {
        return presenter.getView();
    }

}
