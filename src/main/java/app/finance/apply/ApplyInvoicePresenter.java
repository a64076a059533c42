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
        h.a.e_2<ApplyInvoiceVO.ApplyInvoiceList> observable = RetrofitFactory.api.invoiceList(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        ApplyInvoiceListCallback callback = new ApplyInvoiceListCallback(this);
        // The subscription happens before addSubscribe, so the callback is already subscribed when
        // it is registered.
        observable.c(callback);
        addSubscribe((h.a.b.b_2) callback);
    }

    public void requestInvoice(HashMap<String, String> map) {
        h.a.e_2<ApplyInvoiceVO> observable = RetrofitFactory.api.invoice(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        ApplyInvoiceCallback callback = new ApplyInvoiceCallback(this);
        observable.c(callback);
        addSubscribe((h.a.b.b_2) callback);
    }

    public void requestInvoiceAlt(HashMap<String, String> map) {
        h.a.e_2<ApplyInvoiceVO> observable = RetrofitFactory.api.invoiceAlt(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        ApplyInvoiceAltCallback callback = new ApplyInvoiceAltCallback(this);
        observable.c(callback);
        addSubscribe((h.a.b.b_2) callback);
    }

    public void requestBaseInvoice(HashMap<String, String> map) {
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.baseInvoice(map).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        ApplyInvoiceBaseCallback callback = new ApplyInvoiceBaseCallback(this);
        observable.c(callback);
        addSubscribe((h.a.b.b_2) callback);
    }

    /**
     * Static accessor used by the callbacks. It returns getView() as is, and every callback throws
     * when the result is null.
     */
    public static final InvoiceView viewOf(ApplyInvoicePresenter applyInvoicePresenter) {
        return applyInvoicePresenter.getView();
    }
}
