/*
 * Subscriber for the receipt-confirmation list. It gives the ConfirmationReceiptList to
 * showReceiptList and forwards error codes and the request end to the presenter's view.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.finance.ConfirmationReceiptVO;

public final class ConfirmationReceiptListCallback extends ResultSubscriber<ConfirmationReceiptVO.ConfirmationReceiptList> {

    private final ConfirmationReceiptPresenter presenter;

    public ConfirmationReceiptListCallback(ConfirmationReceiptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ConfirmationReceiptVO.ConfirmationReceiptList t) {
        ConfirmationReceiptPresenter.viewOf(presenter).showReceiptList(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        // Same error path as the single-record callback, so the view handles list and detail
        // failures in one place.
        ConfirmationReceiptPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    /**
     * 请求结束
     */
    @Override
    public void onComplete() {
        // Without an onStart override, the view gets onRequestEnd but no matching onRequestStart
        // for this list load.
        ConfirmationReceiptPresenter.viewOf(presenter).onRequestEnd();
    }
}
