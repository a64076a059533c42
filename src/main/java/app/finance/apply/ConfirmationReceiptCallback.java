/*
 * Subscriber for one receipt-confirmation record. It passes the ConfirmationReceiptVO to
 * showReceipt and forwards errors and the request end to the view it gets through
 * ConfirmationReceiptPresenter.viewOf.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.finance.ConfirmationReceiptVO;

public final class ConfirmationReceiptCallback extends ResultSubscriber<ConfirmationReceiptVO> {
    private final ConfirmationReceiptPresenter presenter;

    public ConfirmationReceiptCallback(ConfirmationReceiptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ConfirmationReceiptVO t) {
        ConfirmationReceiptPresenter.viewOf(presenter).showReceipt(t);
    }

    /**
     * 请求错误
     */
    @Override
    public void onCodeError(int code, String msg) {
        // The code and message are passed on unchanged; the view decides how to show them.
        ConfirmationReceiptPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    /**
     * 请求结束
     */
    @Override
    public void onComplete() {
        // Only the end signal is sent. There is no onStart override here, so this request never
        // calls onRequestStart on the view.
        ConfirmationReceiptPresenter.viewOf(presenter).onRequestEnd();
    }
}
