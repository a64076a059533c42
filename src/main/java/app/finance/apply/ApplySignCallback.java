/*
 * Forwards the outcome of the listInvoiceReceipt request that ApplySignPresenter.requestSign
 * starts to the presenter's InvoiceSignView. It calls showSign for a decoded ApplyInvoiceSignVO,
 * onCodeError for a server error code and message, and onRequestEnd on completion.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceSignView;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;

final public class ApplySignCallback extends ResultSubscriber<ApplyInvoiceSignVO> {

    public final ApplySignPresenter presenter;

    public ApplySignCallback(ApplySignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyInvoiceSignVO t) {
        InvoiceSignView invoiceSignView = ApplySignPresenter.viewOf(presenter);
        // The view is read through viewOf per event, and a null view throws NullPointerException.
        if (invoiceSignView == null) {
            throw new NullPointerException();
        }
        invoiceSignView.showSign(t);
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
        // Only completion is reported, because there is no onStart override to signal the start.
        mvpView.onRequestEnd();
    }
}
