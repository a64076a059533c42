/*
 * Forwards the outcome of the updateInvoiceReceiptConfirmOrCancel request that
 * ApplySignPresenter.requestBaseSign starts to its InvoiceSignView, sending the BaseVO to
 * showBaseResult and a server error code to onCodeError. It brackets the request for the view:
 * onRequestStart when the subscription begins and onRequestEnd when the stream completes.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.InvoiceSignView;
import com.torvatix.m.BaseVO;

final public class ApplySignBaseCallback extends ResultSubscriber<BaseVO> {

    public final ApplySignPresenter presenter;

    public ApplySignBaseCallback(ApplySignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO t) {
        InvoiceSignView invoiceSignView = ApplySignPresenter.viewOf(presenter);
        // With no view attached to the presenter, this handler throws NullPointerException rather
        // than dropping the result.
        if (invoiceSignView == null) {
            throw new NullPointerException();
        }
        invoiceSignView.showBaseResult(t);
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
        mvpView.onRequestEnd();
    }

    @Override
    public void onStart() {
        // The base class's start step is run before the view is told that the request has begun.
        super.onStart();
        MvpView mvpView = ApplySignPresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onRequestStart();
    }
}
