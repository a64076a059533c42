/*
 * Hands the DeliveryNoteList from the receipt-note request to the DeliveryNotePresenter's view
 * through showNoteList, the same method DeliveryNoteListObserver uses. It also forwards error
 * codes and completion, but with no onStart override the view gets no start notice.
 */
package app.deliverynote;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.DeliveryNoteVO;

public final class DeliveryNoteItemsObserver extends ResultSubscriber<DeliveryNoteVO.DeliveryNoteList> {
    public final DeliveryNotePresenter presenter;

    public DeliveryNoteItemsObserver(DeliveryNotePresenter presenter) {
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
