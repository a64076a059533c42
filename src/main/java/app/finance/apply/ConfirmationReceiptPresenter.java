/*
 * Presenter for receipt confirmation. It loads a list of payments to confirm, loads one
 * confirmation record, and submits a confirmation; each request is built from a string map. Each
 * call runs its Retrofit Flowable on the IO scheduler, observes it on the main thread, and
 * subscribes a callback that reaches the ReceiptView through the static viewOf. Every Disposable
 * goes to addSubscribe.
 */
package app.finance.apply;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import app.ui.contract.ReceiptPresenter;
import app.ui.contract.ReceiptView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ConfirmationReceiptVO;
import java.util.HashMap;

public final class ConfirmationReceiptPresenter extends BasePresenter<ReceiptView> implements ReceiptPresenter {

    /**
     * Gives the request callbacks access to the presenter's view.
     */
    public static final ReceiptView viewOf(ConfirmationReceiptPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void loadConfirmationReceiptList(final HashMap<String, String> map) {
        // The list endpoint returns a ConfirmationReceiptList, which
        // ConfirmationReceiptListCallback sends to showReceiptList.
        io.reactivex.Flowable<ConfirmationReceiptVO.ConfirmationReceiptList> observable = RetrofitFactory.api.getConfirmPayment(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new ConfirmationReceiptListCallback(this));
        addSubscribe(disposable);
    }
    @Override
    public void loadConfirmationReceipt(final HashMap<String, String> map) {
        io.reactivex.Flowable<ConfirmationReceiptVO> observable = RetrofitFactory.api.listConfirmPayment(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The single-record endpoint returns a ConfirmationReceiptVO, which
        // ConfirmationReceiptCallback sends to showReceipt.
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new ConfirmationReceiptCallback(this));
        addSubscribe(disposable);
    }


    @Override
    public void submitConfirmationReceipt(final HashMap<String, String> map) {
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updateConfirmPayment(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The submit is the only request in this presenter whose subscriber, BaseRequestCallback,
        // also signals onRequestStart. The two loads report only errors and the end.
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new BaseRequestCallback(this));
        addSubscribe(disposable);
    }
}
