/*
 * Shows the single DeliveryNoteVO from the receipt-note summary request via the view's showNote,
 * which DeliveryNoteObserver also uses. Error codes and completion are forwarded, with no start
 * notice to the view.
 */
package app.deliverynote;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.DeliveryNoteVO;

public final class DeliveryNoteSummaryObserver extends ResultSubscriber<DeliveryNoteVO> {
    public final DeliveryNotePresenter presenter;

    public DeliveryNoteSummaryObserver(DeliveryNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(DeliveryNoteVO deliveryNoteVO) {
        DeliveryNotePresenter.viewOf(presenter).showNote(deliveryNoteVO);
    }

    @Override
    public void onCodeError(int code, String msg) {
        DeliveryNotePresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        DeliveryNotePresenter.viewOf(presenter).onRequestEnd();
    }
}
