/*
 * Reports the request made by submitDeliveryNote to the DeliveryNotePresenter's view, with start
 * and end notices, error codes and the BaseVO via showBaseResult. The view gets the same call from
 * ReceiptConfirmObserver, so it cannot tell the two apart by the call alone.
 */
package app.deliverynote;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.BaseVO;

public final class SubmitDeliveryNoteObserver extends ResultSubscriber<BaseVO> {
    public final DeliveryNotePresenter presenter;

    public SubmitDeliveryNoteObserver(DeliveryNotePresenter presenter) {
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
        super.onStart();
        DeliveryNotePresenter.viewOf(presenter).onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        DeliveryNotePresenter.viewOf(presenter).showBaseResult(baseVO);
    }
}
