/*
 * Opens the attachment download screen for one payout row; the payout captured when the listener
 * was built is reused on every tap.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.finance.ApplyPayoutVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

/**
 * 查看附件
 */

public final class PayoutAttachmentClickListener implements View.OnClickListener {
    public final ApplyPayoutDetailFragment fragment;
    public final ApplyPayoutVO.ApplyPayoutList payout;

    public PayoutAttachmentClickListener(ApplyPayoutDetailFragment fragment, ApplyPayoutVO.ApplyPayoutList payout) {
        this.fragment = fragment;
        this.payout = payout;
    }

    @Override
    public final void onClick(View view) {
        // The request is keyed by the payout id and the type string APPLY_PAYMENT, with null as
        // the third argument and the fixed values 1 and 10.
        fragment.start(DownloadAttachmentsFragment.Companion.newInstance(new ReqRequirementFileSignBackVO(payout.getId(), "APPLY_PAYMENT", null, Integer.valueOf(1), Integer.valueOf(10))));
    }
}
