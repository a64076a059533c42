/*
 * Delivers the ApplyInvoiceList returned by the getApplyInvoice request, which
 * ApplyInvoicePresenter.requestInvoiceList starts, to the presenter's InvoiceView through
 * showInvoiceList. It routes a server error code to onCodeError and completion to onRequestEnd.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceView;
import com.torvatix.m.job.finance.ApplyInvoiceVO;

final public class ApplyInvoiceListCallback extends ResultSubscriber<ApplyInvoiceVO.ApplyInvoiceList> {

    public final ApplyInvoicePresenter presenter;

    public ApplyInvoiceListCallback(ApplyInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyInvoiceVO.ApplyInvoiceList t) {
        InvoiceView invoiceView = ApplyInvoicePresenter.viewOf(presenter);
        // If viewOf returns null, the callback throws NullPointerException rather than discarding
        // the list.
        if (invoiceView == null) {
            throw new NullPointerException();
        }
        invoiceView.showInvoiceList(t);
    }

    @Override
    public void onCodeError(int i, String msg) {
        MvpView mvpView = ApplyInvoicePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onCodeError(i, msg);
    }

    @Override
    public void onComplete() {
        MvpView mvpView = ApplyInvoicePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        // This class has no onStart override, so the view hears only the end of this request from
        // it.
        mvpView.onRequestEnd();
    }
}
