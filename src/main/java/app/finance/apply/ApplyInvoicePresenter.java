/*
 * Starts the four invoice-application network calls for an InvoiceView and ties each one to its
 * own callback class. Every request method passes its string map to one RetrofitFactory.api
 * endpoint, subscribes the matching callback, and registers that callback through addSubscribe.
 * The callbacks read the view back through viewOf and throw NullPointerException when it is null,
 * so a view has to be attached to this presenter while a request is in flight.
 */
package app.finance.apply;

import app.ui.contract.InvoicePresenter;
import app.ui.contract.InvoiceView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyInvoiceVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;

import java.util.HashMap;

final public class ApplyInvoicePresenter extends BasePresenter<InvoiceView> implements InvoicePresenter {

    public void requestInvoiceList(HashMap<String, String> map) {
        // The request runs on an RxJava IO thread and its results are delivered on the Android
        // main thread, so the callbacks can update the view directly.
        io.reactivex.Flowable<ApplyInvoiceVO.ApplyInvoiceList> observable = RetrofitFactory.api.getApplyInvoice(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyInvoiceListCallback callback = new ApplyInvoiceListCallback(this);
        observable.subscribeWith(callback);
        // The cast needs the callback to be a Disposable at runtime; otherwise it throws
        // ClassCastException before registration.
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestInvoice(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceVO> observable = RetrofitFactory.api.listApplyInvoice(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyInvoiceCallback callback = new ApplyInvoiceCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestInvoiceAlt(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceVO> observable = RetrofitFactory.api.listApplyInvoiceConfirm(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyInvoiceAltCallback callback = new ApplyInvoiceAltCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestBaseInvoice(HashMap<String, String> map) {
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updateApplyInvoiceConfirmOrCancel(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyInvoiceBaseCallback callback = new ApplyInvoiceBaseCallback(this);
        observable.subscribeWith(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    /**
     * The callbacks use this static accessor to reach getView, and they check the result for null
     * themselves.
     */
    public static final InvoiceView viewOf(ApplyInvoicePresenter applyInvoicePresenter) {
        return applyInvoicePresenter.getView();
    }
}
