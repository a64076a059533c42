/*
 * Delivers the ApplyInvoiceSignList returned by the getInvoiceReceipt request, which
 * ApplySignPresenter.requestSignList starts, to the presenter's InvoiceSignView through
 * showSignList. It routes a server error code and message to onCodeError and completion to
 * onRequestEnd.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceSignView;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;

final public class ApplySignListCallback extends ResultSubscriber<ApplyInvoiceSignVO.ApplyInvoiceSignList> {

    public final ApplySignPresenter presenter;

    public ApplySignListCallback(ApplySignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyInvoiceSignVO.ApplyInvoiceSignList t) {
        InvoiceSignView invoiceSignView = ApplySignPresenter.viewOf(presenter);
        // If viewOf returns null, the callback throws NullPointerException rather than discarding
        // the list.
        if (invoiceSignView == null) {
            throw new NullPointerException();
        }
        invoiceSignView.showSignList(t);
    }

    @Override
    public void onCodeError(int i, String msg) {
        MvpView mvpView = ApplySignPresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onCodeError(i, msg);
    }

    @Override
    public void onComplete() {
        MvpView mvpView = ApplySignPresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        // The view hears only the end of this request from this class, since onStart is not
        // overridden.
        mvpView.onRequestEnd();
    }
}
