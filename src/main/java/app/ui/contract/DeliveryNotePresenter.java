/*
 * Five calls take a string-to-string map: listing notes, listing their items, loading one note,
 * loading a summary and submitting. confirmReceipt alone takes a typed ReqReceiptConfirmVO.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import com.torvatix.m.ReqReceiptConfirmVO;
import java.util.HashMap;

/**
 * Presenter contract bound to DeliveryNoteView.
 */
public interface DeliveryNotePresenter extends Presenter<DeliveryNoteView> {
    void loadDeliveryNotes(HashMap<String, String> map);

    void loadDeliveryNoteItems(HashMap<String, String> map);

    void loadDeliveryNote(HashMap<String, String> map);

    void loadDeliveryNoteSummary(HashMap<String, String> map);

    void submitDeliveryNote(HashMap<String, String> map);

    void confirmReceipt(ReqReceiptConfirmVO reqReceiptConfirmVO);
}
