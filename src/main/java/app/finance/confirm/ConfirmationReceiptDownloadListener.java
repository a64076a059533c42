/*
 * Opens an attachment download screen for one confirmation receipt when the view is clicked. The
 * click starts a DownloadAttachmentsFragment from the receipt detail fragment, built from a
 * ReqRequirementFileSignBackVO that carries the receipt id and the fixed type string
 * CONFIRM_PAYMENT.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.finance.ConfirmationReceiptVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

public final class ConfirmationReceiptDownloadListener implements View.OnClickListener {
    public ConfirmationReceiptDownloadListener(ReceiptDetailFragment fragment, ConfirmationReceiptVO.ConfirmationReceiptList confirmation) {
        super();
        this.fragment = fragment;
        this.confirmation = confirmation;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        ReceiptDetailFragment target = this.fragment;
        // The receipt id is read at click time. The remaining arguments (null, 1 and 10) are
        // passed as they stand, and the clicked view is ignored.
        target.start(DownloadAttachmentsFragment.Companion.newInstance(
                new ReqRequirementFileSignBackVO(this.confirmation.getId(), "CONFIRM_PAYMENT", null, 1, 10)));
    }

    public final ReceiptDetailFragment fragment;
    public final ConfirmationReceiptVO.ConfirmationReceiptList confirmation;
}
