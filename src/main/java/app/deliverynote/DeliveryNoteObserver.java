/*
 * Shows a single DeliveryNoteVO from the listDeliveryNote request on the presenter's view via
 * showNote, the same call DeliveryNoteSummaryObserver makes. Error codes and completion are
 * forwarded, and this observer sends the view no start notice.
 */
package app.deliverynote;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.DeliveryNoteVO;

public final class DeliveryNoteObserver extends ResultSubscriber<DeliveryNoteVO> {
    public final DeliveryNotePresenter presenter;

    public DeliveryNoteObserver(DeliveryNotePresenter presenter) {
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
