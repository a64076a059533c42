/*
 * Starts the three payout-application network calls for a PayoutView. Each method sends its string
 * map to one RetrofitFactory.api endpoint, subscribes a dedicated callback, and hands that
 * callback to addSubscribe as a Disposable. The callbacks reach the view through viewOf and throw
 * when it is null, so a view must be attached before any result is delivered.
 */
package app.finance.apply;

import app.ui.contract.PayoutPresenter;
import app.ui.contract.PayoutView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyPayoutVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;

import java.util.HashMap;

final public class ApplyPayoutPresenter extends BasePresenter<PayoutView> implements PayoutPresenter {

    public void requestPayoutList(HashMap<String, String> map) {
        // The call runs on an RxJava IO thread and its results come back on the Android main
        // thread, where the callbacks touch the view.
        io.reactivex.Flowable<ApplyPayoutVO.ApplyPayoutList> observable = RetrofitFactory.api.getApplyPayment(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyPayoutListCallback callback = new ApplyPayoutListCallback(this);
        observable.subscribeWith(callback);
        // The cast only succeeds if the callback is a Disposable at runtime.
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestPayout(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyPayoutVO> observable = RetrofitFactory.api.listApplyPayment(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyPayoutCallback callback = new ApplyPayoutCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestBasePayout(HashMap<String, String> map) {
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updateApplyPayment(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyPayoutBaseCallback callback = new ApplyPayoutBaseCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    /**
     * This static accessor lets the callbacks read the current view, and they check it for null
     * themselves.
     */
    public static final PayoutView viewOf(ApplyPayoutPresenter applyPayoutPresenter) {
        return applyPayoutPresenter.getView();
    }
}
