/*
 * Drives the delivery-note and receipt-note screens: six methods each send one API request on an
 * IO thread and deliver the outcome on the Android main thread to their own observer, which calls
 * back into the view through viewOf. The four load methods differ only in endpoint and observer.
 * List results arrive through showNoteList and single notes through showNote. The two write calls,
 * submitting and confirming, both end in showBaseResult, and theirs are the only observers here
 * that announce a request start.
 */
package app.deliverynote;

import app.ui.contract.DeliveryNoteView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqReceiptConfirmVO;
import com.torvatix.m.job.DeliveryNoteVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;

public final class DeliveryNotePresenter extends BasePresenter<DeliveryNoteView> implements app.ui.contract.DeliveryNotePresenter {

    // Lets the observers in this package reach the presenter's view
    public static final DeliveryNoteView viewOf(DeliveryNotePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void loadDeliveryNotes(HashMap<String, String> map) {
        Flowable<DeliveryNoteVO.DeliveryNoteList> observable = RetrofitFactory.api.getDeliveryNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DeliveryNoteListObserver observer = new DeliveryNoteListObserver(this);
        observable.subscribe(observer);
        // Subscribing comes first, so the request is already under way when the observer reaches
        // addSubscribe. The cast throws ClassCastException if ResultSubscriber is not a
        // Disposable.
        addSubscribe((Disposable) observer);
    }

    @Override
    public void loadDeliveryNoteItems(HashMap<String, String> map) {
        // This method uses the getReceiptNote endpoint, yet shows its list with the same
        // showNoteList as loadDeliveryNotes.
        Flowable<DeliveryNoteVO.DeliveryNoteList> observable = RetrofitFactory.api.getReceiptNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DeliveryNoteItemsObserver observer = new DeliveryNoteItemsObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    @Override
    public void loadDeliveryNote(HashMap<String, String> map) {
        Flowable<DeliveryNoteVO> observable = RetrofitFactory.api.listDeliveryNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DeliveryNoteObserver observer = new DeliveryNoteObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    @Override
    public void loadDeliveryNoteSummary(HashMap<String, String> map) {
        // listReceiptNote feeds DeliveryNoteSummaryObserver, whose result reaches the view through
        // showNote exactly as the result of loadDeliveryNote does.
        Flowable<DeliveryNoteVO> observable = RetrofitFactory.api.listReceiptNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DeliveryNoteSummaryObserver observer = new DeliveryNoteSummaryObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    @Override
    public void submitDeliveryNote(HashMap<String, String> map) {
        // The map goes to the revokeDeliveryNote endpoint, and the BaseVO result reaches the view
        // through showBaseResult.
        Flowable<BaseVO> observable = RetrofitFactory.api.revokeDeliveryNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        SubmitDeliveryNoteObserver observer = new SubmitDeliveryNoteObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    @Override
    public void confirmReceipt(ReqReceiptConfirmVO reqReceiptConfirmVO) {
        // Unlike the map-based calls, the receipt confirmation sends a typed ReqReceiptConfirmVO
        // body.
        Flowable<BaseVO> observable = RetrofitFactory.api.receiptConfirm(reqReceiptConfirmVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ReceiptConfirmObserver observer = new ReceiptConfirmObserver(this);
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }
}
