/*
 * Receipt lists arrive as the nested ConfirmationReceiptList type, one receipt as
 * ConfirmationReceiptVO, and plain results as BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ConfirmationReceiptVO;

import f.l.a.mvp.MvpView;

public interface ReceiptView extends MvpView {
    void showReceiptList(ConfirmationReceiptVO.ConfirmationReceiptList confirmationReceiptList);

    void showReceipt(ConfirmationReceiptVO confirmationReceipt);

    void showBaseResult(BaseVO result);
}
