/*
 * Sign lists arrive as the nested ApplyInvoiceSignList type, one sign as ApplyInvoiceSignVO, and
 * plain results as BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;

import f.l.a.mvp.MvpView;

public interface InvoiceSignView extends MvpView {
    void showSignList(ApplyInvoiceSignVO.ApplyInvoiceSignList applyInvoiceSignList);

    void showSign(ApplyInvoiceSignVO applyInvoiceSign);

    void showBaseResult(BaseVO result);
}
