/*
 * Forwards the outcome of the listApplyInvoiceConfirm request that
 * ApplyInvoicePresenter.requestInvoiceAlt starts to the presenter's InvoiceView. A decoded
 * ApplyInvoiceVO goes to showInvoice, a server error code and message go to onCodeError, and
 * stream completion goes to onRequestEnd.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceView;
import com.torvatix.m.job.finance.ApplyInvoiceVO;

final public class ApplyInvoiceAltCallback extends ResultSubscriber<ApplyInvoiceVO> {

    public final ApplyInvoicePresenter presenter;

    public ApplyInvoiceAltCallback(ApplyInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyInvoiceVO t) {
        InvoiceView invoiceView = ApplyInvoicePresenter.viewOf(presenter);
        // The view is fetched again on each callback, and a missing view raises
        // NullPointerException instead of skipping the update.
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
        mvpView.onRequestEnd();
    }
}
