/*
 * Starts the four invoice-receipt network calls for an InvoiceSignView and ties each one to its
 * own callback class. Every request method sends its string map to one RetrofitFactory.api
 * endpoint, subscribes the matching callback, and registers that callback through addSubscribe.
 * The callbacks read the view back through viewOf and throw NullPointerException when it is null,
 * so a view has to be attached while any of these requests is still running.
 */
package app.finance.apply;

import app.ui.contract.InvoiceSignPresenter;
import app.ui.contract.InvoiceSignView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;

import java.util.HashMap;

final public class ApplySignPresenter extends BasePresenter<InvoiceSignView> implements InvoiceSignPresenter {

    public void requestSignList(HashMap<String, String> map) {
        // The request runs on an RxJava IO thread and its results are delivered on the Android
        // main thread, so the callbacks can update the view without switching threads.
        io.reactivex.Flowable<ApplyInvoiceSignVO.ApplyInvoiceSignList> observable = RetrofitFactory.api.getInvoiceReceipt(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplySignListCallback callback = new ApplySignListCallback(this);
        observable.subscribeWith(callback);
        // subscribeWith starts the request first, and the same callback is then registered as a
        // Disposable; the cast fails with ClassCastException if the callback is not one at
        // runtime.
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestSign(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceSignVO> observable = RetrofitFactory.api.listInvoiceReceipt(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplySignCallback callback = new ApplySignCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestSignAlt(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceSignVO> observable = RetrofitFactory.api.listInvoiceReceiptConfirm(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplySignAltCallback callback = new ApplySignAltCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestBaseSign(HashMap<String, String> map) {
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updateInvoiceReceiptConfirmOrCancel(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplySignBaseCallback callback = new ApplySignBaseCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    /**
     * The callbacks use this static accessor to reach getView, and each checks the result for
     * null.
     */
    public static final InvoiceSignView viewOf(ApplySignPresenter applySignPresenter) {
        return applySignPresenter.getView();
    }
}
