package app.finance.apply;

import app.ui.contract.InvoicePresenter;
import app.ui.contract.InvoiceView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyInvoiceVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;

import java.util.HashMap;

/**
 * Each request method builds its observable, subscribes a new callback bound to this presenter,
 * and then hands that callback to addSubscribe.
 */
final public class ApplyInvoicePresenter extends BasePresenter<InvoiceView> implements InvoicePresenter {

    /**
     * The map goes to the API call as given. No keys are added or checked here.
     */
    public void requestInvoiceList(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceVO.ApplyInvoiceList> observable = RetrofitFactory.api.invoiceList(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplyInvoiceListCallback callback = new ApplyInvoiceListCallback(this);
        // The subscription happens before addSubscribe, so the callback is already subscribed when
        // it is registered.
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestInvoice(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceVO> observable = RetrofitFactory.api.invoice(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplyInvoiceCallback callback = new ApplyInvoiceCallback(this);
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestInvoiceAlt(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceVO> observable = RetrofitFactory.api.invoiceAlt(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplyInvoiceAltCallback callback = new ApplyInvoiceAltCallback(this);
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestBaseInvoice(HashMap<String, String> map) {
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.baseInvoice(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplyInvoiceBaseCallback callback = new ApplyInvoiceBaseCallback(this);
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    /**
     * Static accessor used by the callbacks. It returns getView() as is, and every callback throws
     * when the result is null.
     */
    public static final InvoiceView viewOf(ApplyInvoicePresenter applyInvoicePresenter) {
        return applyInvoicePresenter.getView();
    }
}
