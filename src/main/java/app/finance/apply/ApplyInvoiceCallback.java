/*
 * Forwards the outcome of the listApplyInvoice request that ApplyInvoicePresenter.requestInvoice
 * starts to the presenter's InvoiceView. It calls showInvoice for a decoded ApplyInvoiceVO,
 * onCodeError for a server error code and message, and onRequestEnd on completion.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceView;
import com.torvatix.m.job.finance.ApplyInvoiceVO;

final public class ApplyInvoiceCallback extends ResultSubscriber<ApplyInvoiceVO> {

    public final ApplyInvoicePresenter presenter;

    public ApplyInvoiceCallback(ApplyInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyInvoiceVO t) {
        InvoiceView invoiceView = ApplyInvoicePresenter.viewOf(presenter);
        // The view is read through viewOf on every event, and without an attached view the
        // callback throws NullPointerException.
        if (invoiceView == null) {
            throw new NullPointerException();
        }
        invoiceView.showInvoice(t);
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
        // Only the end of the request is signalled, because this class does not override onStart.
        mvpView.onRequestEnd();
    }
}
