/*
 * Opens an attachment download screen for one invoice-sign record. The click starts a
 * DownloadAttachmentsFragment from MineFragment, built from a ReqRequirementFileSignBackVO that
 * carries the record id and the fixed type string INVOICE_RECEIPT.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.finance.ApplyInvoiceSignVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

public final class InvoiceAttachmentDownloadListener implements View.OnClickListener {
    public InvoiceAttachmentDownloadListener(MineFragment fragment, ApplyInvoiceSignVO.ApplyInvoiceSignList invoiceSign) {
        super();
        this.fragment = fragment;
        this.invoiceSign = invoiceSign;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        MineFragment target = this.fragment;
        // The id is read from the record at click time. The trailing arguments (null, 1 and 10)
        // are passed as they stand.
        target.start(DownloadAttachmentsFragment.Companion.newInstance(
                new ReqRequirementFileSignBackVO(this.invoiceSign.getId(), "INVOICE_RECEIPT", null, 1, 10)));
    }

    public final MineFragment fragment;
    public final ApplyInvoiceSignVO.ApplyInvoiceSignList invoiceSign;
}
