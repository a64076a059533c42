/*
 * Subscriber for the receipt-confirmation submit. It passes the BaseVO reply, error code and
 * message, and the start and end signals to the view of the ConfirmationReceiptPresenter it was
 * given.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;

public final class BaseRequestCallback extends ResultSubscriber<BaseVO> {

    /**
     * Kept only so that each event can fetch the current view through viewOf.
     */
    private final ConfirmationReceiptPresenter presenter;

    public BaseRequestCallback(ConfirmationReceiptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(BaseVO t ) {
        ConfirmationReceiptPresenter.viewOf(presenter).showBaseResult(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        ConfirmationReceiptPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onStart() {
        // The base class's start logic runs first, and only then is the view told the request has
        // begun.
        super.onStart();
        ConfirmationReceiptPresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onComplete() {
        ConfirmationReceiptPresenter.viewOf(presenter).onRequestEnd();
    }
}
