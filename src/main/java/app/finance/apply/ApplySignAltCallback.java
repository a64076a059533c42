/*
 * Forwards the outcome of the listInvoiceReceiptConfirm request that
 * ApplySignPresenter.requestSignAlt starts to the presenter's InvoiceSignView. A decoded
 * ApplyInvoiceSignVO goes to showSign, a server error code and message go to onCodeError, and
 * completion goes to onRequestEnd.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceSignView;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;

final public class ApplySignAltCallback extends ResultSubscriber<ApplyInvoiceSignVO> {

    public final ApplySignPresenter presenter;

    public ApplySignAltCallback(ApplySignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyInvoiceSignVO t) {
        InvoiceSignView invoiceSignView = ApplySignPresenter.viewOf(presenter);
        // The view is fetched on each callback, and a missing one raises NullPointerException
        // instead of skipping the update.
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
        // This class does not override onStart, so only the end of the request is signalled.
        mvpView.onRequestEnd();
    }
}
