/*
 * All three calls take a string-to-string map: one for the receipt list, one for a single receipt,
 * and one for a submission.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import java.util.HashMap;

/**
 * Presenter contract bound to ReceiptView.
 */
public interface ReceiptPresenter extends Presenter<ReceiptView> {
    void loadConfirmationReceiptList(HashMap<String, String> map);

    void loadConfirmationReceipt(HashMap<String, String> map);

    void submitConfirmationReceipt(HashMap<String, String> map);
}
