/*
 * Opens the attachment download screen for one invoice row; the invoice captured when the listener
 * was built is reused on every tap.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.finance.ApplyInvoiceVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

/**
 * 查看附件
 */

public final class InvoiceAttachmentClickListener implements View.OnClickListener {
    public final ApplyInvoiceDetailFragment fragment;
    public final ApplyInvoiceVO.ApplyInvoiceList invoice;

    public InvoiceAttachmentClickListener(ApplyInvoiceDetailFragment fragment, ApplyInvoiceVO.ApplyInvoiceList invoice) {
        this.fragment = fragment;
        this.invoice = invoice;
    }

    @Override
    public final void onClick(View view) {
        // The request is keyed by the invoice id and the type string APPLY_INVOICE, with null as
        // the third argument and the fixed values 1 and 10.
        fragment.start(DownloadAttachmentsFragment.Companion.newInstance(new ReqRequirementFileSignBackVO(invoice.getId(), "APPLY_INVOICE", null, Integer.valueOf(1), Integer.valueOf(10))));
    }
}
