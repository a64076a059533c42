/*
 * Forwards the outcome of the updateApplyInvoiceConfirmOrCancel request that
 * ApplyInvoicePresenter.requestBaseInvoice starts to its InvoiceView, passing the plain BaseVO to
 * showBaseResult and a server error code to onCodeError. Unlike the invoice read callbacks, it
 * also brackets the request for the view: onRequestStart when the subscription begins and
 * onRequestEnd on completion.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceView;
import com.torvatix.m.BaseVO;

final public class ApplyInvoiceBaseCallback extends ResultSubscriber<BaseVO> {

    public final ApplyInvoicePresenter presenter;

    public ApplyInvoiceBaseCallback(ApplyInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO t) {
        InvoiceView invoiceView = ApplyInvoicePresenter.viewOf(presenter);
        // When the presenter returns no view, this handler throws NullPointerException rather than
        // dropping the result.
        if (invoiceView == null) {
            throw new NullPointerException();
        }
        invoiceView.showBaseResult(t);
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

    @Override
    public void onStart() {
        // The base class's start step runs first, and only then is the view told that the request
        // has begun.
        super.onStart();
        MvpView mvpView = ApplyInvoicePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onRequestStart();
    }
}
