/*
 * Delivers the list returned by the delivery-note query to the presenter's view via showNoteList,
 * which DeliveryNoteItemsObserver shares, so the view cannot tell the two lists apart by the call.
 * Errors and completion pass through, but no start notice is sent.
 */
package app.deliverynote;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.DeliveryNoteVO;

public final class DeliveryNoteListObserver extends ResultSubscriber<DeliveryNoteVO.DeliveryNoteList> {
    public final DeliveryNotePresenter presenter;

    public DeliveryNoteListObserver(DeliveryNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(DeliveryNoteVO.DeliveryNoteList deliveryNoteList) {
        DeliveryNotePresenter.viewOf(presenter).showNoteList(deliveryNoteList);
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
