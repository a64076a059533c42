/*
 * Presenter for payable and receivable statistics. It loads each from a string map through its own
 * Retrofit endpoint, runs the request on the IO scheduler, and delivers the result on the main
 * thread. Each result goes to a separate callback that holds this presenter, and the callback
 * reaches the PayableStatisticsView through viewOf. Both Disposables are registered with
 * addSubscribe.
 */
package app.finance.apply;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import app.ui.contract.PayableStatisticsView;
import com.torvatix.m.job.finance.PayableStatisticsVO;
import java.util.HashMap;

public final class PayableStatisticsPresenter extends BasePresenter<PayableStatisticsView> implements app.ui.contract.PayableStatisticsPresenter {

    /**
     * Gives the request callbacks access to the presenter's view.
     */
    public static final PayableStatisticsView viewOf(PayableStatisticsPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void loadPayableStatistics(final HashMap<String, String> map) {
        // Payable bills come from listPayableBill and are handled by PayableStatisticsCallback.
        io.reactivex.Flowable<PayableStatisticsVO> observable = RetrofitFactory.api.listPayableBill(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new PayableStatisticsCallback(this));
        addSubscribe(disposable);
    }
    @Override
    public void loadReceivableStatistics(final HashMap<String, String> map) {
        // This reuses PayableStatisticsVO as the response type. Only the endpoint and the callback
        // class differ from loadPayableStatistics.
        io.reactivex.Flowable<PayableStatisticsVO> observable = RetrofitFactory.api.listReceivableBill(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new ReceivableStatisticsCallback(this));
        addSubscribe(disposable);
    }

}
