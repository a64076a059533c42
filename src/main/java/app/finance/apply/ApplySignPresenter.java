package app.finance.apply;

import app.ui.contract.InvoiceSignPresenter;
import app.ui.contract.InvoiceSignView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;

import java.util.HashMap;

/**
 * Each request method builds its observable, subscribes a new callback bound to this presenter,
 * and then hands that callback to addSubscribe.
 */
final public class ApplySignPresenter extends BasePresenter<InvoiceSignView> implements InvoiceSignPresenter {

    /**
     * The map goes to the API call as given. No keys are added or checked here.
     */
    public void requestSignList(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceSignVO.ApplyInvoiceSignList> observable = RetrofitFactory.api.signList(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplySignListCallback callback = new ApplySignListCallback(this);
        // The subscription happens before addSubscribe, so the callback is already subscribed when
        // it is registered.
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestSign(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceSignVO> observable = RetrofitFactory.api.sign(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplySignCallback callback = new ApplySignCallback(this);
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestSignAlt(HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyInvoiceSignVO> observable = RetrofitFactory.api.signAlt(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplySignAltCallback callback = new ApplySignAltCallback(this);
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    public void requestBaseSign(HashMap<String, String> map) {
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.baseSign(map).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        ApplySignBaseCallback callback = new ApplySignBaseCallback(this);
        observable.c(callback);
        addSubscribe((io.reactivex.disposables.Disposable) callback);
    }

    /**
     * Static accessor used by the callbacks. It returns getView() as is, and every callback throws
     * when the result is null.
     */
    public static final InvoiceSignView viewOf(ApplySignPresenter applySignPresenter) {
        return applySignPresenter.getView();
    }
}
