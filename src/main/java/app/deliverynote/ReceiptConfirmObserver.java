/*
 * Tracks the receipt-confirmation request for the DeliveryNotePresenter's view: start and end
 * notices, error codes, and the returned BaseVO through showBaseResult, which
 * SubmitDeliveryNoteObserver also calls.
 */
package app.deliverynote;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;

public final class ReceiptConfirmObserver extends ResultSubscriber<BaseVO> {
    public final DeliveryNotePresenter presenter;

    public ReceiptConfirmObserver(DeliveryNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCodeError(int code, String msg) {
        DeliveryNotePresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        DeliveryNotePresenter.viewOf(presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        // The base start handling runs before the view is told that a request began.
        super.onStart();
        DeliveryNotePresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        DeliveryNotePresenter.viewOf(presenter).showBaseResult(baseVO);
    }
}
