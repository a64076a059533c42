/*
 * Invoice lists arrive as the nested ApplyInvoiceList type, one invoice as ApplyInvoiceVO, and
 * plain results as BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyInvoiceVO;

import f.l.a.mvp.MvpView;

public interface InvoiceView extends MvpView {
    void showInvoiceList(ApplyInvoiceVO.ApplyInvoiceList applyInvoiceList);

    void showInvoice(ApplyInvoiceVO applyInvoice);

    void showBaseResult(BaseVO result);
}
